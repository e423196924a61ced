package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.edudrive.exampur.R;

public final class NoDataBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout root;
    public final RelativeLayout rootLayout;
    public final ImageView image;
    public final TextView questionNumber;
    public final TextView message;
    public final TextView messageText;
    public final TextView messageView;
    public final TextView emptyText;
    public final RelativeLayout layout;
    public final TextView text;
    public final TextView noDataText;

    public NoDataBinding(RelativeLayout rootView, ImageView image, TextView questionNumber, RelativeLayout root) {
        this.rootView = rootView;
        this.root = root;
        this.rootLayout = root;
        this.image = image;
        this.questionNumber = questionNumber;
        this.message = questionNumber;
        this.messageText = questionNumber;
        this.messageView = questionNumber;
        this.emptyText = questionNumber;
        this.layout = root;
        this.text = questionNumber;
        this.noDataText = questionNumber;
    }

    public static NoDataBinding bind(View view) {
        int id = R.id.no_data_image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.no_data_text;
            TextView text = (TextView) ViewBindings.findChildViewById(view, id);
            if (text != null) {
                RelativeLayout layout = (RelativeLayout) view;
                return new NoDataBinding(layout, image, text, layout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
