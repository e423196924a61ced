/*
 * Gson type token capturing List of QuizQuestionsModel for deserializing JSON arrays.
 */
package app.ui;

import com.tornevo.core.model.QuizQuestionsModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class QuizQuestionsListType extends TypeToken<List<QuizQuestionsModel>> {
    public QuizQuestionsListType() {
    }
}
