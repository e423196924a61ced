/*
 * Runs as a Kotlin no-argument function when a recording in a FolderContentAdapter is tapped. A
 * locked item only shows a purchase toast. Otherwise the adapter's page listener gets the
 * position, and the live status decides between a toast and opening the record details.
 */
package app.ui.adapter;

import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

import app.callbacks.PageSelectListener;
import app.callbacks.RecordDetailView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VideoAccessAction extends Lambda implements Function0 {

    public final FolderContentAdapter activity;

    public final AllRecordModel model;

    public final int position;

    public final boolean locked;

    public VideoAccessAction(final boolean locked, final FolderContentAdapter activity, final int position, final AllRecordModel model)
    {
        // An arity of 0 matches Function0, since invoke takes no arguments.
        super(0);

        this.activity = activity;
        this.model = model;
        this.locked = locked;
        this.position = position;
    }

    @Override
    public Object invoke()
    {
        // The page listener is notified before the status check, so a video that is not live yet
        // still reports its position.
        if(!this.locked){
            final PageSelectListener pageSelectListener;

            pageSelectListener = this.activity.adapterCallback;

            if(pageSelectListener != null){
                pageSelectListener.onPageSelected(this.position);
            }

            // getLiveStatus must be non-null. "2" means not live, "0" means transcoding, and any
            // other value opens the details.
            if(this.model.getLiveStatus().equals("2")){
                Toast.makeText(this.activity.context, "Video is not yet live", Toast.LENGTH_SHORT).show();
            } else if(this.model.getLiveStatus().equals("0")){
                Toast.makeText(this.activity.context, "Transcoding in progress. Video will be live soon", Toast.LENGTH_SHORT).show();
            } else{
                final RecordDetailView recordDetailView = this.activity.progressTracker;

                if(recordDetailView != null){
                    // The ytFlag is passed as a string, and the adapter itself is the first
                    // argument.
                    recordDetailView.showRecordDetails(this.activity, this.model.getCourseId(), String.valueOf(this.model.getYtFlag()), this.model.getId());
                }
            }
        } else{
            Toast.makeText(this.activity.context, "Purchase the course to play this video", Toast.LENGTH_SHORT).show();
        }

        // Unit.INSTANCE is the result that Function0 callers expect from a function with no value.
        return Unit.INSTANCE;
    }
}
