package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.TestTitleModel;

import app.util.AppUtils;

/** Test result buttons: 0 opens the solutions PDF, 1 opens the test's Telegram group (offered above the score set for it). */
public final class ShareResultClickListener implements View.OnClickListener {
    public final TestOverviewFragment fragment;
    public final TestTitleModel test;
    public final int kind;

    public ShareResultClickListener(TestOverviewFragment fragment, TestTitleModel test, int kind) {
        this.fragment = fragment;
        this.test = test;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TestOverviewFragment owner = this.fragment;
        if (kind == 0) {
            if (AppUtils.isNullOrEmpty(test.getPdfUrl())) {
                Toast.makeText(owner.requireContext(), "Solutions PDF is not available", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(owner.requireContext(), PdfViewerActivity.class);
            intent.putExtra("url", test.getPdfUrl());
            intent.putExtra("title", test.getTitle());
            intent.putExtra("save_flag", "0");
            owner.startActivity(intent);
        } else {
            AppUtils.openTelegram(test.getTelegramLink(), owner.requireContext());
        }
    }
}
