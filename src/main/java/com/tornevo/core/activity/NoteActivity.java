package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.NoteFragment;

/** Note screen: shows NoteFragment with the extras (title) as its arguments. */
public class NoteActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Note"));
        showFragment(new NoteFragment());
    }
}
