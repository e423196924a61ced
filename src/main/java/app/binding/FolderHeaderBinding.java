package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.edudrive.exampur.R;

import androidx.viewbinding.ViewBindings;

/** Header bar of the categorized folder course screens (layout_folder_header): the back button and the title. */
public final class FolderHeaderBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView headerTitle;

    public FolderHeaderBinding(LinearLayout root, ImageView backButton, TextView headerTitle) {
        this.root = root;
        this.backButton = backButton;
        this.headerTitle = headerTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FolderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_folder_header, null, false));
    }

    @NonNull
    public static FolderHeaderBinding bind(@NonNull View view) {
        int id = R.id.back;
        ImageView backButton = ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.title;
            TextView headerTitle = ViewBindings.findChildViewById(view, id);
            if (headerTitle != null) {
                return new FolderHeaderBinding((LinearLayout) view, backButton, headerTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
