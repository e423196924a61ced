/*
 * Extends BaseView with one callback that receives an update message string.
 */
package app.callbacks;

public interface UpdateView extends BaseView {

    void showUpdate(String message);

}
