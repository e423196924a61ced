package com.tornevo.core.activity;

import android.os.Bundle;

/** Note screen: shows NoteFragment with the extras (title) as its arguments. */
public class NoteActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Note"));
        showFragment("app.ui.NoteFragment");
    }
}
