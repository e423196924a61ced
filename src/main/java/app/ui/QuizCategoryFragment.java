/*
 * Shows daily-quiz exams as tabs, one quiz list per exam, under a heading. onCreateView binds the
 * layout by hand. onViewCreated links the tabs to the pager and asks the view model for the exams,
 * with this fragment as the callback. showQuizExams then either shows the no-data panel or builds
 * the pager adapter, with an optional leading Latest tab controlled by remote configuration. Each
 * tab fragment is also kept in tabFragments so onDestroy can remove it from the child fragment
 * manager.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.alerts.AppConfig;
import app.binding.CurrentAffairsBinding;
import app.binding.NoDataBinding;
import app.callbacks.QuizTitleView;
import app.ui.adapter.TabPagerAdapter;
import app.util.AppUtils;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.edudrive.exampur.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuizCategoryFragment extends BaseFragment implements QuizTitleView {

    public String title;
    /**
     * Holds every tab fragment given to the pager so onDestroy can remove them. Fragments are only
     * ever appended to it.
     */
    public final ArrayList tabFragments = new ArrayList<>();
    public CurrentAffairsBinding binding;

    public QuizCategoryFragment() {

    }

    public QuizCategoryFragment(String title) {
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent. id tracks the view being looked up, so the error below names
        // the first required child that is missing.
        View view = inflater.inflate(R.layout.fragment_quiz_category, null, false);
        int id = R.id.main_layout;
        LinearLayout mainLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.main_layout);
        if (mainLayout != null) {
            id = R.id.no_data_layout;
            View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (noDataView != null) {
                NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
                id = R.id.quiz_heading;
                TextView quizHeading = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.quiz_heading);
                if (quizHeading != null) {
                    id = R.id.quiz_pager;
                    ViewPager quizPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.quiz_pager);
                    if (quizPager != null) {
                        id = R.id.quiz_tabs;
                        TabLayout quizTabs = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.quiz_tabs);
                        if (quizTabs != null) {
                            LinearLayout root = (LinearLayout) view;
                            this.binding = new CurrentAffairsBinding(root, mainLayout, noDataBinding, quizHeading, quizPager, quizTabs);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id then holds that view's id, so a layout
        // without quiz_pager, for example, gives a message naming quiz_pager.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment.
        QuizMainViewModel quizViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);

        // A null or empty title falls back to Daily Quiz.
        binding.quizHeading.setText(AppUtils.isNullOrEmpty(title) ? "Daily Quiz" : title);

        // Linked before any adapter exists. The tabs fill in once showQuizExams sets the pager
        // adapter.
        binding.quizTabs.setupWithViewPager(binding.quizPager);
        // The results come back through showQuizExams.
        quizViewModel.getQuizExams(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each tab fragment is removed in its own transaction. Commits allow state loss because
        // the fragment may be destroyed after its state has been saved.
        Iterator it = tabFragments.iterator();
        while (it.hasNext()) {
            Fragment next = (Fragment) it.next();
            FragmentManager childFragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.remove(next);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void showQuizExams(List<? extends QuizExam> list) {
        // A null or empty list hides the main layout and shows the no-data panel with the no-quiz
        // message.
        boolean isListEmpty = AppUtils.isListEmpty(list);

        binding.mainLayout.setVisibility(isListEmpty ? View.GONE : View.VISIBLE);
        binding.noDataLayout.rootLayout.setVisibility(isListEmpty ? View.VISIBLE : View.GONE);
        binding.noDataLayout.messageText.setText(AppUtils.getAppString(R.string.no_quiz_available));

        // isAdded guards getChildFragmentManager, which throws when the fragment is not attached.
        // With an empty list no adapter is set, and any earlier adapter stays in place.
        if (!AppUtils.isListEmpty(list) && isAdded()) {
            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), 0);
            Fragment latestQuizListFragment = QuizListFragment.newInstance("Latest");

            AppConfig config = AppConfig.INSTANCE;
            // The Latest tab shows unless the configuration has been loaded with a non-empty
            // SHOW_LATEST_TAB_IN_QUIZ other than "1". For example, "0" hides it, while an empty
            // value or configuration that has not loaded keeps it.
            boolean showLatestTabInQuiz = true;

            if (config.isConfigurationUpdated() &&
                    !AppUtils.isNullOrEmpty(config.getConfiguration().getQuiz().getSHOW_LATEST_TAB_IN_QUIZ())) {
                showLatestTabInQuiz = kotlin.jvm.internal.Intrinsics.areEqual("1", config.getConfiguration().getQuiz().getSHOW_LATEST_TAB_IN_QUIZ());
            }

            if (showLatestTabInQuiz) {
                tabPagerAdapter.addFragment(latestQuizListFragment, "Latest");
                tabFragments.add(latestQuizListFragment);
            }

            // Each exam adds one tab titled with its exam name, after the optional Latest tab.
            for (QuizExam quizExam : list) {
                Fragment quizExamsFragment = QuizListFragment.newInstance(quizExam.getExam());
                logging.Logger2.b(quizExam.getExam());
                tabPagerAdapter.addFragment(quizExamsFragment, quizExam.getExam());
                tabFragments.add(quizExamsFragment);
            }

            // In TabLayout, mode 1 is fixed and mode 0 is scrollable. Latest plus two exams makes
            // 3 tabs and gives fixed tabs, while a fourth tab switches to scrolling.
            if (tabPagerAdapter.getCount() <= 3) {
                binding.quizTabs.setTabMode(1);
            } else {
                binding.quizTabs.setTabMode(0);
            }

            // An offscreen limit equal to the page count keeps every tab's fragment alive once the
            // pager has created it.
            binding.quizPager.setOffscreenPageLimit(tabPagerAdapter.getCount());
            binding.quizPager.setAdapter(tabPagerAdapter);
        }
    }

    @Override
    public void showQuizTitles(List<? extends QuizTitleModel> list) {

    }

    @Override
    public void showQuizTitle(QuizTitleModel model) {

    }

    @Override
    public void showQuizTitleList(List<? extends QuizTitleModel> list) {

    }

    @Override
    public void addQuizTitle(QuizTitleModel model) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
