/*
 * A single Predicate class acts as two tests, chosen by its type code. Code 0 accepts question
 * models whose attempt type is unattempted. Any other code accepts strings with at least one
 * character. The and, or and negate overrides delegate to the interface defaults in every branch.
 */
package app.ui;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;

import java.util.function.Predicate;

public final class QuestionPredicate implements Predicate {
    /**
     * These are shared instances. INSTANCE is the same object as nonEmpty, so both test strings.
     */
    public static final QuestionPredicate unattempted = new QuestionPredicate(0);
    public static final QuestionPredicate nonEmpty = new QuestionPredicate(1);
    public static final QuestionPredicate INSTANCE = nonEmpty;
    public final int type;

    public QuestionPredicate(int type) {
        this.type = type;
    }

    @Override
    public Predicate and(Predicate predicate) {
        switch (type) {
            case 0:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public Predicate negate() {
        switch (type) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public Predicate or(Predicate predicate) {
        switch (type) {
            case 0:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (type) {
            case 0:
                // The casts need the matching argument type. A string passed to the unattempted
                // instance, or a question passed to the string instance, throws
                // ClassCastException, and a null string throws on length.
                return ((NewTestQuestionCombinedModel) obj).getType() == AttemptType.unattempted;
            default:
                return ((String) obj).length() > 0;
        }
    }
}
