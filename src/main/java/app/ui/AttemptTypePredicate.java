/*
 * Filters combined test-question models by attempt outcome. The record keeps its mode, and two
 * shared instances cover the correct and wrong cases.
 */
package app.ui;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;

import java.util.function.Predicate;

public record AttemptTypePredicate(int mode) implements Predicate<NewTestQuestionCombinedModel> {
    public static final AttemptTypePredicate correctFilter = new AttemptTypePredicate(0);
    public static final AttemptTypePredicate wrongFilter = new AttemptTypePredicate(1);

    @Override
    public boolean test(NewTestQuestionCombinedModel model) {
        return switch (mode) {
            case 0 -> model.getType() == AttemptType.correct;
            // Any mode other than 0 lands here, so mode 5 behaves exactly like wrongFilter.
            default -> model.getType() == AttemptType.wrong;
        };
    }

}
