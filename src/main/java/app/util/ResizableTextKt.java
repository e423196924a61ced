/*
 * Shows HTML text in a TextView in one of two states: cut to a line limit with a read-more link,
 * or in full with a read-less link. setResizableText measures with StaticLayout, searches for the
 * longest prefix that fits together with the link, and passes the parsed HTML to buildSpannedText.
 * buildSpannedText appends the link and attaches a ToggleSpan. Clicking that span calls
 * setResizableText again with the original text and the flag flipped, so each toggle measures from
 * scratch.
 */
package app.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.edudrive.exampur.R;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import androidx.core.text.HtmlCompat;

public final class ResizableTextKt {

    /**
     * showMore true means the collapsed state with a read-more link; false means the full text
     * with a read-less link. maxLines must be at least 1, since line maxLines - 1 is read from the
     * layouts.
     */
    public static final void setResizableText(
            TextView textView,
            String fullText,
            int maxLines,
            boolean showMore,
            NoConnectionNavBinding imageGetter
    ) {
        // Without LinkMovementMethod the ToggleSpan would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // The toggle link re-runs this method with the text as originally given
        String originalText = fullText;
        // Windows line ends become single newlines, so each counts as one character and one break
        // in the measurements below.
        fullText = StringsKt.replace(fullText, "\r\n", "\n", false);

        // Use a StaticLayout to measure the fullText and determine whether it needs Read More
        // or not
        StaticLayout staticLayout = new StaticLayout(
                fullText,
                textView.getPaint(),
                textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight(),
                android.text.Layout.Alignment.ALIGN_NORMAL,
                textView.getLineSpacingMultiplier(),
                textView.getLineSpacingExtra(),
                textView.getIncludeFontPadding()
        );

        // Measuring uses the view's current width minus padding and the raw string, markup
        // included, so it matches what is drawn only once the view is laid out. An empty string
        // also takes this branch.
        if (staticLayout.getLineCount() <= maxLines || fullText.length() == 0) {
            // Text fits within maxLines, nothing further to do
            Spanned html = HtmlCompat.fromHtml(StringsKt.replace(fullText, "\n", "<br/>", false), HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null);
            Spannable spannable = buildSpannedText(textView, originalText, maxLines, html, null,
                    showMore, imageGetter, null);
            textView.setText(spannable);
        } else {
            // String doesn't fit, find the end point we should display
            int endPos = staticLayout.getLineEnd(maxLines - 1);

            // Determine the text to use with the "Read More" link
            String readMoreText = textView.getResources()
                    .getString(showMore ? R.string.resizable_text_read_more :
                            R.string.resizable_text_read_less);

            String ellipsis;

            // Move endPos back just enough to make room for the "Read More" text
            endPos = endPos - (readMoreText.length() / 2);

            // For negative endPos
            if (endPos <= 0) {
                // Reached when half the link length reaches the end of the last allowed line. For
                // example, a line ending at 4 with a 10-character link gives 4 - 5 = -1, and the
                // whole text is shown with no link.
                Spanned html = HtmlCompat.fromHtml(StringsKt.replace(fullText, "\n",
                        "<br/>", false), HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null);
                Spannable spannable = buildSpannedText(textView, originalText, maxLines, html, null,
                        showMore, imageGetter, null);

                textView.setText(spannable);
                return;
            }

            // Set Ellipsized text
            if (showMore) {
                // Change adjustment value according to new textLineContent line
                String textLineContent = fullText.substring(staticLayout.getLineStart(maxLines - 1),
                        staticLayout.getLineEnd(maxLines - 1));
                // Here the last visible line ends in a hard break. It is swapped for a run of
                // no-break spaces about one line's worth of characters long, and fullText is
                // rebuilt around that line.
                if (StringsKt.contains(textLineContent, "\n", false)) {
                    int actualLineStartIndex = staticLayout.getLineEnd(0);
                    float actualLineWidth = staticLayout.getLineWidth(0);
                    int estimatedViewWidth = staticLayout.getEllipsizedWidth();

                    // Estimates the characters in a full line from the first line: 40 characters
                    // spanning 400 of 500 available pixels give 40 / 0.8 = 50 spaces.
                    float multiplier = actualLineStartIndex / (actualLineWidth/estimatedViewWidth);
                    // An empty first line measured at zero width gives 0 / 0; that case throws
                    // instead of rounding, and the exception leaves this method.
                    if (Float.isNaN(multiplier)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }

                    ellipsis = StringsKt.repeat("\u00A0", Math.round(multiplier));
                    // One newline goes out and n spaces come in, so endPos moves by the net
                    // growth, n - 1.
                    endPos += ellipsis.length() - 1;

                    String temp = fullText.substring(0, staticLayout.getLineStart(maxLines - 1));
                    temp += StringsKt.replace(fullText.substring(staticLayout.getLineStart(maxLines - 1), staticLayout.getLineEnd(maxLines - 1)), "\n", ellipsis, false);
                    temp += fullText.substring(staticLayout.getLineEnd(maxLines - 1));
                    fullText = temp;
                }

                // Initialize values
                boolean loop = true;
                int adjustmentDirection;
                // Example: if the last allowed line ends at 120 and the link has 12 characters,
                // endPos is 114, and this first trial is 114 characters plus the link.
                String workingText = StringsKt.take(fullText, endPos) + readMoreText;

                // Determine initial adjustment direction
                StaticLayout newStaticLayout = new StaticLayout(
                        workingText,
                        textView.getPaint(),
                        textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight(),
                        android.text.Layout.Alignment.ALIGN_NORMAL,
                        textView.getLineSpacingMultiplier(),
                        textView.getLineSpacingExtra(),
                        textView.getIncludeFontPadding());
                // The first trial picks the search direction. Stepping back one here makes the
                // first forward step re-test the same endPos.
                if (newStaticLayout.getLineEnd(maxLines - 1) >= workingText.length()) {
                    // String fits, look forward
                    adjustmentDirection = 1;
                    endPos--;
                } else {
                    // String too long, look backwards
                    adjustmentDirection = -1;
                }

                // Keep adjusting endPos until it's as large as possible
                while (loop) {
                    // Searching backwards stops at the first prefix that fits with the link.
                    // Searching forwards stops at the first one that overflows, and that step is
                    // undone below. Any exception, such as take on a negative count, also ends the
                    // search at the current endPos.
                    endPos += adjustmentDirection;
                    try {
                        workingText = StringsKt.take(fullText, endPos) + readMoreText;

                        newStaticLayout = new StaticLayout(
                                workingText,
                                textView.getPaint(),
                                textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight(),
                                android.text.Layout.Alignment.ALIGN_NORMAL,
                                textView.getLineSpacingMultiplier(),
                                textView.getLineSpacingExtra(),
                                textView.getIncludeFontPadding());

                        if (adjustmentDirection < 0) {
                            if (newStaticLayout.getLineEnd(maxLines - 1) >= workingText.length()) {
                                loop = false;
                            }
                        } else {
                            if (newStaticLayout.getLineEnd(maxLines - 1) < workingText.length()) {
                                loop = false;
                            }
                        }
                    } catch (Exception e) {
                        loop = false;
                    }
                }

                // Example: if 114 fits and 117 is the first overflow, the loop stops at 117 and
                // this leaves 116.
                if (adjustmentDirection > 0) {
                    // Last move was 1 too far
                    endPos--;
                }

                // Replace \n with line breaks
                textLineContent = StringsKt.take(fullText, endPos);
                // The cut is counted on the raw string; HTML parsing of the kept prefix happens
                // only after its length is fixed.
                textLineContent = StringsKt.replace(textLineContent, "\n", "<br/>", false);

                // Append the "Read More" link
                Spanned html = HtmlCompat.fromHtml(textLineContent, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null);
                Spannable spannable = buildSpannedText(textView, originalText, maxLines, html,
                        readMoreText, showMore, imageGetter, null);
                textView.setText(spannable);
            }
            else {
                // Expanded state: the full text is shown with the read-less link appended, and
                // nothing is measured.
                Spanned html = HtmlCompat.fromHtml(StringsKt.replace(fullText, "\n",
                        "<br/>", false), HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null);
                Spannable spannable = buildSpannedText(textView, originalText, maxLines, html,
                        readMoreText, showMore, imageGetter, null);

                textView.setText(spannable);
            }
        }
    }

    /**
     * Copies the parsed HTML and, when link text is given, appends it under a ToggleSpan that
     * carries the original text for the next toggle. spannableMapper, when given, may replace the
     * result; every call shown here passes null.
     */
    public static final Spannable buildSpannedText(
            TextView textView,
            String fullText,
            int maxLines,
            Spanned spanned,
            String readMoreText,
            boolean showMore,
            NoConnectionNavBinding imageGetter,
            Function1<? super Spannable, ? extends Spannable> spannableMapper
    ) {
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        if (readMoreText != null) {
            builder.append(readMoreText);
            // The span begins at the first occurrence of the link text, four characters further in
            // when showMore, so those leading characters stay plain; the read-less text is
            // clickable in full.
            builder.setSpan(
                    new ToggleSpan(showMore, textView, fullText, maxLines, imageGetter, textView.getContext()),
                    StringsKt.indexOf(builder, readMoreText, 0, false) + (showMore ? 4 : 0),
                    StringsKt.indexOf(builder, readMoreText, 0, false) + readMoreText.length(),
                    0
            );
        }

        if (spannableMapper != null) {
            return spannableMapper.invoke(builder);
        } else {
            return builder;
        }
    }

    /**
     * A link span that keeps the untouched text and settings so a click can rebuild the view in
     * the opposite state.
     */
    public static final class ToggleSpan extends LinkSpan {
        public final boolean showMore;
        public final TextView textView;
        public final String fullText;
        public final int maxLines;
        public final NoConnectionNavBinding imageGetter;

        public ToggleSpan(
                boolean showMore,
                TextView textView,
                String fullText,
                int maxLines,
                NoConnectionNavBinding imageGetter,
                Context context) {
            super(context);
            this.showMore = showMore;
            this.textView = textView;
            this.fullText = fullText;
            this.maxLines = maxLines;
            this.imageGetter = imageGetter;
        }

        @Override
        public void onClick(View widget) {
            // The two calls differ only in the flag: a read-more click expands the text, and a
            // read-less click collapses it back to maxLines.
            if (showMore) {
                setResizableText(textView, fullText, maxLines, false, imageGetter);
            } else {
                setResizableText(textView, fullText, maxLines, true, imageGetter);
            }
        }
    }
}
