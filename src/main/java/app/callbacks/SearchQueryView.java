/*
 * View callback that is handed the search query string to show results for.
 */
package app.callbacks;

public interface SearchQueryView extends BaseView {
    void showSearchResults(String query);
}
