package app.callbacks;

public interface BaseEmptyView extends BaseView {
}
