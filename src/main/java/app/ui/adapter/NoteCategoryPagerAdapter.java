package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.u_2;

import com.tornevo.core.model.NoteCategoryModel;

import app.ui.NoteFragment;

import java.util.ArrayList;

public final class NoteCategoryPagerAdapter extends c0_2 {

    public ArrayList<NoteCategoryModel> categories;

    public NoteCategoryPagerAdapter(u_2 fragmentManager, ArrayList categories) {
        super(fragmentManager);
        this.categories = categories;
    }

    // Number of pages.
    @Override
    public final int c() {
        return this.categories.size();
    }

    // Page for the category at the given position.
    @Override
    public final Fragment q(int position) {
        return new NoteFragment(this.categories.get(position).getCategory());
    }
}
