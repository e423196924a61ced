package com.tornevo.core.activity;

import android.os.Bundle;
import com.tornevo.core.model.QuickLinkDataModel;

/** Quick Links screen; reads the extras title. */
public class QuickLinksActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Quick Links"));
        showMessage(getTitleExtra("Quick Links"));
    }

    public void openQuickLink(QuickLinkDataModel arg0) {
    }

    public void openLink(QuickLinkDataModel arg0) {
    }
}
