/*
 * Builds a tabbed pager of subscription courses: an "All Courses" tab, then one tab for each
 * cached course category that has at least one subscription course. onCreateView binds the layout.
 * onViewCreated creates the CourseViewModel and pager adapter, links tabs and pager both ways,
 * shows the loader and asks the view model for subscription courses with this fragment as the
 * CourseView2 callback. showCourses2 fills the adapter's titles from view-model data, and
 * showNoData swaps the pager and tabs for a no-data message. Reading any lazily set field while it
 * is still null throws Kotlin's UninitializedPropertyAccessException, naming that field.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.binding.NoDataBinding;
import app.callbacks.CourseView2;
import app.binding.NoNetworkBinding;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.edudrive.exampur.R;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SubscriptionCoursesFragment extends BaseFragment implements CourseView2 {
    /**
     * View binding holding the pager, tab strip and no-data layout; set in onCreateView.
     */
    public NoNetworkBinding binding;

    /**
     * Created in onViewCreated, and its title list decides the number and labels of the pages.
     */
    public SubscriptionPagerAdapter viewPagerAdapter;

    public CourseViewModel courseViewModel;

    /**
     * Lower-cased exam categories of the subscription courses. The list is rebuilt on each
     * showCourses2 call and used only for membership tests.
     */
    public ArrayList<String> courseCategories;

    public static final class SubscriptionPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        /**
         * One entry per page, and both the adapter's count and its tab titles come from this list.
         * Adding a title needs notifyDataSetChanged before it shows.
         */
        public ArrayList<String> titles = new ArrayList<>();

        public SubscriptionPagerAdapter(FragmentManager fm) {
            // The pager manages its pages through the child fragment manager passed in from
            // onViewCreated.
            super(fm, 1);
        }

        // Fragment shown on the page at the given position
        @Override
        public Fragment getItem(int position) {
            Fragment result;
            Bundle bundle = new Bundle();
            bundle.putBoolean("course_subscription", true);
            // Page 0 is the unfiltered course list, and each later page is a CourseListFragment2
            // built with that page's title as its category. Both kinds get
            // course_subscription=true in their arguments. For titles [All Courses, SSC], position
            // 1 builds CourseListFragment2("SSC").
            if (position == 0) {
                result = new CourseListFragment();
                result.setArguments(bundle);
            } else {
                result = new CourseListFragment2(this.titles.get(position));
                result.setArguments(bundle);
            }
            return result;
        }

        // Number of pages
        @Override
        public int getCount() {
            return this.titles.size();
        }

        // Tab title of the page at the given position
        @Override
        public CharSequence getPageTitle(int position) {
            // The position must be within the titles list; a position past its size throws
            // IndexOutOfBoundsException.
            String str = this.titles.get(position);
            // Throws if the stored title is null, so a null title never reaches the tab strip.
            Intrinsics.checkNotNullExpressionValue(str, "get(...)");
            return str;
        }
    }

    @Override
    public void showCourses2(List<CourseModel> list) {
        // The list argument is not read here. Titles come from the view model's subscription
        // courses and its cached categories.
        NoNetworkBinding noNetworkBinding = this.binding;
        if (noNetworkBinding != null) {
            ((ViewPager) noNetworkBinding.viewPager).setVisibility(View.VISIBLE);
            NoNetworkBinding noNetworkBinding2 = this.binding;
            if (noNetworkBinding2 != null) {
                ((TabLayout) noNetworkBinding2.tabLayout).setVisibility(View.VISIBLE);
                NoNetworkBinding noNetworkBinding3 = this.binding;
                if (noNetworkBinding3 != null) {
                    ((NoDataBinding) noNetworkBinding3.noData).root.setVisibility(View.GONE);
                    // Starting from an empty list means only the current subscription courses are
                    // matched.
                    this.courseCategories = new ArrayList<>();
                    SubscriptionPagerAdapter subscriptionPagerAdapter = this.viewPagerAdapter;
                    if (subscriptionPagerAdapter != null) {
                        // Appended ahead of this call's category titles. At position 0, getItem
                        // serves the unfiltered list.
                        subscriptionPagerAdapter.titles.add("All Courses");
                        subscriptionPagerAdapter.notifyDataSetChanged();
                        CourseViewModel courseViewModel2 = this.courseViewModel;
                        // Kept in a local so that both view-model checks below report the same
                        // property name.
                        String viewModelName = "courseViewModel";
                        if (courseViewModel2 != null) {

                            // Collects each subscription course's exam category in lower case
                            // using Locale.ROOT, so matching ignores case and does not change with
                            // the device language.
                            for (CourseModel courseModel : courseViewModel2.getSubscriptionCourses()) {
                                ArrayList<String> arrayList = this.courseCategories;
                                if (arrayList != null) {
                                    String examCategory = courseModel.getExamCategory();
                                    Intrinsics.checkNotNullExpressionValue(examCategory, "getExamCategory(...)");
                                    Locale locale = Locale.ROOT;
                                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                                    String lowerCase = examCategory.toLowerCase(locale);
                                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                    arrayList.add(lowerCase);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("courseCategories");
                                    throw null;
                                }
                            }
                            CourseViewModel courseViewModel3 = this.courseViewModel;
                            if (courseViewModel3 != null) {

                                // Walks the cached categories in their stored order and adds a tab
                                // for each one found in the collected set, keeping the cache's own
                                // spelling. Example: courses in "SSC" and "Banking", with a cache
                                // of ["ssc", "Railway", "BANKING"], give the tabs All Courses,
                                // ssc, BANKING.
                                for (CourseCategoryItem courseCategoryItem : courseViewModel3.getCourseCategoriesFromCache()) {
                                    ArrayList<String> arrayList2 = this.courseCategories;
                                    if (arrayList2 != null) {
                                        String examCategory2 = courseCategoryItem.getExamCategory();
                                        Intrinsics.checkNotNullExpressionValue(examCategory2, "getExamCategory(...)");
                                        Locale locale1 = Locale.ROOT;
                                        Intrinsics.checkNotNullExpressionValue(locale1, "ROOT");
                                        String lowerCase2 = examCategory2.toLowerCase(locale1);
                                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                                        // A category listed twice in the cache adds two tabs,
                                        // because only the course set is checked, not the titles
                                        // already added.
                                        if (arrayList2.contains(lowerCase2)) {
                                            SubscriptionPagerAdapter subscriptionPagerAdapter2 = this.viewPagerAdapter;
                                            if (subscriptionPagerAdapter2 != null) {
                                                String examCategory3 = courseCategoryItem.getExamCategory();
                                                Intrinsics.checkNotNullExpressionValue(examCategory3, "getExamCategory(...)");
                                                subscriptionPagerAdapter2.titles.add(examCategory3);
                                                subscriptionPagerAdapter2.notifyDataSetChanged();
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("courseCategories");
                                        throw null;
                                    }
                                }
                                // Loading ends only after every matching tab has been added.
                                hideLoading();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(viewModelName);
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void showNoData() {
        // Stops the loader first, then hides the pager and tabs and shows the no-data panel with
        // the no_sub_courses message.
        hideLoading();
        NoNetworkBinding noNetworkBinding = this.binding;
        if (noNetworkBinding != null) {
            ((ViewPager) noNetworkBinding.viewPager).setVisibility(View.GONE);
            NoNetworkBinding noNetworkBinding2 = this.binding;
            if (noNetworkBinding2 != null) {
                ((TabLayout) noNetworkBinding2.tabLayout).setVisibility(View.GONE);
                NoNetworkBinding noNetworkBinding3 = this.binding;
                if (noNetworkBinding3 != null) {
                    ((NoDataBinding) noNetworkBinding3.noData).root.setVisibility(View.VISIBLE);
                    NoNetworkBinding noNetworkBinding4 = this.binding;
                    // The message text is read through requireActivity, so this needs the fragment
                    // to be attached or it throws.
                    if (noNetworkBinding4 != null) {
                        ((NoDataBinding) noNetworkBinding4.noData).message.setText(requireActivity().getResources().getString(R.string.no_sub_courses));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_subscription_courses_layout, null, false);
        // id tracks the view being looked up, so a failure names the missing one. If the tab strip
        // is absent, id is R.id.tab_layout and the exception message names that resource.
        int id = R.id.no_data_layout;
        View noDataView = ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataView != null) {
            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
            if (tabLayout != null) {
                id = R.id.view_pager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
                if (viewPager != null) {
                    binding = new NoNetworkBinding((LinearLayout) view, noDataBinding, tabLayout, viewPager, 14);
                    LinearLayout root = (LinearLayout) binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached when any of the three required child views is missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The view model and adapter must exist before the binding is wired, because the pager
        // setup and the later fetch both read these fields.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.viewPagerAdapter = new SubscriptionPagerAdapter(getChildFragmentManager());
        NoNetworkBinding noNetworkBinding = this.binding;
        String bindingName = "binding";
        if (noNetworkBinding != null) {
            ((ViewPager) noNetworkBinding.viewPager).setAdapter(this.viewPagerAdapter);
            SubscriptionPagerAdapter subscriptionPagerAdapter = this.viewPagerAdapter;
            if (subscriptionPagerAdapter != null) {
                // The adapter was just created with no titles, so the count here is 0 and the
                // limit stays 1. With 4 titles the limit would be 3, which keeps every other page
                // alive.
                int c = subscriptionPagerAdapter.getCount();
                int offscreenPageLimit = 1;
                if (c > 1) {
                    SubscriptionPagerAdapter subscriptionPagerAdapter2 = this.viewPagerAdapter;
                    if (subscriptionPagerAdapter2 != null) {
                        // Count minus one lets all the other pages stay created beside the current
                        // one.
                        offscreenPageLimit = subscriptionPagerAdapter2.getCount() - 1;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                        throw null;
                    }
                }
                NoNetworkBinding noNetworkBinding2 = this.binding;
                if (noNetworkBinding2 != null) {
                    ((ViewPager) noNetworkBinding2.viewPager).setOffscreenPageLimit(offscreenPageLimit);
                    NoNetworkBinding noNetworkBinding3 = this.binding;
                    // setupWithViewPager takes tab labels from the adapter's getPageTitle, so the
                    // tabs follow the titles list.
                    if (noNetworkBinding3 != null) {
                        ((TabLayout) noNetworkBinding3.tabLayout).setupWithViewPager((ViewPager) noNetworkBinding3.viewPager);
                        NoNetworkBinding noNetworkBinding4 = this.binding;
                        if (noNetworkBinding4 != null) {
                            // keep the tabs in step with page swipes and the pages with tab clicks
                            ((ViewPager) noNetworkBinding4.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) noNetworkBinding4.tabLayout));
                            NoNetworkBinding noNetworkBinding5 = this.binding;
                            if (noNetworkBinding5 != null) {
                                ((TabLayout) noNetworkBinding5.tabLayout).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) noNetworkBinding5.viewPager));
                                // The loader shown here is hidden by hideLoading in showCourses2
                                // or in showNoData.
                                showLoading();
                                CourseViewModel courseViewModel2 = this.courseViewModel;
                                if (courseViewModel2 != null) {
                                    // This fragment receives the result as the CourseView2
                                    // callback.
                                    courseViewModel2.fetchSubscriptionCourses(this, false);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
    }

    /**
     * Left empty, since loading is ended through hideLoading in the other callbacks.
     */
    @Override
    public void hideLoader() {
    }

    /**
     * Empty, so featured courses are not shown on this screen.
     */
    @Override
    public void showFeaturedCourses(List<CourseModel> list) {
    }

    /**
     * Empty, so a single-course result has no effect here.
     */
    @Override
    public void showCourse2(CourseModel courseModel) {
    }
}
