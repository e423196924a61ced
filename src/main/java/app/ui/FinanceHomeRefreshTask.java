/*
 * Runs one refresh pass over a home fragment, reading its view models and passing their lists to
 * the fragment's show methods. The branch is picked by the mode fixed at construction. In mode 0,
 * two fragment flags decide which course sections run; each enabled section shows a non-empty
 * cached list and then always requests a fetch, passing the fragment along. The market branch
 * shows each non-empty cached list and requests a fetch only for the lists that are empty. If a
 * needed view model field on the fragment is still null, the run stops with Kotlin's
 * uninitialized-property exception, so the fragment must assign its view models before this task
 * runs.
 */
package app.ui;

import app.util.AppUtils;
import com.tornevo.core.fragment.FinanceMainHomeFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.SensexDataViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Refreshes sections of {@link FinanceMainHomeFragment}. Mode 0 handles the featured folder and
 * normal courses; any other mode handles top gainers, top losers and trending news. Cached data
 * is shown when present, otherwise (or additionally, for courses) a fetch is requested.
 */
public final class FinanceHomeRefreshTask implements Runnable {

    /**
     * Only 0 selects the course branch; every other value, negative ones included, falls to the
     * default market branch.
     */
    public final int mode;
    /**
     * Nothing is checked when this field is stored; a null fragment fails only when run reaches
     * the not-null parameter check.
     */
    public final FinanceMainHomeFragment fragment;

    public FinanceHomeRefreshTask(FinanceMainHomeFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Each case handles one group of sections and breaks, so a single run never touches both
        // groups.
        switch (mode) {
            case 0: { FinanceMainHomeFragment fragment = this.fragment;
        final int count = FinanceMainHomeFragment.defaultCount;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Without this flag the folder section is skipped entirely, so neither cached courses are
        // shown nor a fetch is requested.
        if (fragment.showFeaturedFolderCourses) {
            FolderCourseViewModel folderModel = fragment.folderCourseViewModel;
            if (folderModel == null) {
                // The helper always throws, so the following throw null is never reached; it only
                // ends the branch for the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                throw null;
            }
            // For example, with three cached folder courses they are shown at once and the fetch
            // below still runs; with none, only the fetch runs.
            if (!AppUtils.isListEmpty(folderModel.getFeaturedFolderCourses())) {
                FolderCourseViewModel folderModel2 = fragment.folderCourseViewModel;
                if (folderModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                    throw null;
                }
                fragment.showFilteredCourses(folderModel2.getFeaturedFolderCourses());
            }
            FolderCourseViewModel folderModel3 = fragment.folderCourseViewModel;
            if (folderModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                throw null;
            }
            // This runs even when cached courses were just shown, so the section is always
            // refreshed as well as filled from cache.
            folderModel3.getFeaturedFolderCourses(fragment);
        }
        // Checked independently of the folder flag, so both, one or neither course section can run
        // in one pass.
        if (fragment.showFeaturedNormalCourses) {
            CourseViewModel courseModel = fragment.courseViewModel;
            if (courseModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;
            }
            if (!AppUtils.isListEmpty(courseModel.getFeaturedNormalCourses())) {
                final CourseViewModel courseModel2 = fragment.courseViewModel;
                if (courseModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                }
                final List<CourseModel> featuredNormalCourses = courseModel2.getFeaturedNormalCourses();
                // If the getter returns null, this throws before showCourseItems is reached.
                Intrinsics.checkNotNullExpressionValue(featuredNormalCourses, "getFeaturedNormalCourses(...)");
                fragment.showCourseItems(featuredNormalCourses);
            }
            final CourseViewModel courseModel3 = fragment.courseViewModel;
            if (courseModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;
            }
            courseModel3.getFeaturedNormalCourses(fragment);
        }
        break; }
            default: {
                final FinanceMainHomeFragment fragment2 = this.fragment;
                final int count2 = FinanceMainHomeFragment.defaultCount;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // No flags gate these sections; all three are attempted in order whenever the view
                // model is set.
                final SensexDataViewModel gainersModel = fragment2.sensexDataViewModel;
                if (gainersModel != null) {
                    // Unlike the course sections, a non-empty cached list is shown without any
                    // fetch, and a fetch happens only when the list is empty.
                    if (!AppUtils.isListEmpty(gainersModel.getTopGainers())) {
                        final SensexDataViewModel gainersModel2 = fragment2.sensexDataViewModel;
                        if (gainersModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                            throw null;
                        }
                        fragment2.showTopGainers(gainersModel2.getTopGainers());
                    }
                    else {
                        final SensexDataViewModel gainersModel3 = fragment2.sensexDataViewModel;
                        if (gainersModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                            throw null;
                        }
                        gainersModel3.getTopGainers(fragment2);
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                }
                // The losers section runs after gainers whichever path gainers took, since neither
                // path returns early.
                final SensexDataViewModel losersModel = fragment2.sensexDataViewModel;
                if (losersModel != null) {
                    // For example, with an empty losers list nothing is shown here and
                    // getTopLoosers is called with the fragment instead.
                    if (!AppUtils.isListEmpty(losersModel.getTopLoosers())) {
                        final SensexDataViewModel losersModel2 = fragment2.sensexDataViewModel;
                        if (losersModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                            throw null;
                        }
                        fragment2.showTopLosers(losersModel2.getTopLoosers());
                    }
                    else {
                        final SensexDataViewModel losersModel3 = fragment2.sensexDataViewModel;
                        if (losersModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                            throw null;
                        }
                        losersModel3.getTopLoosers(fragment2);
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                }
                // Trending news is the last section and follows the same show-or-fetch choice as
                // gainers and losers.
                final SensexDataViewModel newsModel = fragment2.sensexDataViewModel;
                if (newsModel != null) {
                    if (!AppUtils.isListEmpty(newsModel.getTrendingNews())) {
                        final SensexDataViewModel newsModel2 = fragment2.sensexDataViewModel;
                        if (newsModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                            throw null;
                        }
                        fragment2.showTrending(newsModel2.getTrendingNews());
                    }
                    else {
                        final SensexDataViewModel newsModel3 = fragment2.sensexDataViewModel;
                        if (newsModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                            throw null;
                        }
                        newsModel3.getTrendingNews(fragment2);
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                }
                break;
            }
        }
    }
}
