package com.tornevo.core.activity;

import android.os.Bundle;

/** My Course screen: a course's tabs (PurchasedCourseFragment) with the extras (courseid, testid, isPurchased) as its arguments. */
public class MyCourseActivity extends BaseViewActivity implements app.callbacks.AllRecordView {
    /** The purchased course's tab screen shown here, when there is one. */
    public app.ui.PurchasedCourseFragment purchasedFragment;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE, android.view.WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentContainer(getTitleExtra("My Course"));
        // the course's screens (the request form: ClickDispatcher3 case 9) replace the tabs in the content view
        container.setId(containerId = com.edudrive.exampur.R.id.content);
        purchasedFragment = new app.ui.PurchasedCourseFragment();
        showFragment(purchasedFragment);
    }

    /** A Vimeo video tapped in the course's lists (RecordAdapter): its progressive links are fetched. */
    @Override
    public void showRecord(com.tornevo.core.model.AllRecordModel record) {
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.VimeoVideoViewModel.class).fetchVideoLinks(this, record);
    }

    /** The first of the video's progressive links plays in the streaming player. */
    @Override
    public void showRecordProgress(com.tornevo.core.model.AllRecordModel record, java.util.List<com.tornevo.core.model.Progressive> links) {
        if (app.util.AppUtils.isListEmpty(links)) {
            return;
        }
        record.setCurrentUrl(links.get(0).getUrl());
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.VideoRecordViewModel.class).setSelectedRecordVideo(record);
        startActivity(new android.content.Intent(this, StreamingActivity.class));
    }
}
