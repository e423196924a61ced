/*
 * Extends BaseView with callbacks for record details and position. The details arrive together
 * with a RecordClickListener.
 */
package app.callbacks;

public interface RecordDetailView extends BaseView {

    void showRecordDetails(RecordClickListener listener, String id, String title, String description);

    void showPosition(String id, int position);

}
