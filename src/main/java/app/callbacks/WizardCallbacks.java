/*
 * Declares three callbacks outside BaseView, none taking arguments: cancel, next and reset.
 */
package app.callbacks;

public interface WizardCallbacks {
    void onCancel();
    void onNext();
    void onReset();
}
