/*
 * Switches the live-player activity to the tab index fixed at construction. Both switch branches
 * do the same thing, calling selectTab with that index, whatever type was given.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.ExoLiveActivity;

public final class ExoLiveTabClickListener implements View.OnClickListener {

    public final int type;

    public final ExoLiveActivity activity;

    public final int tab;

    /**
     * tab is passed unchanged to ExoLiveActivity.selectTab, so its valid range is whatever that
     * method accepts.
     */
    public ExoLiveTabClickListener(ExoLiveActivity exoLiveActivity, int tab, int type) {
        this.type = type;
        this.activity = exoLiveActivity;
        this.tab = tab;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ExoLiveActivity exoLiveActivity = this.activity;
                int selectedTab = this.tab;
                exoLiveActivity.selectTab(selectedTab);
                return;
            default:
                ExoLiveActivity exoLiveActivity2 = this.activity;
                int selectedTab2 = this.tab;
                exoLiveActivity2.selectTab(selectedTab2);
                return;
        }
    }
}
