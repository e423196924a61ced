package app.ui;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.model.StatusResponseModel;

import java.util.HashMap;

import app.network.ApiClient;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Edit form for the profile's general details (name, e-mail, district, two extra fields), saved with post/update_profile. */
public class UpdateFragment extends BaseFragment {
    public EditText nameInput;
    public EditText phoneInput;
    public EditText emailInput;
    public EditText userNameInput;
    public EditText districtInput;
    public EditText infoOneInput;
    public EditText infoTwoInput;
    public Button saveButton;
    public String userId;
    public int containerId = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout form = new LinearLayout(requireContext());
        form.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        form.setPadding(pad, pad, pad, pad);
        nameInput = addField(form, "Name", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        phoneInput = addField(form, "Mobile No.", InputType.TYPE_CLASS_PHONE);
        phoneInput.setEnabled(false);
        emailInput = addField(form, "Email", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        userNameInput = addField(form, "Username", InputType.TYPE_CLASS_TEXT);
        userNameInput.setEnabled(false);
        districtInput = addField(form, "District", InputType.TYPE_CLASS_TEXT);
        infoOneInput = addField(form, "Info 1", InputType.TYPE_CLASS_TEXT);
        infoTwoInput = addField(form, "Info 2", InputType.TYPE_CLASS_TEXT);
        saveButton = new Button(requireContext());
        saveButton.setText("Update");
        form.addView(saveButton);
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(form);
        return scrollView;
    }

    public final EditText addField(LinearLayout form, String label, int inputType) {
        TextView labelView = new TextView(requireContext());
        labelView.setText(label);
        form.addView(labelView);
        EditText input = new EditText(requireContext());
        input.setInputType(inputType);
        input.setSingleLine(true);
        form.addView(input);
        return input;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            nameInput.setText(arguments.getString("name", ""));
            phoneInput.setText(arguments.getString("phone", ""));
            emailInput.setText(arguments.getString("email", ""));
            userNameInput.setText(arguments.getString("username", ""));
            districtInput.setText(arguments.getString("district", ""));
            infoOneInput.setText(arguments.getString("p1", ""));
            infoTwoInput.setText(arguments.getString("p2", ""));
            userId = arguments.getString("id");
            containerId = arguments.getInt("container", -1);
        }
        if (AppUtils.isNullOrEmpty(userId)) {
            userId = sessionHelper.getUserId();
        }
        saveButton.setOnClickListener(v -> saveProfile());
    }

    public final void saveProfile() {
        String name = nameInput.getText().toString().trim();
        String email = emailInput.getText().toString().trim();
        if (name.isEmpty()) {
            nameInput.setError("Enter your name");
            return;
        }
        if (!email.isEmpty() && !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailInput.setError("Enter a valid email");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("name", name);
        params.put("phone", phoneInput.getText().toString().trim());
        params.put("email", email);
        params.put("username", userNameInput.getText().toString().trim());
        params.put("district", districtInput.getText().toString().trim());
        params.put("info_1", infoOneInput.getText().toString().trim());
        params.put("info_2", infoTwoInput.getText().toString().trim());
        params.put("update_type", "GENERAL_UPDATE");
        showProgress();
        ApiClient.getInstance().getApi().updateProfile(params).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                hideProgress();
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    sessionHelper.setName(name);
                    sessionHelper.setEmail(email);
                    appPrefs.edit().putString("district", districtInput.getText().toString().trim()).apply();
                    Toast.makeText(requireContext(), "Profile updated", Toast.LENGTH_SHORT).show();
                    getParentFragmentManager().popBackStack();
                } else {
                    Toast.makeText(requireContext(), "Could not update the profile (" + response.code() + ")", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                hideProgress();
                if (isAdded()) {
                    Toast.makeText(requireContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
