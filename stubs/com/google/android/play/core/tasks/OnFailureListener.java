// Stands in for Play Core 1.x's task failure callback (com.google.android.play.core.tasks.OnFailureListener).
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
