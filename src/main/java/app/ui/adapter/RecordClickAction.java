/*
 * Runs when a recorded-video row is tapped, as a Kotlin Function0 built from the row's holder and
 * its record. It first tells the adapter's page listener which position was tapped, then logs the
 * record. It then checks the adapter's freeModeEnabled and processingVideosEnabled flags, the
 * course id, and the record's live status and free flag. The outcome is either a call to
 * RecordAdapter.reportPlay or a Toast, and invoke returns null.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.Toast;

import app.callbacks.PageSelectListener;
import logging.Logger2;
import com.tornevo.core.model.AllRecordModel;
import com.edudrive.exampur.R;

public final class RecordClickAction implements kotlin.jvm.functions.Function0 {
    public final RecordAdapter.RecordRowHolder parent;
    public final AllRecordModel record;

    public RecordClickAction(RecordAdapter.RecordRowHolder recordRowHolder, AllRecordModel allRecordModel) {
        this.parent = recordRowHolder;
        this.record = allRecordModel;
    }

    @Override
    public final Object invoke() {
        RecordAdapter.RecordRowHolder recordRowHolder = this.parent;
        AllRecordModel allRecordModel = this.record;
        PageSelectListener mediaHandler = recordRowHolder.adapter.mediaHandler;
        if (mediaHandler != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row is no longer
            // bound; the value is passed on unchanged.
            mediaHandler.onPageSelected(recordRowHolder.getAdapterPosition());
        }
        Logger2.log("onClick: %s", allRecordModel.toString());
        RecordAdapter adapter = recordRowHolder.adapter;
        // In free mode, a course id of null or "0" allows playback only for records whose free
        // flag is not "0", while any other course id plays. In both modes, when processing videos
        // are not enabled, a live status of "0" shows the processing message instead.
        if (adapter.freeModeEnabled) {
            if (adapter.processingVideosEnabled) {
                String str = adapter.courseId;
                // Example: freeModeEnabled true, processingVideosEnabled true, courseId "0" and
                // free flag "0" reach the purchase Toast; the same record with courseId "42"
                // plays.
                if (str == null || str.equals("0")) {
                    // getFreeFlag must be non-null whenever this check is reached.
                    if (allRecordModel.getFreeFlag().equals("0")) {
                        Toast.makeText(recordRowHolder.adapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                    } else {
                        RecordAdapter.reportPlay(recordRowHolder.adapter, allRecordModel);
                    }
                } else {
                    RecordAdapter.reportPlay(recordRowHolder.adapter, allRecordModel);
                }
            } else if ("0".equals(allRecordModel.getLiveStatus())) {
                Context context = recordRowHolder.adapter.activity;
                Toast.makeText(context, context.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
            } else {
                String str = recordRowHolder.adapter.courseId;
                if (str == null || str.equals("0")) {
                    if (allRecordModel.getFreeFlag().equals("0")) {
                        Toast.makeText(recordRowHolder.adapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                    } else {
                        RecordAdapter.reportPlay(recordRowHolder.adapter, allRecordModel);
                    }
                } else {
                    RecordAdapter.reportPlay(recordRowHolder.adapter, allRecordModel);
                }
            }
        } else if (adapter.processingVideosEnabled) {
            RecordAdapter.reportPlay(adapter, allRecordModel);
        } else if ("0".equals(allRecordModel.getLiveStatus())) {
            Context context2 = recordRowHolder.adapter.activity;
            Toast.makeText(context2, context2.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
        } else {
            RecordAdapter.reportPlay(recordRowHolder.adapter, allRecordModel);
        }
        return null;
    }
}
