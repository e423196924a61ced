/*
 * Handles quiz clicks in FolderContentAdapter. Action 0 checks the lock and opens the quiz by its
 * title id. Any other action sets a static launch flag and opens the quiz as a link.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

public final class QuizClickListener implements View.OnClickListener {
    public final int action;
    public final FolderContentAdapter adapter;

    public final AllRecordModel quiz;

    public QuizClickListener(FolderContentAdapter folderContentAdapter, AllRecordModel allRecordModel, int i) {
        this.action = i;
        this.adapter = folderContentAdapter;
        this.quiz = allRecordModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FolderContentAdapter folderContentAdapter = this.adapter;
                AllRecordModel allRecordModel = this.quiz;
                // A locked quiz only gets a short toast and nothing is opened.
                if (folderContentAdapter.isLocked(allRecordModel)) {
                    Toast.makeText(folderContentAdapter.context, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    folderContentAdapter.listener.openMediaTitle(allRecordModel.getQuizTitleId());
                    return;
                }
            default:
                FolderContentAdapter folderContentAdapter2 = this.adapter;
                AllRecordModel allRecordModel2 = this.quiz;
                // The static flag is set before openLink, so it is already true during that call,
                // and it stays set afterwards because nothing here clears it.
                QuizLaunchFlag.fromFolderList = true;
                // This path passes true and goes to openLink without calling isLocked.
                folderContentAdapter2.listener.openLink(allRecordModel2.getQuizTitleId(), true);
                return;
        }
    }
}
