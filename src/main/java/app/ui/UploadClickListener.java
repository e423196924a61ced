/*
 * Handles two clicks on the subjective upload screen, chosen by the action code given at
 * construction. Code 0 switches the layout to a re-upload state, and any other code uploads the
 * chosen file as a PDF.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.edudrive.exampur.R;

public final class UploadClickListener implements View.OnClickListener {

    public final int action;
    public final SubjectiveUploadFragment holder;

    public UploadClickListener(SubjectiveUploadFragment holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // Relabels the content view, hides the secondary layout and shows the image view
            // container.
            case 0:
                ((TextView) holder.binding.contentLayout).setText("Re-upload answer sheet");
                holder.binding.secondaryLayout.setVisibility(View.GONE);
                ((LinearLayout) holder.binding.imageView).setVisibility(View.VISIBLE);
                break;

            default:
                // Without a chosen file, only a toast appears. Otherwise progress is shown before
                // uploadByApi sends the file with a ".pdf" extension.
                if(holder.fileUri == null) {
                    Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.please_select_the_file_to_upload), Toast.LENGTH_SHORT).show();
                } else {
                    holder.activity.showProgress();
                    holder.imageViewModel.uploadByApi(holder,".pdf",holder.fileUri,null);
                }
                break;
        }
    }
}
