/*
 * Click listener that forwards a click to another view of its LivePollController by calling
 * callOnClick on it. The integer action chosen at construction decides which view.
 */
package app.alerts;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/** Forwards a click to a poll section's expand icon or to the leaderboard view. */
public final class SectionClickListener implements View.OnClickListener {
    public final LivePollController owner;
    public final int action;

    public SectionClickListener(LivePollController owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 targets the portrait binding's fourthView, 1 the landscape binding's tertiary
        // view, and any other value the portrait leaderboard view.
        switch (action) {
            case 0: {
                LivePollController this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((ImageView) this$0.getBinding().fourthView).callOnClick();
                break;
            }
            // Action 1 needs a non-null landscape binding, which this path does not check.
            case 1: {
                LivePollController this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((ImageView) this$0.getLandscapeBinding().tertiary).callOnClick();
                break;
            }
            default: {
                LivePollController this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getPortraitLeaderboard().callOnClick();
                break;
            }
        }
    }
}
