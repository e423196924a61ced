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
import com.tornevo.core.activity.PreviousYearsPaperActivity;

/** Test-series tab for previous years' papers: opens the previous year papers screen. */
public class PreviousYearPapersFragment extends BaseFragment implements app.callbacks.PreviousYearPapersFragment {
    public Button openButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(requireContext());
        title.setText(getResources().getString(R.string.previous_year_papers));
        title.setTextSize(18);
        layout.addView(title);
        openButton = new Button(requireContext());
        openButton.setText("View Papers");
        layout.addView(openButton);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        openButton.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), PreviousYearsPaperActivity.class);
            intent.putExtra("title", getResources().getString(R.string.previous_year_papers));
            startActivity(intent);
        });
    }
}
