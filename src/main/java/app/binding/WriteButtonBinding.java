/*
 * Binds an already inflated view to a wrapper around its LinearLayout root and write Button,
 * exposing the button under three field names and the root through both getRoot and b.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.edudrive.exampur.R;

import androidx.viewbinding.ViewBindings;

public final class WriteButtonBinding {
    public final int variant;
    public final LinearLayout layout;

    /**
     * Throws a NullPointerException naming the write id's resource if the child is missing;
     * otherwise casts the root to LinearLayout and uses variant 1.
     */
    public static WriteButtonBinding bind(View view) {
        int id = R.id.write;
        Button writeButton = (Button) ViewBindings.findChildViewById(view, id);
        if (writeButton == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        return new WriteButtonBinding((LinearLayout) view, writeButton, 1);
    }


    /**
     * Returns layout for any variant, the same as b().
     */
    public final LinearLayout getRoot() {
        switch (this.variant) {
        case 0:
            return this.layout;
        default:
            return this.layout;
        }
    }

    public final Button writeButton;

    public WriteButtonBinding(LinearLayout rootView, Button writeButton, int variant) {
        this.variant = variant;
        this.layout = rootView;
        this.writeButton = writeButton;
        this.c = writeButton;
        this.content = writeButton;
    }
    /** The button under the binding's field name. */
    public final Button c;
    /**
     * A third reference to writeButton, assigned alongside c in the constructor.
     */
    public final Button content;
    public final LinearLayout b() {
        return this.layout;
    }

}
