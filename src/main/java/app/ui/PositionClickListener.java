/*
 * Click listener that tells a QuizFragment which option was tapped, by calling onOptionSelected
 * with the position captured at construction. It also stores mode, but every value of mode leads
 * to the same call.
 */
package app.ui;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final QuizFragment owner;
    public final int position;
    public final int mode;

    public PositionClickListener(QuizFragment quizFragment, int position, int mode) {
        this.mode = mode;
        this.owner = quizFragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                QuizFragment owner = this.owner;
                int position = this.position;
                int i = QuizFragment.INITIAL_INDEX;
                owner.onOptionSelected(position);
                break;
        default:
            owner = this.owner;
            position = this.position;
            i = QuizFragment.INITIAL_INDEX;
            owner.onOptionSelected(position);
        }
    }
}
