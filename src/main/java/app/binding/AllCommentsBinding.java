package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;

import androidx.viewbinding.ViewBindings;

/** All comments of a recorded class (activity_all_comments): the comment list and the box to write one. */
public final class AllCommentsBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView commentsRecycler;

    @NonNull
    public final EditText bodyView;

    @NonNull
    public final ImageView sendButton;

    public AllCommentsBinding(LinearLayout root, RecyclerView commentsRecycler, EditText bodyView, ImageView sendButton) {
        this.root = root;
        this.commentsRecycler = commentsRecycler;
        this.bodyView = bodyView;
        this.sendButton = sendButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static AllCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_all_comments, null, false));
    }

    @NonNull
    public static AllCommentsBinding bind(@NonNull View view) {
        int id = R.id.comments_recycler;
        RecyclerView commentsRecycler = ViewBindings.findChildViewById(view, id);
        if (commentsRecycler != null) {
            id = R.id.comment;
            EditText bodyView = ViewBindings.findChildViewById(view, id);
            if (bodyView != null) {
                id = R.id.send;
                ImageView sendButton = ViewBindings.findChildViewById(view, id);
                if (sendButton != null) {
                    return new AllCommentsBinding((LinearLayout) view, commentsRecycler, bodyView, sendButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
