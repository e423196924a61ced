package com.tornevo.core.activity;

import android.os.Bundle;
import app.binding.ProfileLayoutBinding;
import java.util.ArrayList;
import java.util.Random;

/** Web View Player Activity New screen. */
public class WebViewPlayerActivityNew extends BaseViewActivity {
    public ProfileLayoutBinding binding;
    public static int requestCode;
    public ArrayList<Integer> positionProperties;
    public Random random;
    public static int DEFAULT_INDEX;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Web View Player Activity New"));
        showMessage(getTitleExtra("Web View Player Activity New"));
    }
}
