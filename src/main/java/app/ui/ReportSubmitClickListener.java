package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.network.ApiClient;
import app.util.UserSession;
import com.tornevo.core.model.ReportQuizQuestionBodyModel;
import com.tornevo.core.model.StatusResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Submit button of the quiz question report dialog: sends the reason picked and the note typed (Test_Series/report_question_quiz). */
public final class ReportSubmitClickListener implements View.OnClickListener {
    public final QuizFragment fragment;
    public final Boolean[] optionSelected;
    public final EditText reasonInput;
    public final Dialog dialog;
    public final int type;

    public ReportSubmitClickListener(QuizFragment fragment, Boolean[] optionSelected, EditText reasonInput, Dialog dialog, int type) {
        this.fragment = fragment;
        this.optionSelected = optionSelected;
        this.reasonInput = reasonInput;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (!Boolean.TRUE.equals(optionSelected[0])) {
            Toast.makeText(view.getContext(), "Please select a reason", Toast.LENGTH_SHORT).show();
            return;
        }
        String questionId = fragment.currentQuestion == null ? "" : fragment.currentQuestion.getId();
        ReportQuizQuestionBodyModel body = new ReportQuizQuestionBodyModel(UserSession.getInstance().getUserId(), String.valueOf(fragment.quizId),
                questionId, fragment.selectedReason, reasonInput.getText().toString().trim());
        ApiClient.getInstance().getApi().reportQuizQuestion(body).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && fragment.getContext() != null) {
                    Toast.makeText(fragment.getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                if (fragment.getContext() != null) {
                    Toast.makeText(fragment.getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.dismiss();
    }
}
