/*
 * Forwards a click to the actionText view of a TestScreenBinding by calling callOnClick, so that
 * view's own click listener runs as if it had been tapped. index only chooses among switch
 * branches that all behave the same.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import app.binding.TestScreenBinding;

public final class HolderClickListener implements View.OnClickListener {
    public final int index;
    public final TestScreenBinding holder;

    @Override
    public final void onClick(View view) {
        // Every index forwards the click to the same text view
        switch (index) {
            case 0:
                {
                    TestScreenBinding holder = this.holder;
                    ((TextView) holder.actionText).callOnClick();
                    return;
                }
            case 1:
                {
                    TestScreenBinding holder = this.holder;
                    ((TextView) holder.actionText).callOnClick();
                    return;
                }
            default:
                {
                    TestScreenBinding holder = this.holder;
                    ((TextView) holder.actionText).callOnClick();
                    return;
                }
        }
    }

    /**
     * Any int is accepted as the index; values other than 0 and 1 fall to the default branch.
     */
    public HolderClickListener(TestScreenBinding testScreenBinding, int i) {
        this.index = i;
        this.holder = testScreenBinding;
    }
}
