/*
 * Click listener for a LivePollController whose integer action, fixed at construction, selects one
 * of three behaviours. Action 0 toggles the portrait list (firstView, with fourthView as its
 * icon), and action 1 toggles the landscape list (primary, with tertiary as its icon). Any other
 * value requests the leaderboard from the Firebase view model.
 */
package app.alerts;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/** Expands or collapses a poll section's list, or loads the leaderboard. */
public final class SectionToggleListener implements View.OnClickListener {
    public final LivePollController owner;
    public final int action;

    public SectionToggleListener(LivePollController owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                LivePollController this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Visibility is the only state kept. A visible list is hidden and its icon set to
                // 360 degrees; any other state, GONE or INVISIBLE, shows the list and turns the
                // icon to 180 degrees.
                if (((RecyclerView) this$0.getBinding().firstView).getVisibility() == View.VISIBLE) {
                    ((ImageView) this$0.getBinding().fourthView).setRotation(360.0f);
                    ((RecyclerView) this$0.getBinding().firstView).setVisibility(View.GONE);
                } else {
                    ((ImageView) this$0.getBinding().fourthView).setRotation(180.0f);
                    ((RecyclerView) this$0.getBinding().firstView).setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                LivePollController this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Same toggle on the landscape binding, which must be non-null here.
                if (((RecyclerView) this$0.getLandscapeBinding().primary).getVisibility() == View.VISIBLE) {
                    ((ImageView) this$0.getLandscapeBinding().tertiary).setRotation(360.0f);
                    ((RecyclerView) this$0.getLandscapeBinding().primary).setVisibility(View.GONE);
                } else {
                    ((ImageView) this$0.getLandscapeBinding().tertiary).setRotation(180.0f);
                    ((RecyclerView) this$0.getLandscapeBinding().primary).setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                LivePollController this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Passes the controller itself as the callback, together with its key and poll
                // count.
                this$0.getFirebaseViewModel().getLeaderBoardList(this$0.getKey(), this$0, this$0.getPollCount());
                break;
            }
        }
    }
}
