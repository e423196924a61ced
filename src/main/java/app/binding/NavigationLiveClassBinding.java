package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.edudrive.exampur.R;

import androidx.viewbinding.ViewBindings;

public final class NavigationLiveClassBinding {
    public final int variant;
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final LinearLayout getRoot() {
        switch (variant) {
            case 0:
                return root;
            case 1:
                return root;
            case 2:
                return root;
            case 3:
                return root;
            case 4:
                return root;
            default:
                return root;
        }
    }

    @NonNull
    public static NavigationLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_navigation_live_class, null, false);
        int id = R.id.fragmentContainer;
        FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.fragmentContainer);
        if (fragmentContainer != null) {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                return new NavigationLiveClassBinding((LinearLayout) root, fragmentContainer, toolbar, 2);
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public NavigationLiveClassBinding(LinearLayout root, FrameLayout fragmentContainer, ToolbarBinding toolbar,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

}
