/*
 * Builds a tabbed study-material screen from up to five tab kinds, reading enable flags and titles
 * from AppConfig and positions from the study material section of its configuration when the
 * fragment is constructed. The layout is bound into a CommentBoxBinding whose generic fields hold
 * the main layout (firstView), tab strip (secondView), no-data binding (thirdView) and pager
 * (fourthView), so each use casts back to that type. onViewCreated runs setupTabs then
 * setupViewPager, and any exception from them shows the no-data view.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.edudrive.exampur.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.ui.adapter.TabPagerAdapter;
import app.binding.CommentBoxBinding;
import app.binding.NoDataBinding;
import app.alerts.AppConfig;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

public class StudyMaterialFragment2 extends BaseFragment {

    /**
     * Set in onCreateView; setupTabs and setupViewPager read it, so they must run after the view
     * is created.
     */
    public CommentBoxBinding binding;
    public ArrayList tabList;
    /**
     * Maps each title to its page fragment; equal titles collide and the later put wins.
     */
    public android.util.ArrayMap fragmentMap;

    public final boolean enableTab1 = AppConfig.isWebStoreInStudyMaterialEnabled();
    public final boolean enableTab2 = AppConfig.isStoreInStudyMaterialEnabled();
    public final boolean enableTab3 = AppConfig.isNotesInStudyMaterialEnabled();
    public final boolean enableTab4 = AppConfig.isEbooksInStudyMaterialEnabled();
    public final boolean enableTab5 = AppConfig.isStudyMaterialSyllabusEnabled();

    public final String tab1Title = AppConfig.getWebStoreName();
    public final String tab2Title = AppConfig.getStoreName();
    public final String tab3Title = AppConfig.getNotesName();
    public final String tab4Title = AppConfig.getEbooksName();
    public final String tab5Title = AppConfig.getStudyMaterialSyllabusName();

    /**
     * Position is -1 unless the configuration has been updated and the value is non-empty; then it
     * is parsed, so "2" gives 2. A non-numeric value makes Integer.parseInt throw
     * NumberFormatException while the fragment is being constructed, outside the try in
     * onViewCreated.
     */
    public final int tab1Position = AppConfig.instance.isConfigurationUpdated() ? !(AppUtils.isNullOrEmpty(AppConfig.instance.getConfiguration().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL_POSITION())) ?  Integer.parseInt(AppConfig.instance.getConfiguration().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL_POSITION()) : -1 : -1;
    public final int tab2Position = AppConfig.instance.isConfigurationUpdated() ? !(AppUtils.isNullOrEmpty(AppConfig.instance.getConfiguration().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL_POSITION())) ? Integer.parseInt(AppConfig.instance.getConfiguration().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL_POSITION()) : -1 : -1;
    public final int tab3Position = AppConfig.instance.isConfigurationUpdated() ? !(AppUtils.isNullOrEmpty(AppConfig.instance.getConfiguration().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL_POSITION())) ? Integer.parseInt(AppConfig.instance.getConfiguration().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL_POSITION()) : -1 : -1;
    public final int tab4Position = AppConfig.instance.isConfigurationUpdated() ? !(AppUtils.isNullOrEmpty(AppConfig.instance.getConfiguration().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL_POSITION())) ? Integer.parseInt(AppConfig.instance.getConfiguration().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL_POSITION()) : -1 : -1;
    public final int tab5Position = AppConfig.instance.isConfigurationUpdated() ? !(AppUtils.isNullOrEmpty(AppConfig.instance.getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS_POSITION())) ? Integer.parseInt(AppConfig.instance.getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS_POSITION()) : -1 : -1;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View inflate = inflater.inflate(R.layout.new_combined_fragment_layout, container, false);
        // id follows the lookup in progress so the exception names the first missing view.
        int id = R.id.main_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.main_layout);
        if (linearLayout != null) {
            id = R.id.no_data;
            View find = ViewBindings.findChildViewById(inflate, R.id.no_data);
            if (find != null) {
                NoDataBinding bind = NoDataBinding.bind(find);
                id = R.id.tabs;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabs);
                if (tabLayout != null) {
                    id = R.id.view_pager;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.view_pager);
                    if (viewPager != null) {
                        // Argument order fixes which generic field holds which view; every cast
                        // below relies on it.
                        this.binding = new CommentBoxBinding((LinearLayout) inflate, linearLayout, bind, tabLayout, viewPager, 14);
                        return binding.getLinearRoot();
                    }
                }
            }
        }
        // Thrown when any of the four required children is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any failure in tab or pager setup falls back to the no-data view with its message.
        try {
            setupTabs();
            setupViewPager();
        } catch (Exception e) {
            e.printStackTrace();
            ((NoDataBinding) binding.thirdView).root.setVisibility(View.VISIBLE);
            ((NoDataBinding) binding.thirdView).message.setText("No Study Material");
            ((LinearLayout) binding.firstView).setVisibility(View.GONE);
        }
    }

    public final void setupTabs() {
        tabList = new ArrayList();
        fragmentMap = new android.util.ArrayMap();

        // First pass appends enabled titles in the fixed order 1 to 5.
        if (enableTab1) {
            tabList.add(tab1Title);
        }

        if (enableTab2) {
            tabList.add(tab2Title);
        }

        if (enableTab3) {
            tabList.add(tab3Title);
        }

        if (enableTab4) {
            tabList.add(tab4Title);
        }

        if (enableTab5) {
            tabList.add(tab5Title);
        }

        // Each positioned tab is removed and reinserted at its index clamped to the list size, in
        // order 1 to 5. With enabled tabs [1,2,3,4] and tab 2 at position 0: removing 2 gives
        // [1,3,4] and inserting at 0 gives [2,1,3,4]; a position of 10 would insert at
        // min(10,3)=3, giving [1,3,4,2].
        if (enableTab1 && tab1Position > -1) {
            tabList.remove(tab1Title);
            tabList.add(Math.min(tab1Position, tabList.size()), tab1Title);
        }

        if (enableTab2 && tab2Position > -1) {
            tabList.remove(tab2Title);
            tabList.add(Math.min(tab2Position, tabList.size()), tab2Title);
        }

        if (enableTab3 && tab3Position > -1) {
            tabList.remove(tab3Title);
            tabList.add(Math.min(tab3Position, tabList.size()), tab3Title);
        }

        if (enableTab4 && tab4Position > -1) {
            tabList.remove(tab4Title);
            tabList.add(Math.min(tab4Position, tabList.size()), tab4Title);
        }

        if (enableTab5 && tab5Position > -1) {
            tabList.remove(tab5Title);
            tabList.add(Math.min(tab5Position, tabList.size()), tab5Title);
        }

        // Empty list shows only the no-data view; a single tab keeps the main layout but hides the
        // tab strip; more tabs show both.
        if (AppUtils.isListEmpty(tabList)) {
            ((NoDataBinding) binding.thirdView).root.setVisibility(View.VISIBLE);
            ((NoDataBinding) binding.thirdView).message.setText("No Study Material");
            ((LinearLayout) binding.firstView).setVisibility(View.GONE);
        } else if (tabList.size() == 1) {
            ((LinearLayout) binding.firstView).setVisibility(View.VISIBLE);
            ((NoDataBinding) binding.thirdView).root.setVisibility(View.GONE);
            ((TabLayout) binding.secondView).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.firstView).setVisibility(View.VISIBLE);
            ((NoDataBinding) binding.thirdView).root.setVisibility(View.GONE);
        }

        logging.Logger2.b("Final Fragments - %s", tabList.toString());

        // tab1Title maps to EbookFragment when enableTab1 is set and to StoreFragment otherwise;
        // all five titles get an entry whether enabled or not.
        fragmentMap.put(tab1Title, enableTab1 ? new EbookFragment() : new StoreFragment());
        fragmentMap.put(tab2Title, new StoreFragment());
        fragmentMap.put(tab3Title, new NotesFragment());
        fragmentMap.put(tab4Title, new EBookFragment(false));
        fragmentMap.put(tab5Title, new StockTrackerAdapter());
    }

    public final void setupViewPager() {
        // Only the visible page's fragment is resumed under this behavior; other pages stay
        // STARTED.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        tabPagerAdapter.setTabs(fragmentMap, tabList);

        ((TabLayout) binding.secondView).setupWithViewPager((ViewPager) binding.fourthView);
        ((ViewPager) binding.fourthView).setAdapter(tabPagerAdapter);
        // Every other page is kept off screen: 5 tabs give 4, and 0 or 1 tab give 1.
        int itemLimit = tabPagerAdapter.getCount() > 1 ? tabPagerAdapter.getCount() - 1 : 1;
        // Three or fewer tabs are laid out fixed; more scroll.
        if (tabPagerAdapter.getCount() <= 3) {
            ((TabLayout) binding.secondView).setTabMode(TabLayout.MODE_FIXED);
        } else {
            ((TabLayout) binding.secondView).setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        ((ViewPager) binding.fourthView).setOffscreenPageLimit(itemLimit);
        ((ViewPager) binding.fourthView).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.secondView));
        ((TabLayout) binding.secondView).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.fourthView));
    }
}
