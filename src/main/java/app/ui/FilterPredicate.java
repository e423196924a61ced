/*
 * Guava predicate whose test depends on `kind`: kinds 0 and 1 both accept a solution whose id
 * equals the target question's question id, kind 2 hands the target question and solution to
 * `TestViewModel.c`, and any other kind checks a `Format` against a `DefaultTrackSelector`'s audio
 * channel-count constraint. The target's type must match the kind, or the casts throw
 * `ClassCastException`.
 */
package app.ui;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.base.Predicate;

public final class FilterPredicate implements Predicate<Object> {
    public final int kind;
    public final Object target;

    public FilterPredicate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((TestQuestionSolutionModel) obj).getId().equals(((TestQuestionModel) this.target).getQuestionId());
            case 1:
                return ((TestQuestionSolutionModel) obj).getId().equals(((TestQuestionModel) this.target).getQuestionId());
            case 2:
                return TestViewModel.c((TestQuestionModel) this.target, (TestQuestionSolutionModel) obj);
            default:
                return withinAudioChannelCount((DefaultTrackSelector) this.target, (Format) obj);
        }
    }

    /** DefaultTrackSelector's own audio channel-count constraint check for a format. */
    private static boolean withinAudioChannelCount(DefaultTrackSelector selector, Format format) {
        // The check is looked up by name and opened with `setAccessible` on each call; no result
        // is cached between calls.
        try {
            java.lang.reflect.Method check = DefaultTrackSelector.class.getDeclaredMethod("isAudioFormatWithinAudioChannelCountConstraints", Format.class);
            check.setAccessible(true);
            return (Boolean) check.invoke(selector, format);
        } catch (ReflectiveOperationException e) {
            // If the lookup or the call fails, the format is treated as within the constraint, so
            // it passes the filter.
            return true;
        }
    }
}
