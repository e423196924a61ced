package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.core.model.StatusResponseModel;

import app.listeners.EmiCancelClickListener;
import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * EMI screen: sends the signed-in user's EMI request for the item in the extra itemId (post/emi_request), then shows the
 * server's answer in a dialog whose button closes the screen.
 */
public class EmiActivity extends BaseViewActivity {
    public String itemId;
    public Dialog answerDialog;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        itemId = getIntent().getStringExtra("itemId");
        setContentContainer(getTitleExtra("EMI"));
        showMessage("Sending your EMI request…");
        ApiClient.getInstance().getApi().requestEmi(userSession.getUserId(), itemId, "1", userSession.getEmail(), userSession.getPhone(),
                userSession.getName()).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                StatusResponseModel body = response.body();
                showAnswer(response.isSuccessful() && body != null ? body.getMessage() : "Could not send the EMI request");
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                showAnswer("Could not send the EMI request");
            }
        });
    }

    public void showAnswer(String message) {
        if (isFinishing()) {
            return;
        }
        showMessage(message);
        answerDialog = new Dialog(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(this);
        text.setText(message);
        Button ok = new Button(this);
        ok.setText("OK");
        ok.setOnClickListener(new EmiCancelClickListener(this, answerDialog));
        layout.addView(text);
        layout.addView(ok);
        answerDialog.setContentView(layout);
        answerDialog.setCancelable(false);
        answerDialog.show();
    }
}
