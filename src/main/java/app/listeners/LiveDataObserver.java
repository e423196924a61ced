/*
 * Routes LiveData emissions to one of several screens, with the case index choosing both the
 * screen and the meaning of the value. The target is held as Object and cast in each case, so
 * target and index must match: a target of another type throws ClassCastException. Null emissions
 * are skipped in the two sub-category cases.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.model.CourseSubCategoryResponse;

import app.ui.CategoryCourseFragment;
import app.ui.CourseTabsFragment2;
import app.ui.QuizFragment;
import app.ui.adapter.SubCategoryPagerAdapter;

import java.util.Objects;

public final class LiveDataObserver implements Observer {
    public final int caseIndex;
    public final Object target;

    public LiveDataObserver(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int caseIndex = this.caseIndex;

        switch (caseIndex) {
            case 0:
                AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) this.target;
                Long count = (Long) value;
                // Only an exact zero yields true. For example, 0L gives initializeUser(true),
                // while 5L or a null value give false.
                boolean isZero = false;
                if (count != null) {
                    if (count == 0L) {
                        isZero = true;
                    }
                }
                adminUserChatActivity.chatViewModel.initializeUser(isZero);
                return;
            case 1:
                DynamicLinksActivity dynamicLinksActivity = (DynamicLinksActivity) this.target;
                String linkValue = (String) value;
                // requireNonNull throws NullPointerException if the activity reference is null;
                // nothing else happens in this case.
                Objects.requireNonNull(dynamicLinksActivity);
                return;
            case 2:
                CategoryCourseFragment categoryCourseFragment = (CategoryCourseFragment) this.target;
                CourseSubCategoryResponse subCategoryResponse = (CourseSubCategoryResponse) value;
                Objects.requireNonNull(categoryCourseFragment);
                if (subCategoryResponse != null) {
                    categoryCourseFragment.showSubCategories(subCategoryResponse);
                }
                return;
            case 3:
                CourseTabsFragment2 fragment = (CourseTabsFragment2) this.target;
                CourseSubCategoryResponse response = (CourseSubCategoryResponse) value;
                Objects.requireNonNull(fragment);
                if (response != null) {
                    // Each non-null emission replaces the pager's adapter with a new one built
                    // from the response types, the fragment's category id and TRUE. It uses the
                    // child fragment manager so the pages belong to this fragment.
                    SubCategoryPagerAdapter adapter = new SubCategoryPagerAdapter(fragment.getChildFragmentManager(), response.getTypes(), fragment.categoryId, Boolean.TRUE);
                    fragment.viewPager.setAdapter(adapter);
                }
                return;
            default:
                QuizFragment quizFragment = (QuizFragment) this.target;
                Boolean isCorrect = (Boolean) value;
                Objects.requireNonNull(quizFragment);
                // The value must be non-null, since unboxing a null Boolean throws
                // NullPointerException. On true, the progress bar is set to the question count,
                // submit is enabled and the responses are saved with the fragment as callback.
                if (isCorrect) {
                    quizFragment.binding.quizProgress.setProgress(quizFragment.questions.size());
                    quizFragment.binding.submit.setEnabled(true);
                    quizFragment.binding.submit.setEnabled(true);
                    quizFragment.mainViewModel.saveResponseByApi(quizFragment.requireContext(), quizFragment.quizId, quizFragment.liveViewModel.getResponseJson(), quizFragment);
                }
                return;
        }
    }
}
