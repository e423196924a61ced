package com.tornevo.core.activity;

import android.os.Bundle;

/** Entry of a Firebase dynamic link: the link's item opens through the splash (DynamicLinkSuccessListener, FailureTaskListener). */
public class DynamicLinksActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Dynamic Links"));
        showMessage(getTitleExtra("Dynamic Links"));
        com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(new app.listeners.DynamicLinkSuccessListener(this, 0))
                .addOnFailureListener(new app.listeners.FailureTaskListener(this, 0));
    }
}
