package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.model.CustomResponse;

import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Asks the user to confirm, disables the account with post/disableUserAccount, then signs out to the opening screen. */
public class DisableAccountFragment extends BaseFragment {
    public TextView messageText;
    public CheckBox confirmCheck;
    public Button disableButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        messageText = new TextView(requireContext());
        messageText.setText("Disabling your account signs you out on this device. You will not be able to sign in again with this account.");
        layout.addView(messageText);
        confirmCheck = new CheckBox(requireContext());
        confirmCheck.setText("I understand, disable my account");
        layout.addView(confirmCheck);
        disableButton = new Button(requireContext());
        disableButton.setText("Disable Account");
        disableButton.setEnabled(false);
        layout.addView(disableButton);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        confirmCheck.setOnCheckedChangeListener((buttonView, isChecked) -> disableButton.setEnabled(isChecked));
        disableButton.setOnClickListener(v -> disableAccount());
    }

    public final void disableAccount() {
        showProgress();
        ApiClient.getInstance().getApi().disableUserAccount().enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                hideProgress();
                if (!isAdded()) return;
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    Toast.makeText(requireContext(), "Account disabled", Toast.LENGTH_SHORT).show();
                    sessionHelper.clearSession();
                    Intent intent = new Intent(requireContext().getApplicationContext(), OpeningActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    requireActivity().finish();
                } else {
                    Toast.makeText(requireContext(), response.body() != null ? response.body().getMessage() : "Could not disable the account (" + response.code() + ")", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                hideProgress();
                if (isAdded()) {
                    Toast.makeText(requireContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
