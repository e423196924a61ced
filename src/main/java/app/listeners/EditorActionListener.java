/*
 * Routes the search key of several text fields to the screen that owns them, and the mode chooses
 * which screen type the target is cast to. On a search action a screen either filters a list
 * adapter by the typed text, runs its own search, or checks the text and asks a view model for
 * results. The return value tells the platform whether the editor action was consumed.
 */
package app.listeners;

import android.view.View;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.StoreSearchActivity;

import app.ui.NewDownloadFragment;
import app.ui.PdfDownloadFragment;
import app.util.AppUtils;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    /**
     * Must be an instance of the screen type the mode expects, or the cast in onEditorAction
     * throws ClassCastException.
     */
    public final Object target;

    // Action id 3 is the IME search action
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Stays false unless a branch handles the search action, so other IME actions go on to
        // default handling.
        boolean bl = false;
        switch (this.mode) {
            // Any mode not matched by a case below lands here, so the target must be the downloads
            // fragment.
            default: {
                NewDownloadFragment newDownloadFragment = (NewDownloadFragment) this.target;
                if (actionId == 3) {
                    // The text is stored on the fragment before filtering, so the fragment keeps
                    // the last searched query.
                    String query = newDownloadFragment.searchQuery = view.getText().toString();
                    newDownloadFragment.downloadAdapter.filter(query);
                    bl = true;
                }
                return bl;
            }
            case 4: {
                PdfDownloadFragment pdfDownloadFragment = (PdfDownloadFragment) this.target;
                if (actionId == 3) {
                    String query = pdfDownloadFragment.searchQuery = view.getText().toString();
                    pdfDownloadFragment.adapter.filter(query);
                    bl = true;
                }
                return bl;
            }
            case 3: {
                StoreSearchActivity storeSearchActivity = (StoreSearchActivity) this.target;
                if (actionId == 3) {
                    storeSearchActivity.searchProducts(0);
                    bl = true;
                }
                return bl;
            }
            case 2: {
                StockTrackerActivity stockTrackerActivity = (StockTrackerActivity) this.target;
                if (actionId == 3) {
                    // The keyboard is hidden before the empty check, so it closes even when the
                    // search is refused.
                    AppUtils.hideKeyboard(stockTrackerActivity);
                    String text = ((EditText) stockTrackerActivity.binding.imageUp).getText().toString();
                    // Only a non-empty query shows the progress bar and calls the view model; an
                    // empty one only shows a toast.
                    if (text.length() > 0) {
                        ((ProgressBar) stockTrackerActivity.binding.title).setVisibility(View.VISIBLE);
                        stockTrackerActivity.stockViewModel.getStockCompanies(text, stockTrackerActivity);
                    } else {
                        Toast.makeText(stockTrackerActivity, "Enter a text to search", Toast.LENGTH_SHORT).show();
                    }
                }
                // Unlike the other modes, this one returns true for every action id, so this field
                // never passes an action on.
                return true;
            }
            case 1: {
                SearchActivity searchActivity = (SearchActivity) this.target;
                if (actionId == 3) {
                    searchActivity.performSearch(true);
                    bl = true;
                }
                return bl;
            }
            case 0: {
                FolderCoursesContentsActivity folderCoursesContentsActivity = (FolderCoursesContentsActivity) this.target;
                if (actionId == 3) {
                    String text = ((EditText) folderCoursesContentsActivity.binding.titleView).getText().toString();
                    // Null or empty text shows a toast instead of querying, and either way the
                    // search action counts as handled.
                    if (AppUtils.isNullOrEmpty(text)) {
                        Toast.makeText(folderCoursesContentsActivity, "Please enter search text", Toast.LENGTH_SHORT).show();
                    } else {
                        folderCoursesContentsActivity.folderCourseViewModel.getFolderCoursesContentsV2(folderCoursesContentsActivity, 0, folderCoursesContentsActivity.courseId, folderCoursesContentsActivity.folderId, text);
                    }
                    bl = true;
                }
                return bl;
            }
        }
    }

    public EditorActionListener(Object object, int n) {
        this.mode = n;
        this.target = object;
    }
}
