package listeners;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import app.binding.ViewHolderBinding;
import app.ui.adapter.PdfRecordAdapter;
import app.util.AppUtils;
import com.edudrive.exampur.R;
import com.tornevo.core.model.AllRecordModel;

/**
 * A recent-classes row was tapped: refused while screenshots are allowed or the course is not purchased, else the record is
 * played (its HLS qualities when it has a media id, otherwise the adapter's quality / player choice).
 */
public final class RecordItemClickListener implements View.OnClickListener {
    public final boolean locked;
    public final PdfRecordAdapter adapter;
    public final ViewHolderBinding binding;
    public final AllRecordModel record;

    public RecordItemClickListener(boolean locked, PdfRecordAdapter adapter, ViewHolderBinding binding, AllRecordModel record) {
        this.locked = locked;
        this.adapter = adapter;
        this.binding = binding;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.listener.canPlay()) {
            Toast.makeText(this.adapter.context, AppUtils.getAppString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            return;
        }
        if (this.locked) {
            Toast.makeText(this.adapter.context, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
            return;
        }
        this.adapter.selectedModel = this.record;
        if (!AppUtils.isNullOrEmpty(this.record.getMediaId())) {
            this.adapter.listener.loadQualities(this.record.getMediaId(), this.adapter);
        } else {
            this.adapter.showQualities(new ArrayList<>());
        }
    }
}
