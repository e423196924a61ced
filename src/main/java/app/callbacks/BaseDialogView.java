package app.callbacks;

public interface BaseDialogView extends BaseView {
}
