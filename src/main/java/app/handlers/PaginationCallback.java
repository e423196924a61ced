package app.handlers;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.CourseView2;
import app.callbacks.FreeClassView;
import app.callbacks.QuizTestSeriesView;
import app.callbacks.StudyListView;
import com.bumptech.glide.Glide;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

/**
 * Pull-to-refresh and paging handler shared by several screens; the kind selects what the owner reloads.
 * Refresh kinds ask the owner's view model for the first page again, through the view interface the owner implements
 * (its show* answer ends the refresh): 13 category courses, 14 all test series, 18 e-books, 19 free live classes,
 * 21 live test series, 23 my courses, 24 my test series, 29 quiz test series. Kinds 26, 27 (test papers) and 28 (PDF notes)
 * build the owner's view again, whose set-up loads the first page. Kind 12 loads a chat picture; kind 15 is the
 * paged list's load-more hook (its adapter reads the owner); kinds 7 and 10 are a PDF viewer's load listener.
 */
public final class PaginationCallback implements SwipeRefreshLayout.OnRefreshListener, ImageLoader {
    public final Object owner;
    public final int kind;

    public PaginationCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        Fragment fragment = (Fragment) this.owner;
        switch (this.kind) {
            case 13:
                new ViewModelProvider(fragment.requireActivity()).get(CourseViewModel.class).fetchAllCourses((CourseView2) fragment);
                return;
            case 14:
                new ViewModelProvider(fragment).get(TestSeriesViewModel.class).fetchAllTestSeries((QuizTestSeriesView) fragment);
                return;
            case 18:
                new ViewModelProvider(fragment).get(StudyMaterialViewModel.class).getStudyMaterialsByType(String.valueOf(4), (StudyListView) fragment);
                return;
            case 19: {
                String examId = fragment.getArguments() == null ? null : fragment.getArguments().getString("examid");
                new ViewModelProvider(fragment).get(FreeCoursesViewModel.class).getLiveAndUpcomingVideos(examId, (FreeClassView) fragment);
                return;
            }
            case 21:
                new ViewModelProvider(fragment).get(TestSeriesViewModel.class).fetchLiveTestSeries((QuizTestSeriesView) fragment);
                return;
            case 23:
                new ViewModelProvider(fragment).get(CourseViewModel.class).fetchMyCourses((CourseView2) fragment);
                return;
            case 24:
                new ViewModelProvider(fragment).get(TestSeriesViewModel.class).fetchMyTestSeries((QuizTestSeriesView) fragment);
                return;
            case 29:
                new ViewModelProvider(fragment).get(TestSeriesViewModel.class).fetchQuizTestSeries((QuizTestSeriesView) fragment);
                return;
            default:
                // Test papers and PDF notes: the view is built again and its set-up loads the first page.
                if (fragment.isAdded() && !fragment.isStateSaved()) {
                    fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
                    fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
                }
        }
    }

    /** Loads a chat picture (ImageLoader.loadImage). */
    @Override
    public final void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
