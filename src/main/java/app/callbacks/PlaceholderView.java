package app.callbacks;

public interface PlaceholderView extends BaseView {}
