package app.callbacks;

public interface BaseStateView extends BaseView {
}
