package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of the test navigation panel (element_test_nav_options_ui3): grid/list switch, question list, tabs and submit buttons. */
public final class TestNavBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout testActivityNav;
    public final TextView testNavGridView;
    public final TextView testNavListView;
    public final RecyclerView testNavRecyclerView;
    public final LinearLayout testNavTabs;
    public final View testNavView1;
    public final LinearLayout testShade;
    public final Button testSubmitBtn;
    public final Button testSubmitSection;

    public TestNavBinding(RelativeLayout rootView, RelativeLayout testActivityNav, TextView testNavGridView, TextView testNavListView, RecyclerView testNavRecyclerView, LinearLayout testNavTabs, View testNavView1, LinearLayout testShade, Button testSubmitBtn, Button testSubmitSection) {
        this.rootView = rootView;
        this.testActivityNav = testActivityNav;
        this.testNavGridView = testNavGridView;
        this.testNavListView = testNavListView;
        this.testNavRecyclerView = testNavRecyclerView;
        this.testNavTabs = testNavTabs;
        this.testNavView1 = testNavView1;
        this.testShade = testShade;
        this.testSubmitBtn = testSubmitBtn;
        this.testSubmitSection = testSubmitSection;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
