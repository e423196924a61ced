/*
 * A long-click listener that consumes every long press. Each of the ten shared instances, for
 * codes 0 to 9, returns true whatever its code, so the view's default long-press handling, such as
 * a context menu, does not run.
 */
package app.listeners;

import android.view.View;

public final class TestLongClickListener implements View.OnLongClickListener {

    public final int action;

    /**
     * The instances hold no per-view state, so one instance can be set on any number of views.
     */
    public static final TestLongClickListener zeroListener = new TestLongClickListener(0);

    public static final TestLongClickListener oneListener = new TestLongClickListener(1);

    public static final TestLongClickListener twoListener = new TestLongClickListener(2);

    public static final TestLongClickListener threeListener = new TestLongClickListener(3);

    public static final TestLongClickListener fourListener = new TestLongClickListener(4);

    public static final TestLongClickListener fiveListener = new TestLongClickListener(5);

    public static final TestLongClickListener sixListener = new TestLongClickListener(6);

    public static final TestLongClickListener sevenListener = new TestLongClickListener(7);

    public static final TestLongClickListener eightListener = new TestLongClickListener(8);

    public static final TestLongClickListener nineListener = new TestLongClickListener(9);


    public TestLongClickListener(int action) {
        this.action = action;
    }

    @Override
    public boolean onLongClick(View v) {
        // Every long click is consumed without further action
        switch (action){
            case 2:
            case 3:
            case 4: break;
            case 6:
                break;
            case 7:
            case 8:
            case 9:
            case 5: break;
            case 0:
            case 1: break;
            default: break;
        }
        return true;
    }
}
