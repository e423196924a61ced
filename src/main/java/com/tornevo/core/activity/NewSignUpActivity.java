package com.tornevo.core.activity;

import android.os.Bundle;

/** New Sign Up screen. */
public class NewSignUpActivity extends BaseViewActivity implements app.callbacks.SignUpView {
    /** The sign-up form (activity_new_sign_up) under the shared binding's names: facebookIcon is the terms box, socialLayout and
     * socialsRecycler the first and last name, telegramIcon the phone, emailIcon the email, webIcon the password, twitterIcon the
     * gender, linkedinIcon the date of birth, telephoneIcon the weight, socialContainer the height, whatsappIcon the progress and
     * youtubeIcon the sign-up button. */
    public app.binding.SocialLinksBinding binding;
    public com.tornevo.core.viewmodel.AuthenticationViewModel viewModel;
    public com.tornevo.core.model.NewSignUpPostModel postModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("New Sign Up"));
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.AuthenticationViewModel.class);
        android.view.View view = getLayoutInflater().inflate(com.edudrive.exampur.R.layout.activity_new_sign_up, container, false);
        binding = new app.binding.SocialLinksBinding((android.widget.RelativeLayout) view,
                (android.widget.CheckBox) view.findViewById(com.edudrive.exampur.R.id.terms),
                (android.widget.TextView) view.findViewById(com.edudrive.exampur.R.id.terms_text),
                (android.widget.EditText) view.findViewById(com.edudrive.exampur.R.id.dob),
                (android.widget.EditText) view.findViewById(com.edudrive.exampur.R.id.email),
                (android.widget.EditText) view.findViewById(com.edudrive.exampur.R.id.first_name),
                (android.widget.Spinner) view.findViewById(com.edudrive.exampur.R.id.gender_spinner),
                (android.widget.EditText) view.findViewById(com.edudrive.exampur.R.id.height),
                (android.widget.TextView) view.findViewById(com.edudrive.exampur.R.id.title),
                (android.widget.EditText) view.findViewById(com.edudrive.exampur.R.id.last_name),
                (com.google.android.material.textfield.TextInputEditText) view.findViewById(com.edudrive.exampur.R.id.password),
                (android.widget.EditText) view.findViewById(com.edudrive.exampur.R.id.phone),
                (android.widget.ProgressBar) view.findViewById(com.edudrive.exampur.R.id.progress_bar),
                (android.widget.Button) view.findViewById(com.edudrive.exampur.R.id.submit),
                (android.widget.EditText) view.findViewById(com.edudrive.exampur.R.id.weight));
        ((android.widget.Spinner) binding.twitterIcon).setAdapter(new android.widget.ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, new String[]{"Male", "Female", "Other"}));
        container.addView(view);
        binding.youtubeIcon.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 24));
    }

    @Override
    public void showSignUp(com.tornevo.core.model.SignUpModel signUpModel) {
        resetForm();
        startActivity(new android.content.Intent(this, MainActivity.class).addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK | android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    @Override
    public void showSignUpMessage(String message) {
        resetForm();
        showToast(message);
    }

    /** The form can be sent again: progress hidden, button back on. */
    private void resetForm() {
        hideProgress();
        binding.whatsappIcon.setVisibility(android.view.View.GONE);
        binding.youtubeIcon.setEnabled(true);
        binding.youtubeIcon.setClickable(true);
    }
}
