/*
 * Builds the pages of a fragment pager from a list of sub-categories, always putting an entry
 * built from "All" first. The constructor drops the first incoming entry whose type matches "all"
 * in any case, so only that one placeholder stays at the front. Each page is a fresh
 * CourseSubCategoryFragment or CourseSubCategoryFragment2, chosen by the Boolean flag, with the
 * category and the page's sub-category type passed as arguments. Page titles are the sub-category
 * types in that order.
 */
package app.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.CourseSubCategoryFragment;
import app.ui.CourseSubCategoryFragment2;

import com.tornevo.core.model.SubCategoryType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SubCategoryPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public String category;
    public ArrayList<SubCategoryType> subCategories;
    public Boolean useLiveFragment;

    public SubCategoryPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, List<SubCategoryType> arrayList, String str, Boolean bool) {
        super(fragmentManager);
        this.subCategories = new ArrayList<>();
        this.category = "";
        this.useLiveFragment = bool;
        SubCategoryType subCategoryType = null;
        // Stops at the first type equal to "all" ignoring case, so any later matches are kept. For
        // example, [all, Maths, ALL] becomes [All, Maths, ALL].
        Iterator<SubCategoryType> it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            SubCategoryType next = it.next();
            if (next.getType().equalsIgnoreCase("all")) {
                subCategoryType = next;
                break;
            }
        }
        // Added before the rest, so position 0 is always this entry and the list is never empty.
        this.subCategories.add(new SubCategoryType("All"));
        if (subCategoryType != null) {
            // Removes the entry from the caller's list itself, so the caller sees the list changed
            // after construction.
            arrayList.remove(subCategoryType);
        }
        this.subCategories.addAll(arrayList);
        this.category = str;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment courseSubCategoryFragment;
        // The flag is unboxed here, so a null useLiveFragment throws NullPointerException on the
        // first page request.
        if (!this.useLiveFragment.booleanValue()) {
            courseSubCategoryFragment = new CourseSubCategoryFragment();
        } else {
            courseSubCategoryFragment = new CourseSubCategoryFragment2();
        }
        Bundle bundle = new Bundle();
        bundle.putString("category", this.category);
        // The fragment gets its sub-category through the "sub_category" argument and its category
        // through "category", alongside each other.
        bundle.putString("sub_category", this.subCategories.get(i).getType());
        courseSubCategoryFragment.setArguments(bundle);
        return courseSubCategoryFragment;
    }

    @Override
    public int getCount() {
        return this.subCategories.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return this.subCategories.get(i).getType();
    }
}
