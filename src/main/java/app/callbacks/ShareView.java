/*
 * Extends BaseView with callbacks for a share link string and a ShareDetailsModel.
 */
package app.callbacks;

import com.tornevo.core.model.ShareDetailsModel;

public interface ShareView extends BaseView {
    void showShareLink(String shareLink);
    void showShareDetails(ShareDetailsModel shareDetails);
}
