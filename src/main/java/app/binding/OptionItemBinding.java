/*
 * Binds a list row made of a tick icon and a value text inside a LinearLayout. bind finds both
 * children and builds the binding with kind 2, and the constructor also copies the two views into
 * the icon and title alias fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edudrive.exampur.R;

import androidx.viewbinding.ViewBindings;

public final class OptionItemBinding {
    // Selects which layout this shared binding class was created for.
    public final int kind;
    public final LinearLayout root;
    public final ImageView tickIcon;
    public final TextView valueText;
    public final ImageView icon;
    public final TextView title;

    public static app.binding.OptionItemBinding bind(View root2) {
        // id records the lookup in progress so the exception names the missing view; when only the
        // tick exists, the message names R.id.value.
        int id = R.id.tick;
        ImageView tick = (ImageView) ViewBindings.findChildViewById(root2, R.id.tick);
        if (tick != null) {
            id = R.id.value;
            TextView value = (TextView) ViewBindings.findChildViewById(root2, R.id.value);
            if (value != null) {
                // The root is cast to LinearLayout, so a row with another root type throws
                // ClassCastException.
                return new app.binding.OptionItemBinding((LinearLayout) root2, tick, value, 2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root2.getResources().getResourceName(id)));
    }

    public final LinearLayout getRoot() {
        // Every case returns the same root, so kind does not affect the result.
        switch (this.kind) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            default:
                return this.root;
        }
    }

    /**
     * icon and title refer to the same objects as tickIcon and valueText.
     */
    public OptionItemBinding(LinearLayout root2, ImageView tickIcon2, TextView valueText2, int kind2) {
        this.kind = kind2;
        this.root = root2;
        this.tickIcon = tickIcon2;
        this.valueText = valueText2;
        this.icon = tickIcon2;
        this.title = valueText2;
    }
}
