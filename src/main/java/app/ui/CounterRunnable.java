/*
 * Posts one change notice to the owning course list fragment's adapter. Mode 0 reports the last
 * row as removed, with a count of 5 giving position 4. Any other mode reports an insert at the
 * end, with a count of 5 giving position 5.
 */
package app.ui;

import app.ui.adapter.CourseListAdapter;

public final class CounterRunnable implements Runnable
{
    public final CourseListFragment owner;
    public final int mode;

    public CounterRunnable(CourseListFragment _owner, int _mode)
    {
        mode = _mode;
        owner = _owner;
    }

    @Override
    public void run() {
        switch (mode)
        {
            case 0:
                CourseListAdapter adapter = owner.lazyAdapter;
                adapter.notifyItemRemoved(adapter.getItemCount() - 1);
                break;
            default:
                CourseListAdapter adapter1 = owner.lazyAdapter;
                adapter1.notifyItemInserted(adapter1.getItemCount());
                break;
        }
    }
}
