package app.ui.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tap on a live video row's content: acts as a tap on the row's watch area. */
public final class LiveVideoRowClickListener implements Function0<Unit> {
    public final LiveVideoAdapter2.LiveVideoViewHolder holder;
    public final int kind;

    public LiveVideoRowClickListener(LiveVideoAdapter2.LiveVideoViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        ((View) this.holder.binding.footerLayout).performClick();
        return Unit.INSTANCE;
    }
}
