/*
 * Turns a touch gesture on the holder's view into a click on its option layout when the finger
 * lifts.
 */
package app.ui.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public final class BookmarkTouchListener implements View.OnTouchListener {

	public final TestOptionsAdapter.OptionViewHolder host;

	public BookmarkTouchListener(TestOptionsAdapter.OptionViewHolder host) {
		this.host = host;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		TestOptionsAdapter.OptionViewHolder holder = this.host;
		// Acts only on ACTION_UP (1), so moves and downs pass untouched; returning false leaves
		// the event unconsumed so the view's own handling still runs.
		if (event.getAction() != 2 && event.getAction() == 1) {
			((LinearLayout) holder.binding.optionLayout).performClick();
		}
		return false;
	}

}
