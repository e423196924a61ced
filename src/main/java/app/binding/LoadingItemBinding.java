package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.edudrive.exampur.R;

/**
 * Binding shared by small layouts with one child of interest: the loading row (item_loading, its progress bar),
 * a quality or option button, a text option, a list. Kind tells them apart; the child is read under the name its user gives it.
 */
public final class LoadingItemBinding implements ViewBinding {
    public final int kind;
    public final View rootView;
    public final Object root;
    public final Object button;
    public final Object qualityButton;
    public final Object optionText;
    public final Object recyclerView;
    public final Object actionView;
    public final Object progressBar;

    public LoadingItemBinding(View rootView, Object first, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.root = rootView;
        this.button = first;
        this.qualityButton = first;
        this.optionText = first;
        this.recyclerView = first;
        this.actionView = first;
        this.progressBar = first;
    }

    public static LoadingItemBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        View progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
        return new LoadingItemBinding(view, progressBar, 0);
    }

    public static LoadingItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_loading, parent, false));
    }

    /** The root as the loading row's LinearLayout (item_loading, list layouts). */
    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) this.rootView;
    }
}
