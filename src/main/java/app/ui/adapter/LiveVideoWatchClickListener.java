package app.ui.adapter;

import com.tornevo.core.model.LiveVideoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Watch area of a live video row: plays the video through the adapter's click handling (screenshot and purchase checks). */
public final class LiveVideoWatchClickListener implements Function0<Unit> {
    public final LiveVideoAdapter2 adapter;
    public final LiveVideoModel video;
    public final int kind;

    public LiveVideoWatchClickListener(LiveVideoAdapter2 adapter, LiveVideoModel video, int kind) {
        this.adapter = adapter;
        this.video = video;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        new LiveClickAction(this.adapter, this.video, 0).invoke();
        return Unit.INSTANCE;
    }
}
