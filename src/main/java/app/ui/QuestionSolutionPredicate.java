/*
 * Tests whether a solution object belongs to the given question by comparing the solution's
 * getId() with the question's getQuestionId() using equals; every kind value runs this same
 * comparison.
 */
package app.ui;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.google.common.base.Predicate;

public final class QuestionSolutionPredicate implements Predicate<Object> {
    public final int kind;
    public final TestQuestionModel question;

    @Override
    public final boolean apply(Object o) {
        switch (kind) {
            case 0:
                {
                    // An object that is not a TestQuestionSolutionModel throws ClassCastException
                    // here, and a null solution id throws NullPointerException on the equals call.
                    TestQuestionSolutionModel solution = (TestQuestionSolutionModel) o;
                    return solution.getId().equals(question.getQuestionId());
                }
            default:
                {
                    TestQuestionSolutionModel solution = (TestQuestionSolutionModel) o;
                    return solution.getId().equals(question.getQuestionId());
                }
        }
    }

    public QuestionSolutionPredicate(TestQuestionModel model, int kind) {
        this.kind = kind;
        this.question = model;
    }
}
