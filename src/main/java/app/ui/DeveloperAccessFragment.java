package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/** Developer access state (ACTIVATE_SCREENSHOT, granted by the developer PIN in settings) and the switch that turns it off. */
public class DeveloperAccessFragment extends BaseFragment {
    public TextView statusText;
    public Button disableButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        statusText = new TextView(requireContext());
        layout.addView(statusText);
        disableButton = new Button(requireContext());
        disableButton.setText("Turn off developer access");
        layout.addView(disableButton);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showState();
        disableButton.setOnClickListener(v -> {
            appPrefs.edit().putBoolean("ACTIVATE_SCREENSHOT", false).apply();
            Toast.makeText(requireContext(), "Developer access turned off", Toast.LENGTH_SHORT).show();
            showState();
        });
    }

    public final void showState() {
        boolean active = appPrefs.getBoolean("ACTIVATE_SCREENSHOT", false);
        statusText.setText(active
                ? "Developer access is on: screenshots and screen recording are allowed in the app."
                : "Developer access is off.");
        disableButton.setVisibility(active ? View.VISIBLE : View.GONE);
    }
}
