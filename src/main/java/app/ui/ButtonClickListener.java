/*
 * One click handler is shared by several home-screen controls, and the action code given to each
 * instance picks what a click does. Codes 0 and 1 work through the owner's view binding, and code
 * 1 also writes a preference before opening a course list screen. Codes 2 to 5 hand off to
 * AppUtils link and email helpers, and any other code dials using the view model's social links.
 * For codes 0 and 1 the owner's binding must already be set.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.FolderCoursesActivity;

import app.alerts.AppConfig;
import app.binding.HomeFragmentBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; values outside 0 to 5, such as 6 or -1, fall to the dial branch.
     */
    public final int action;
    public final HomeFragment3 owner;

    public ButtonClickListener(HomeFragment3 homeFragment, int i) {
        this.action = i;
        this.owner = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                HomeFragment3 fragment = this.owner;
                int i = HomeFragment3.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                HomeFragmentBinding homeFragmentBinding = fragment.binding;
                if (homeFragmentBinding != null) {
                    // Forwards the tap to the bottom sheet's root, so that view's own click
                    // handler decides what happens.
                    homeFragmentBinding.bottomSheet.getRoot().callOnClick();
                    return;
                } else {
                    // An unset binding means the view isn't created yet; this call throws
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 1: {
                HomeFragment3 fragment = this.owner;
                int i = HomeFragment3.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // apply() writes to disk in the background, but the in-memory preferences already
                // hold the value when the next screen reads them.
                fragment.prefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesOneKey()).apply();
                Intent intent = new Intent(fragment.context, FolderCoursesActivity.class);
                HomeFragmentBinding homeFragmentBinding = fragment.binding;
                if (homeFragmentBinding != null) {
                    // The screen title is the view-all label's current text after
                    // AppUtils.collapseSpaces.
                    intent.putExtra("title", AppUtils.collapseSpaces(homeFragmentBinding.viewAllText.getText().toString()));
                    fragment.startActivity(intent);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2: {
                Fragment fragment = this.owner;
                int i = HomeFragment3.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is detached when the
                // click arrives.
                AppUtils.openUrl(fragment.requireContext(), "");
                return;
            }
            case 3: {
                Fragment fragment = this.owner;
                int i = HomeFragment3.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppUtils.openTelegram("", fragment.requireContext());
                return;
            }
            case 4: {
                Fragment fragment = this.owner;
                int i = HomeFragment3.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppUtils.openEmail(fragment.requireContext());
                return;
            }
            case 5: {
                Fragment fragment = this.owner;
                int i = HomeFragment3.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppUtils.openUrl(fragment.requireContext(), "");
                return;
            }
            default: {
                HomeFragment3 fragment = this.owner;
                int i = HomeFragment3.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unlike the requireContext calls above, getActivity can return null here, and it
                // is passed on as is.
                AppUtils.dialPhone(fragment.getActivity(), fragment.dashboardViewModel.getSocialLinks());
                return;
            }
        }
    }
}
