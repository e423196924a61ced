/*
 * Handles taps on the shortcut tiles of HomeFragment5; a single listener class serves every tile,
 * and the action number given at construction decides what a tap does. Actions 0 and 1 open course
 * list screens with a title extra, and action 2 opens the testimonial screen. The remaining
 * actions hand a link to AppUtils.openUrl; action 3 first picks a link prefix from the installed
 * version of an external app. Each branch draws on the owning fragment's preferences, binding or
 * context.
 */
package app.ui;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.alerts.AppConfig;
import app.binding.MainContentViews;
import app.util.AppUtils;
import com.tornevo.core.activity.BottomMyCourseActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.TestimonialActivity;
import com.edudrive.exampur.R;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0 to 6 takes the default branch.
     */
    public final int action;
    /**
     * Supplies the context, shared preferences and binding that the branches read.
     */
    public final HomeFragment5 owner;

    public NavigationClickListener(HomeFragment5 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                HomeFragment5 this$0 = owner;
                HomeFragment5.Companion companion = HomeFragment5.Companion;
                // Throws if the listener was built with a null owner; every branch starts with
                // this same check.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so readers in this process see NEW_COURSE_FILTER before the activity
                // below starts.
                this$0.appPrefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesOneKey()).apply();
                Intent intent = new Intent(this$0.context, FolderCoursesActivity.class);
                MainContentViews mainContentViews = this$0.binding;
                if (mainContentViews != null) {
                    // The title extra is the fragment's current title text after
                    // AppUtils.collapseSpaces; a missing binding throws here instead of starting
                    // the screen.
                    intent.putExtra("title", AppUtils.collapseSpaces(mainContentViews.titleText.getText().toString()));
                    this$0.startActivity(intent);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                
            }
            case 1: {
                HomeFragment5 this$1 = owner;
                HomeFragment5.Companion companion = HomeFragment5.Companion;
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                if (StringsKt.contains("BottomMyCourseActivity", "Folder", false)) {
                    SharedPreferences.Editor editor = this$1.appPrefs.edit();
                    AppConfig appConfig = AppConfig.instance;
                    editor.putString("NEW_COURSE_FILTER",
                            appConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(appConfig.getConfiguration().getFilterKey().getSECONDARY_MAIN_TILE_FILTER_KEY())
                            ? appConfig.getConfiguration().getFilterKey().getSECONDARY_MAIN_TILE_FILTER_KEY() : "").apply();
                }
                Context requireContext2 = this$1.requireContext();
                int i10 = BottomMyCourseActivity.DEFAULT_INDEX;
                Intent intent2 = new Intent(requireContext2, BottomMyCourseActivity.class);
                // Unlike action 0, this title comes from a string resource rather than from the
                // screen.
                intent2.putExtra("title", AppUtils.getAppString(R.string.secondary_main_tile_title));
                this$1.startActivity(intent2);
                return;
            }
            case 2: {
                HomeFragment5 this$2 = owner;
                HomeFragment5.Companion companion = HomeFragment5.Companion;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                this$2.startActivity(new Intent(this$2.context, TestimonialActivity.class));
                return;
            }
            case 3: {
                Fragment owner2 = owner;
                HomeFragment5.Companion companion = HomeFragment5.Companion;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                try {
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached; inside this try, that failure lands in the catch below.
                    Context requireContext = owner2.requireContext();
                    Context requireContext3 = owner2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                    PackageManager packageManager = requireContext3.getPackageManager();
                    String s3String;
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is not
                        // installed. When it is installed, a version code at or above the checked
                        // value selects the first prefix and an older one selects the second.
                        if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                            int i11 = MainActivity.DEFAULT_INDEX;
                            s3String = "fb://facewebmodal/f?href=";
                        } else {
                            int i12 = MainActivity.DEFAULT_INDEX;
                            s3String = "fb://page/";
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                        int i13 = MainActivity.DEFAULT_INDEX;
                        s3String = "";
                    }
                    AppUtils.openUrl(requireContext, s3String);
                    return;
                } catch (Exception e10) {
                    AppUtils.openUrl(owner2.requireContext(), "");
                    e10.printStackTrace();
                    return;
                }
            }
            case 4: {
                Fragment this$3 = owner;
                HomeFragment5.Companion companion = HomeFragment5.Companion;
                Intrinsics.checkNotNullParameter(this$3, "this$0");
                AppUtils.openUrl(this$3.requireContext(), "");
                return;
            }
            case 5: {
                Fragment this$4 = owner;
                HomeFragment5.Companion companion = HomeFragment5.Companion;
                Intrinsics.checkNotNullParameter(this$4, "this$0");
                AppUtils.openUrl(this$4.requireContext(), "");
                return;
            }
            case 6: {
                Fragment this$5 = owner;
                HomeFragment5.Companion companion = HomeFragment5.Companion;
                Intrinsics.checkNotNullParameter(this$5, "this$0");
                AppUtils.openUrl(this$5.requireContext(), "");
                return;
            }
            // Every action not matched above, negative values included, takes this branch.
            default: {
                Fragment this$6 = owner;
                HomeFragment5.Companion companion = HomeFragment5.Companion;
                Intrinsics.checkNotNullParameter(this$6, "this$0");
                AppUtils.openUrl(this$6.requireContext(), "");
                return;
            }
        }

        
    }
}
