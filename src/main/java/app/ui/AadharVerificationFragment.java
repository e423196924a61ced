package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edudrive.exampur.R;
import com.google.gson.Gson;
import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.model.GeneralModel;

import app.util.AppUtils;

/** The user's Aadhaar verification state (from USER_DETAILS) and the way to upload the Aadhaar card. */
public class AadharVerificationFragment extends BaseFragment {
    public TextView statusText;
    public Button uploadButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(requireContext());
        title.setText("Aadhaar Verification");
        title.setTextSize(18);
        layout.addView(title);
        statusText = new TextView(requireContext());
        layout.addView(statusText);
        uploadButton = new Button(requireContext());
        uploadButton.setText("Upload Aadhaar");
        layout.addView(uploadButton);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uploadButton.setOnClickListener(v -> startActivity(new Intent(requireContext(), AadhaarActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        showStatus();
    }

    public final void showStatus() {
        GeneralModel userDetails = new Gson().fromJson(appPrefs.getString("USER_DETAILS", ""), GeneralModel.class);
        if (userDetails == null || AppUtils.isNullOrEmpty(userDetails.getAadharImage())) {
            statusText.setText(getResources().getString(R.string.aadhaar_verification_required));
            uploadButton.setVisibility(View.VISIBLE);
        } else if ("1".equals(String.valueOf(userDetails.getAadharStatus()))) {
            statusText.setText("Aadhaar verified");
            uploadButton.setVisibility(View.GONE);
        } else {
            statusText.setText(getResources().getString(R.string.aadhaar_verification_in_progress));
            uploadButton.setVisibility(View.GONE);
        }
    }
}
