/*
 * Zero-argument Kotlin function that, when invoked, reports a poll option to the adapter's
 * listener through showPollError and returns Unit. It passes the option's position and its option
 * value, both as strings. The adapter, the position and the model are captured at construction, so
 * it reports the values from that moment.
 */
package app.ui.adapter;

import com.tornevo.core.model.LivePollOptionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LivePollOptionAction extends Lambda implements Function0 {
    public final LivePollOptionAdapter poll;
    public final int position;
    public final LivePollOptionModel option;

    public LivePollOptionAction(LivePollOptionAdapter adapter, int pos, LivePollOptionModel model) {
        super(0);
        this.poll = adapter;
        this.position = pos;
        this.option = model;
    }

    @Override
    public final Object invoke() {
        LivePollOptionAdapter adapter = this.poll;
        int pos = this.position;
        LivePollOptionModel model = this.option;
        String posStr = String.valueOf(pos);
        // getOption() must not return null, or toString throws NullPointerException.
        String optionStr = model.getOption().toString();
        adapter.listener.showPollError(posStr, optionStr);
        return Unit.INSTANCE;
    }
}
