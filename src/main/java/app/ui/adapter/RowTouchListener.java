/*
 * Turns the lift of a finger on a row into a click on a related view in one of three holder kinds,
 * chosen by type. Returning false leaves the touch unconsumed, so the touched view still gets its
 * normal handling.
 */
package app.ui.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RowTouchListener implements View.OnTouchListener {

    /**
     * 0 clicks the quiz attempt's full-solution button, 1 clicks the option layout of a
     * TestOptionsAdapter row, and any other value clicks the option layout of a TestOptionAdapter
     * row.
     */
    public final int type;

    public final RecyclerView.ViewHolder holder;

    public RowTouchListener(RecyclerView.ViewHolder viewHolder, int type) {
        this.type = type;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                QuizAttemptAdapter.QuizAttemptViewHolder quizAttemptViewHolder = (QuizAttemptAdapter.QuizAttemptViewHolder) this.holder;
                // Only ACTION_UP (1) triggers the click; down and move events pass through.
                if (motionEvent.getAction() != 2 && motionEvent.getAction() == 1) {
                    quizAttemptViewHolder.fullSolutionButton.performClick();
                }
                return false;
            case 1:
                TestOptionsAdapter.OptionViewHolder optionViewHolder = (TestOptionsAdapter.OptionViewHolder) this.holder;
                if (motionEvent.getAction() != 2 && motionEvent.getAction() == 1) {
                    ((LinearLayout) optionViewHolder.binding.optionLayout).performClick();
                }
                return false;
            default:
                TestOptionAdapter.OptionHolder optionHolder = (TestOptionAdapter.OptionHolder) this.holder;
                if (motionEvent.getAction() != 2 && motionEvent.getAction() == 1) {
                    ((LinearLayout) optionHolder.binding.optionLayout).performClick();
                }
                return false;
        }
    }
}
