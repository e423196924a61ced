/*
 * Notifies the owner's CourseAdapter8 of a single change at the end of its list. Mode 0 reports an
 * insert and any other mode a removal.
 */
package app.ui;

import app.ui.adapter.CourseAdapter8;

public final class PageAdjustRunnable implements Runnable {

    public final int mode;
    public final MyCourseFragment owner;

    public PageAdjustRunnable(MyCourseFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                CourseAdapter8 adapter = this.owner.adapter;
                // The item must already be appended to the adapter's data, since the insert
                // position is the current last index.
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
                return;
            }
            default: {
                CourseAdapter8 adapter = this.owner.adapter;
                // The position equals the count after removal, which is the index the removed last
                // item held before it went.
                adapter.notifyItemRemoved(adapter.getItemCount());
                return;
            }
        }
    }
}
