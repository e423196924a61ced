package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

/** When a test list's scroll view reaches its bottom, appends a loading placeholder and loads the next page; mode selects the screen. */
public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final Object target;
    public final int mode;

    public ScrollChangeListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    private static boolean atBottom(NestedScrollView scrollView) {
        View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
        return view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()) == 0;
    }

    @Override
    public void onScrollChanged() {
        switch (mode) {
            case 1: {
                TestPdfFragment fragment = (TestPdfFragment) target;
                if (atBottom(fragment.binding.scrollView) && !fragment.isLoaded()
                        && fragment.recyclerAdapter.getItemCount() != fragment.recyclerList.size()) {
                    fragment.recyclerAdapter.items.add(null);
                    fragment.recyclerAdapter.notifyItemInserted(fragment.recyclerAdapter.getItemCount() - 1);
                    fragment.setLoaded(true);
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(fragment, 1), 1000);
                }
                break;
            }
            case 2: {
                TestSubjectiveFragment fragment = (TestSubjectiveFragment) target;
                if (atBottom(fragment.binding.scrollView) && !fragment.isRequesting()
                        && fragment.recyclerAdapter.getItemCount() != fragment.recyclerList.size()) {
                    fragment.recyclerAdapter.subjectiveTests.add(null);
                    fragment.recyclerAdapter.notifyItemInserted(fragment.recyclerAdapter.getItemCount() - 1);
                    fragment.setRequesting(true);
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(fragment, 2), 1000);
                }
                break;
            }
            default: {
                QuizSubjectiveFragment fragment = (QuizSubjectiveFragment) target;
                if (atBottom((NestedScrollView) fragment.binding.firstView) && !fragment.isLoading()
                        && fragment.recyclerAdapter.getItemCount() != fragment.recyclerList.size()) {
                    fragment.recyclerAdapter.subjectiveTests.add(null);
                    fragment.recyclerAdapter.notifyItemInserted(fragment.recyclerAdapter.getItemCount() - 1);
                    fragment.setLoading(true);
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable2(fragment, 8), 1000);
                }
                break;
            }
        }
    }
}
