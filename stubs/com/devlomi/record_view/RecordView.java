// Stand-in for record-view's RecordView: shows the recording time while the record button is held and tells the listener.
package com.devlomi.record_view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Chronometer;
import android.widget.RelativeLayout;

public class RecordView extends RelativeLayout {
    public OnRecordListener recordListener;
    public RecordPermissionHandler permissionHandler;
    public final Chronometer counter;
    public boolean recording;
    public long startedAt;

    public RecordView(Context context) { this(context, null); }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        counter = new Chronometer(context);
        addView(counter);
        setVisibility(GONE);
    }

    public void setOnRecordListener(OnRecordListener listener) { this.recordListener = listener; }

    public void setRecordPermissionHandler(RecordPermissionHandler handler) { this.permissionHandler = handler; }

    public void start() {
        if (permissionHandler != null && !permissionHandler.isPermissionGranted()) return;
        recording = true;
        startedAt = SystemClock.elapsedRealtime();
        counter.setBase(startedAt);
        counter.start();
        setVisibility(VISIBLE);
        if (recordListener != null) recordListener.onStart();
    }

    /** Ends a recording: under a second it is discarded, else finished. */
    public void finish() {
        if (!recording) return;
        recording = false;
        counter.stop();
        setVisibility(GONE);
        if (recordListener == null) return;
        if (SystemClock.elapsedRealtime() - startedAt < 1000) recordListener.onDiscard();
        else recordListener.onFinish();
    }

    public void cancel() {
        if (!recording) return;
        recording = false;
        counter.stop();
        setVisibility(GONE);
        if (recordListener != null) recordListener.onCancel();
    }
}
