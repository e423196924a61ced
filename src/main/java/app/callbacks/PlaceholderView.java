package app.callbacks;

/** A paged list screen that is handed each page of job notifications fetched. */
public interface PlaceholderView extends BaseView {
    /**
     * Wildcard list of JobNotification subtypes: items can be read, not added.
     */
    void updateJobs(java.util.List<? extends com.tornevo.core.model.JobNotification> list);
}
