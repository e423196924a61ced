package app.alerts;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import u5.Intrinsics;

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
                Intrinsics.m(this$0, "this$0");
                if (((RecyclerView) this$0.binding.recyclerView).getVisibility() == View.VISIBLE) {
                    ((ImageView) this$0.binding.expandIcon).setRotation(360.0f);
                    ((RecyclerView) this$0.binding.recyclerView).setVisibility(View.GONE);
                } else {
                    ((ImageView) this$0.binding.expandIcon).setRotation(180.0f);
                    ((RecyclerView) this$0.binding.recyclerView).setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                LivePollController this$0 = owner;
                Intrinsics.m(this$0, "this$0");
                if (((RecyclerView) this$0.landscapeBinding.recyclerView).getVisibility() == View.VISIBLE) {
                    ((ImageView) this$0.landscapeBinding.expandIcon).setRotation(360.0f);
                    ((RecyclerView) this$0.landscapeBinding.recyclerView).setVisibility(View.GONE);
                } else {
                    ((ImageView) this$0.landscapeBinding.expandIcon).setRotation(180.0f);
                    ((RecyclerView) this$0.landscapeBinding.recyclerView).setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                LivePollController this$0 = owner;
                Intrinsics.m(this$0, "this$0");
                this$0.firebaseViewModel.getLeaderBoardList(this$0.pollKey, this$0, this$0.pollCount);
                break;
            }
        }
    }
}
