/*
 * Base for clickable text spans drawn in the app's blue with no underline; subclasses supply
 * onClick and pass the context used for the color lookup.
 */
package app.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.core.content.ContextCompat;
import com.edudrive.exampur.R;

public abstract class LinkSpan extends ClickableSpan {

    public final Context context;

    public LinkSpan(Context context) {
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(false);
        textPaint.setColor(ContextCompat.getColor(context, R.color.blue));
    }

}
