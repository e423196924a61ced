/*
 * Hosts a tabbed download screen with video and PDF pages, each tab title depending on an
 * AppConfig flag. onCreateView binds the heading, tab layout and view pager by hand, and throws if
 * any of them is missing. onViewCreated builds the title list and a map from title to page
 * fragment, hands both to a TabPagerAdapter, and links the tab layout to the pager. The int
 * constructor chooses the tab that opens first.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.adapter.TabPagerAdapter;
import app.alerts.AppConfig;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;
import app.binding.BindingContext;

import com.edudrive.exampur.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class NewDownloadFragment2 extends BaseFragment {
    public ArrayMap fragmentsByTitle;
    public int initialTab = 0;
    public BindingContext binding;
    public ArrayList titles;
    /**
     * Both flags are read once, when the fragment object is constructed, not each time its view is
     * created.
     */
    public final Boolean hasVideos = AppConfig.isVideoDownloadsEnabled();
    public final Boolean hasPdfs = AppConfig.isPdfInDownloads();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_download, null, false);
        // id tracks the lookup in progress so the exception reports the first missing view.
        int id = R.id.heading;
        TextView heading = (TextView) ViewBindings.findChildViewById(view, R.id.heading);
        if (heading != null) {
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
            if (tabLayout != null) {
                id = R.id.view_pager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
                if (viewPager != null) {
                    binding = new BindingContext((LinearLayout) view, heading, tabLayout, viewPager, 8);
                    return binding.getRoot();
                }
            }
        }
        // A required child view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedBundle) {
        this.titles = new ArrayList();

        this.fragmentsByTitle = new ArrayMap<>();

        if (hasVideos)
            this.titles.add(AppUtils.getAppString(R.string.video));

        if (hasPdfs)
            this.titles.add(AppUtils.getAppString(R.string.pdfs));

        // The map always holds both fragments; only the titles list is filtered by the two flags.
        this.fragmentsByTitle.put(AppUtils.getAppString(R.string.video), new NewDownloadFragment());
        this.fragmentsByTitle.put(AppUtils.getAppString(R.string.pdfs), new PdfDownloadFragment());
        // With this behavior, only the page currently shown is moved to the resumed state; other
        // created pages stay started.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // After the tabs are set, the tab layout is tied to the pager and tabs are fixed width. Up
        // to two offscreen pages are kept, initialTab is selected, and the two listeners keep the
        // selected tab and page in step in both directions.
        pagerAdapter.setTabs(fragmentsByTitle, titles);
        ((TabLayout)binding.tabLayout).setupWithViewPager((ViewPager)binding.viewPager);
        ((ViewPager)binding.viewPager).setAdapter(pagerAdapter);
        ((TabLayout)binding.tabLayout).setTabMode(TabLayout.MODE_FIXED);
        ((ViewPager)binding.viewPager).setOffscreenPageLimit(2);
        ((ViewPager)binding.viewPager).setCurrentItem(this.initialTab);
        ((ViewPager)binding.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout)binding.tabLayout));
        ((TabLayout)binding.tabLayout).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager)binding.viewPager));
    }

    /**
     * initialTab is a pager index; 0 opens the first title in the list.
     */
    public NewDownloadFragment2(int initialTab){
        this.initialTab = initialTab;
    }

    /**
     * Android recreates fragments through this no-argument constructor, so a recreated instance
     * opens at tab 0.
     */
    public NewDownloadFragment2(){
        super();
    }
}
