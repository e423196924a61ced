/*
 * Runs a deferred click on a row's video button, using a row holder and a type fixed at
 * construction. Type 0 treats the holder as a LiveVideoAdapter2 row, and any other value treats it
 * as a LiveVideoAdapter row.
 */
package app.ui.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class ClickTrigger implements Function0<Object> {
    public final int type;
    public final RecyclerView.ViewHolder holder;

    public ClickTrigger(RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // If the holder is not the class that its type expects, the cast throws
        // ClassCastException.
        switch (type) {
            case 0:
                ((LinearLayout) ((LiveVideoAdapter2.LiveVideoViewHolder) holder).binding.videoButton).performClick();
                break;
            default:
                ((LinearLayout) ((LiveVideoAdapter.LiveViewHolder) holder).binding.videoButton).performClick();
                break;
        }
        // This always returns null, so callers get no result.
        return null;
    }
}
