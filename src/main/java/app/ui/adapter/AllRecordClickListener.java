/*
 * Handles a tap on a folder-content row and picks one of three paths from the integer type fixed
 * at construction. Type 0 opens a coding test page in WebViewActivity. Type 1 asks the owning
 * FolderContentAdapter's listener to open a folder. Type 2 and every other value hand the record
 * to the adapter's openPdf. In each path the purchased flag chooses between the action and a short
 * Toast: false runs the action and true shows the message.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.support.CoreUtils;
import app.util.UserSession;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;

public final class AllRecordClickListener implements View.OnClickListener {
    public final int type;
    public final boolean purchased;
    public final FolderContentAdapter owner;
    public final AllRecordModel record;

    public AllRecordClickListener(boolean purchased, FolderContentAdapter folderContentAdapter, AllRecordModel allRecordModel,int type) {
        this.type = type;
        this.purchased = purchased;
        this.owner = folderContentAdapter;
        this.record = allRecordModel;
    }

    @Override
    public final void onClick(View view) {
        // Every branch ends in return, so no case falls through; case 2 and default contain the
        // same steps.
        switch(type){
            case 0:{
                boolean condition = this.purchased;
                FolderContentAdapter adapter = this.owner;
                AllRecordModel coding_test = this.record;

                if (!condition) {
                    // The URL joins the course id and quiz title id as path parts, then base URL,
                    // session token and user id as query values, all read from the UserSession
                    // singleton at tap time; e.g. course 12 and quiz 7 give
                    // .../new-courses/12/coding-test/7?baseUrl=...&token=...&userId=....
                    Intent toCodingTest = new Intent(adapter.context, WebViewActivity.class);
                    UserSession instance = UserSession.getInstance();
                    toCodingTest.putExtra("url", CoreUtils.newBuilder("https://web.example/new-courses/")
                            .append(coding_test.getCourseId())
                            .append("/coding-test/")
                            .append(coding_test.getQuizTitleId())
                            .append("?baseUrl=")
                            .append("https://api.example/")
                            .append("&token=")
                            .append(instance.getToken())
                            .append("&userId=")
                            .append(instance.getUserId())
                            .toString());
                    toCodingTest.putExtra("title", coding_test.getTitle());
                    toCodingTest.putExtra("goBack", true);
                    adapter.context.startActivity(toCodingTest);
                } else {
                    Toast.makeText(adapter.context, "Purchase the course to see this coding test", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1:{
                boolean condition = this.purchased;
                FolderContentAdapter adapter = this.owner;
                AllRecordModel folder = this.record;

                if (!condition) {
                    // Folder navigation is delegated to the adapter's listener field, which must
                    // be non-null whenever this path runs.
                    adapter.listener.openFolder(folder);
                } else {
                    Toast.makeText(adapter.context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2:{
                boolean condition = this.purchased;
                FolderContentAdapter adapter = this.owner;
                AllRecordModel video = this.record;

                if (condition) {
                    // This path and default pass adapter.activity to the Toast, while cases 0 and
                    // 1 pass adapter.context.
                    Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.openPdf(video);
                }
                return;
            }
            default:{
                boolean condition = this.purchased;
                FolderContentAdapter adapter = this.owner;
                AllRecordModel video = this.record;

                if (condition) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.openPdf(video);
                }
                return;
            }
        }
    }
}
