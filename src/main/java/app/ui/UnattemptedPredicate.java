package app.ui;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;

import java.util.function.Predicate;

/** Keeps the questions left unattempted. */
public final class UnattemptedPredicate implements Predicate<NewTestQuestionCombinedModel> {
    public static final UnattemptedPredicate unattemptedFilter = new UnattemptedPredicate();

    @Override
    public boolean test(NewTestQuestionCombinedModel model) {
        return model.getType() == AttemptType.unattempted;
    }
}
