/*
 * Supplies one NoteFragment page per note category to a ViewPager, through
 * FragmentStatePagerAdapter, which destroys off-screen pages and keeps their saved state.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.model.NoteCategoryModel;

import app.ui.NoteFragment;

import java.util.ArrayList;

public final class NoteCategoryPagerAdapter extends FragmentStatePagerAdapter {

    public ArrayList<NoteCategoryModel> categories;

    /**
     * The list is stored, not copied; after it changes, the pager needs notifyDataSetChanged to
     * see the new count.
     */
    public NoteCategoryPagerAdapter(FragmentManager fragmentManager, ArrayList categories) {
        super(fragmentManager);
        this.categories = categories;
    }

    // Number of pages.
    @Override
    public final int getCount() {
        return this.categories.size();
    }

    // Page for the category at the given position.
    @Override
    public final Fragment getItem(int position) {
        // A fresh fragment each call, given only the category value.
        return new NoteFragment(this.categories.get(position).getCategory());
    }
}
