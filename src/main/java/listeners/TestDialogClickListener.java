package listeners;

import android.app.Dialog;
import android.view.View;

import app.ui.FolderCoursesFragment2;
import com.tornevo.core.model.TestTitleModel;

/** Kind 3: the start prompt of a folder course's test; tapping it closes the prompt and opens the test it was shown for. */
public final class TestDialogClickListener implements View.OnClickListener {
    public final TestTitleModel testTitle;
    public final FolderCoursesFragment2 fragment;
    public final boolean checked;
    public final Dialog dialog;
    public final int kind;

    public TestDialogClickListener(TestTitleModel testTitle, FolderCoursesFragment2 fragment, boolean checked, Dialog dialog, int kind) {
        this.testTitle = testTitle;
        this.fragment = fragment;
        this.checked = checked;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
            default:
                this.dialog.dismiss();
                this.fragment.videoQuizViewModel.fetchTestByTitleId(this.fragment, this.testTitle.getId(), this.checked);
        }
    }
}
