package com.tornevo.core.activity;

import android.os.Bundle;
import java.util.List;

/** Youtube Class screen: shows YoutubeClassFragment with every exam's classes (examid empty: no tile or click names an exam), under the screen's title. */
public class YoutubeClassActivity2 extends BaseViewActivity {
    public List<com.tornevo.core.model.YoutubeClassExamListModel> examList;
    public androidx.recyclerview.widget.RecyclerView examRecycler;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Youtube Class"));
        Bundle arguments = new Bundle();
        arguments.putString("examid", "");
        arguments.putString("examName", getTitleExtra("Youtube Class"));
        app.ui.YoutubeClassFragment fragment = new app.ui.YoutubeClassFragment();
        fragment.setArguments(arguments);
        showFragment(fragment);
    }

    public void handleUnauthorized() {
    }
}
