// Stand-in for record-view's OnRecordListener (what happens as the record button is held, slid away or let go).
package com.devlomi.record_view;

public interface OnRecordListener {
    void onStart();
    void onCancel();
    void onFinish();
    void onDiscard();
}
