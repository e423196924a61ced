/*
 * Supplies the fragments of a ViewPager2 with two or three tabs for a subjective test, passing
 * each fragment the hosting activity as a SubjectiveTestView. The tab count comes from
 * hasThirdTab, which is also handed to the second fragment.
 */
package app.ui.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.callbacks.SubjectiveTestView;
import app.ui.SubjectiveUploadFragment;
import app.ui.TestSubjectiveDownloadFragment;
import app.ui.TestSubjectiveResultFragment;

public final class CoursePagerAdapter extends FragmentStateAdapter {

    public SubjectiveTestView listener;
    public boolean hasThirdTab;

    public CoursePagerAdapter(FragmentManager fm, Lifecycle lifecycle, Activity activity, boolean hasThirdTab) {
        super(fm, lifecycle);
        // The activity must implement SubjectiveTestView, or this cast throws ClassCastException.
        listener = (SubjectiveTestView) activity;
        this.hasThirdTab = hasThirdTab;
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new TestSubjectiveDownloadFragment(listener);
            case 1:
                return new SubjectiveUploadFragment(listener, hasThirdTab);
            case 2:
                return new TestSubjectiveResultFragment(listener);
            default:
                // Not reached while getItemCount limits positions to 0..1 or 0..2.
                return null;
        }
    }

    @Override
    public final int getItemCount() {
        return this.hasThirdTab ? 3 : 2;
    }

}
