package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.edudrive.exampur.R;

/** Binding shared by several small layouts: a root view and up to three child slots, told apart by kind. */
public final class BindingContext implements ViewBinding {
    public final int kind;
    public final View rootView;
    public final Object heading;
    public final Object imageView;
    public final Object description;
    public final Object firstOption;
    public final Object noData;
    public final Object thumbnailView;
    public final Object tabLayout;
    public final Object relativeLayout;
    public final Object image;
    public final Object secondOption;
    public final Object optionOne;
    public final Object optionTwo;
    public final Object viewPager;
    public final Object titleView;
    public final Object title;
    public final Object confirmButton;
    public final Object recyclerView;

    public BindingContext(View rootView, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.heading = first;
        this.imageView = first;
        this.description = first;
        this.firstOption = first;
        this.noData = first;
        this.thumbnailView = first;
        this.tabLayout = second;
        this.relativeLayout = second;
        this.image = second;
        this.secondOption = second;
        this.optionOne = first;
        this.optionTwo = second;
        this.viewPager = third;
        this.titleView = third;
        this.title = third;
        this.confirmButton = third;
        // the study pass purchases screen (kind 9) hands its list second, after the no-data panel
        this.recyclerView = kind == 9 ? second : third;
    }

    public static BindingContext inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.warning_dialog_layout, null, false);
        int id = R.id.first_option;
        View firstOption = ViewBindings.findChildViewById(view, id);
        if (firstOption != null) {
            id = R.id.second_option;
            View secondOption = ViewBindings.findChildViewById(view, id);
            if (secondOption != null) {
                id = R.id.confirm_button;
                View confirmButton = ViewBindings.findChildViewById(view, id);
                if (confirmButton != null) {
                    return new BindingContext(view, firstOption, secondOption, confirmButton, 1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public final View root() {
        return this.rootView;
    }

    /** The view that carries the layout's action (the third slot, e.g. the confirm button). */
    public final View getActionView() {
        return (View) this.confirmButton;
    }
}
