// Stand-in for record-view's RecordButton: pressing starts its RecordView's recording, letting go finishes it.
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class RecordButton extends AppCompatImageView {
    public RecordView recordView;

    public RecordButton(Context context) { super(context); }
    public RecordButton(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setRecordView(RecordView recordView) { this.recordView = recordView; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recordView == null) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: recordView.start(); return true;
            case MotionEvent.ACTION_UP: recordView.finish(); performClick(); return true;
            case MotionEvent.ACTION_CANCEL: recordView.cancel(); return true;
            default: return true;
        }
    }

    @Override
    public boolean performClick() { return super.performClick(); }
}
