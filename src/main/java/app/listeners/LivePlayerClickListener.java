/*
 * Forwards a click to the player activity's selectItem, passing the id captured at construction.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.LivePlayer1Activity;

public final class LivePlayerClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final LivePlayer1Activity activity;
    public final int id;

    public LivePlayerClickListener(LivePlayer1Activity activity, int id, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same selectItem call, so the case index does not change the
        // result.
        switch (this.caseIndex) {
            case 0:
                LivePlayer1Activity playerActivity = this.activity;
                int itemId = this.id;
                playerActivity.selectItem(itemId);
                return;
            default:
                playerActivity = this.activity;
                itemId = this.id;
                playerActivity.selectItem(itemId);
        }
    }
}
