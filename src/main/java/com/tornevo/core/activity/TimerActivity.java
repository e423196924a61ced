package com.tornevo.core.activity;

import android.os.Bundle;
import app.binding.CommentBoxBinding;
import com.tornevo.core.viewmodel.FirebaseViewModel;

/** Timer screen. */
public class TimerActivity extends BaseViewActivity {
    public boolean isFinished;
    public FirebaseViewModel firebaseViewModel;
    public CommentBoxBinding binding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Timer"));
        showMessage(getTitleExtra("Timer"));
    }
}
