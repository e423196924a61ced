package app.ui.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tap on a live class row: acts as a tap on the row's watch button. */
public final class RowClickAction implements Function0<Unit> {
    public final LiveVideoAdapter.LiveViewHolder holder;
    public final int kind;

    public RowClickAction(LiveVideoAdapter.LiveViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        ((View) this.holder.binding.videoButton).performClick();
        return Unit.INSTANCE;
    }
}
