package com.tornevo.core.activity;

import android.os.Bundle;
import java.util.List;

/** Youtube Class screen: shows YoutubeClassFragment. */
public class YoutubeClassActivity2 extends BaseViewActivity {
    public List<com.tornevo.core.model.YoutubeClassExamListModel> examList;
    public androidx.recyclerview.widget.RecyclerView examRecycler;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Youtube Class"));
        showFragment("app.ui.YoutubeClassFragment");
    }

    public void handleUnauthorized() {
    }
}
