package app.ui.adapter;

import android.app.Activity;

/** The screen a study-material row belongs to; its rows open PDFs and paid items from it. */
public class StudyOwner {
    public final Activity activity;

    public StudyOwner(Activity activity) {
        this.activity = activity;
    }
}
