package app.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/** The "read more" link of a shortened description: tapping it shows the whole text. */
public final class AllCoursesFragment extends ClickableSpan {
    public final boolean paid;
    public final TextView textView;

    public AllCoursesFragment(boolean paid, TextView textView) {
        this.paid = paid;
        this.textView = textView;
    }

    @Override
    public void onClick(View widget) {
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setEllipsize(null);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
        textPaint.setFakeBoldText(paid);
    }
}
