/*
 * Builds a tabbed pager of job-alert pages whose titles, visibility, positions and order come from
 * AppConfig. The settings are read into fields when the fragment is constructed. onViewCreated
 * turns the enabled ones into QuizExam entries, reorders them and creates one child page per
 * entry. Categories 1 to 3 get a JobNotificationFragment, and the entry with category -1 gets a
 * StockTrackerAdapter. The pages are also kept in fragments so onDestroy can remove them from the
 * child fragment manager.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.alerts.AppConfig;
import app.binding.TabsLayoutBinding;
import app.ui.adapter.TabPagerAdapter;
import app.util.AppUtils;

import com.tornevo.core.model.QuizExam;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class JobsCategoryFragment extends BaseFragment {
    public TabsLayoutBinding binding;
    /**
     * Child pages created in onViewCreated, in tab order, and removed in onDestroy.
     */
    public final ArrayList fragments = new ArrayList();
    /**
     * Tab entries after filtering and reordering. Both lists are cleared on each onViewCreated, so
     * a recreated view does not duplicate tabs.
     */
    public final ArrayList exams = new ArrayList<QuizExam>();
    public String firstTab = AppConfig.getJobAlertVacancyTitle();
    public String secondTab = AppConfig.getJobAlertResultTitle();
    public String thirdTab = AppConfig.getJobAlertAdmitCardTitle();
    public String fourthTab = AppConfig.getJobAlertSyllabusTitle();
    public boolean showFirst = AppConfig.isJobAlertVacancy();
    public boolean showSecond = AppConfig.isJobAlertResult();
    public boolean showThird = AppConfig.isJobAlertAdmitCard();
    public boolean showFourth = AppConfig.isJobAlertSyllabus();
    public int firstPosition = AppConfig.getJobAlertVacancyPosition();
    public int secondPosition = AppConfig.getJobAlertResultPosition();
    public int thirdPosition = AppConfig.getJobAlertAdmitCardPosition();
    public int fourthPosition = AppConfig.getJobAlertSyllabusPosition();
    /**
     * Applied after the position moves, so positions count from the unreversed order.
     */
    public boolean reverseOrder = AppConfig.isJobAlertReverseTab();
    public String heading;

    /**
     * Used when the framework recreates the fragment; heading then stays null and the title falls
     * back to the default.
     */
    public JobsCategoryFragment() {
    }

    public JobsCategoryFragment(String heading) {
        this.heading = heading;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.edudrive.exampur.R.layout.fragment_jobs_category, null, false);
        // id tracks the view being looked up, so the exception names the first missing one.
        int id = com.edudrive.exampur.R.id.jobs_heading;
        TextView headingView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.edudrive.exampur.R.id.jobs_heading);
        if (headingView != null) {
            id = com.edudrive.exampur.R.id.jobs_pager;
            ViewPager pager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, com.edudrive.exampur.R.id.jobs_pager);
            if (pager != null) {
                id = com.edudrive.exampur.R.id.jobs_tabs;
                TabLayout tabs = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, com.edudrive.exampur.R.id.jobs_tabs);
                if (tabs != null) {
                    ConstraintLayout root;
                    binding = new TabsLayoutBinding(root = (ConstraintLayout) view, headingView, pager, tabs);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null or empty heading shows the default title.
        binding.emptyText.setText(AppUtils.isNullOrEmpty(heading) ? "Job Alerts" : heading);

        QuizExam vacancy = new QuizExam(firstTab, 1);
        QuizExam results = new QuizExam(secondTab, 2);
        QuizExam admitCard = new QuizExam(thirdTab, 3);
        // Category -1 marks the entry served by StockTrackerAdapter instead of a category page.
        QuizExam syllabus = new QuizExam(fourthTab, -1);

        exams.clear();
        fragments.clear();
        if (showFirst) exams.add(vacancy);
        if (showSecond) exams.add(results);
        if (showThird) exams.add(admitCard);
        if (showFourth) exams.add(syllabus);

        // Moves run first to fourth, each removing its entry and reinserting it at its position
        // capped at the current size, so a later move can shift an earlier one. Example with all
        // four shown, first position 3, fourth position 0 and the others -1: [V,R,A,S] becomes
        // [R,A,S,V], then [S,R,A,V].
        if (showFirst && firstPosition > -1) {
            exams.remove(vacancy);
            exams.add(Math.min(firstPosition, exams.size()), vacancy);
        }
        if (showSecond && secondPosition > -1) {
            exams.remove(results);
            exams.add(Math.min(secondPosition, exams.size()), results);
        }
        if (showThird && thirdPosition > -1) {
            exams.remove(admitCard);
            exams.add(Math.min(thirdPosition, exams.size()), admitCard);
        }
        if (showFourth && fourthPosition > -1) {
            exams.remove(syllabus);
            exams.add(Math.min(fourthPosition, exams.size()), syllabus);
        }
        if (reverseOrder) Collections.reverse(exams);

        binding.tabs.setupWithViewPager(binding.pager);
        // Same list object as the field; the local name only shadows it.
        final ArrayList exams = this.exams;
        TabPagerAdapter tabAdapter = new TabPagerAdapter(getChildFragmentManager(), 0);
        Iterator iterator = ((Iterable) exams).iterator();

        while (iterator.hasNext()) {
            QuizExam exam = (QuizExam) iterator.next();
            if (exam.getCategory() != -1) {
                int cat = exam.getCategory();
                String title = exam.getExam();
                JobNotificationFragment categoryFragment = new JobNotificationFragment();
                // The category number and title are set directly on the page before it is added.
                categoryFragment.pageNumber = cat;
                categoryFragment.itemName = title;
                tabAdapter.addFragment(categoryFragment, exam.getExam());
                fragments.add(categoryFragment);
            } else {
                StockTrackerAdapter stockTrackerAdapter = new StockTrackerAdapter();
                tabAdapter.addFragment(stockTrackerAdapter, exam.getExam());
                fragments.add(stockTrackerAdapter);
            }
        }
        // A single tab hides the strip, while zero or several tabs keep it visible.
        if (exams.size() == 1) binding.tabs.setVisibility(View.GONE);
        else binding.tabs.setVisibility(View.VISIBLE);

        // TabLayout mode 1 is MODE_FIXED and 0 is MODE_SCROLLABLE, so up to three tabs share the
        // width and more tabs scroll.
        if (tabAdapter.getCount() <= 3) binding.tabs.setTabMode(1);
        else binding.tabs.setTabMode(0);

        // Keeps every page alive, so switching tabs does not recreate them.
        binding.pager.setOffscreenPageLimit(this.exams.size());
        binding.pager.setAdapter(tabAdapter);
    }

    @Override
    public void onDestroy() {
        // Each child page is removed in its own transaction. commitAllowingStateLoss does not
        // throw when state has already been saved, as it may be during destruction.
        super.onDestroy();
        Iterator iterator = ((Iterable) fragments).iterator();

        while (iterator.hasNext()) {
            final Fragment it = (Fragment) iterator.next();
            FragmentManager manager = this.getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(it);
            transaction.commitAllowingStateLoss();
        }
    }
}
