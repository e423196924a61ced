/*
 * Extends BaseView with one callback that receives a subtitle string.
 */
package app.callbacks;

public interface SubtitleView extends BaseView {
    void showSubtitle(String subtitle);
}
