/*
 * Single click handler for FinanceMainHomeFragment, whose action is fixed by the type given at
 * construction. Type 0 opens the testimonial screen, and type 1 opens the trending news list only
 * when that list has entries. Types 2 to 5 and any other value open a link through
 * AppUtils.openUrl with the fragment's required context. Type 2 first checks an installed app's
 * version to choose the link form.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.TestimonialActivity;
import com.tornevo.core.activity.TrendingNewsListActivity;
import com.tornevo.core.fragment.FinanceMainHomeFragment;
import com.tornevo.core.model.TrendingNew;

import java.util.ArrayList;

public final class FinanceClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; values outside 0 to 5 fall to the default branch.
     */
    public final int type;
    public final FinanceMainHomeFragment fragment;

    public FinanceClickListener(FinanceMainHomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                FinanceMainHomeFragment homeFragment = fragment;
                int defaultCount = FinanceMainHomeFragment.defaultCount;
                // Uses the fragment's own context field rather than requireContext(), so no
                // attachment check is made here.
                Context context = homeFragment.context;
                homeFragment.startActivity(new Intent(context, TestimonialActivity.class));
                break;
            case 1:
                FinanceMainHomeFragment homeFragment1 = fragment;
                int defaultCount1 = FinanceMainHomeFragment.defaultCount;
                ArrayList<TrendingNew> arrayList = homeFragment1.trendingNewsList;
                // A null list is reported as an UninitializedPropertyAccessException naming
                // trendingNewsList, not as a NullPointerException.
                if (arrayList==null){
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trendingNewsList");
                    throw null;
                }
                // With an empty list the click does nothing.
                if (arrayList.size() > 0) {
                    FragmentActivity context1 = homeFragment1.activity;
                    if (context1!=null){
                        FragmentActivity activity = context1;
                        homeFragment1.startActivity(new Intent(activity, TrendingNewsListActivity.class));
                    }
                    else {
                        // Same reporting as above, for a null activity field.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                }
                break;
            case 2:
                Fragment target = fragment;
                int defaultCount2 = FinanceMainHomeFragment.defaultCount;
                try {
                    String uri = "";
                    // requireContext() throws IllegalStateException when the fragment is not
                    // attached. Inside this try that lands in the outer catch, whose own
                    // requireContext() call would then throw out of onClick.
                    Context requireContext = target.requireContext();
                    PackageManager packageManager = target.requireContext().getPackageManager();
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent;
                        // otherwise the version code picks one of two uri forms.
                        if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                            int mainDefault = MainActivity.defaultCount;
                            uri = "fb://facewebmodal/f?href=";
                        } else {
                            int mainDefault = MainActivity.defaultCount;
                            uri = "fb://page/";
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                        int mainDefault = MainActivity.defaultCount;
                        uri = "";
                    }
                    AppUtils.openUrl(requireContext, uri);
                } catch (Exception e) {
                    AppUtils.openUrl(target.requireContext(), "");
                    e.printStackTrace();
                }
                break;
            case 3:
                Fragment target1 = fragment;
                int defaultCount3 = FinanceMainHomeFragment.defaultCount;
                // Each remaining branch passes a fixed link to openUrl and needs an attached
                // fragment.
                AppUtils.openUrl(target1.requireContext(), "");
                break;
            case 4:
                Fragment target2 = fragment;
                int defaultCount4 = FinanceMainHomeFragment.defaultCount;
                AppUtils.openUrl(target2.requireContext(), "");
                break;
            case 5:
                Fragment target3 = fragment;
                int defaultCount5 = FinanceMainHomeFragment.defaultCount;
                AppUtils.openUrl(target3.requireContext(), "");
                break;
            default:
                Fragment target4 = fragment;
                int defaultCount6 = FinanceMainHomeFragment.defaultCount;
                AppUtils.openUrl(target4.requireContext(), "");
                break;
        }
        return;
    }

}
