package app.callbacks;

public interface BaseSelectionView extends BaseView {
}
