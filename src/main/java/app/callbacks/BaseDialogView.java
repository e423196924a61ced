/*
 * BaseView subtype with rank, rank-progress and top-scorer callbacks. Each has an empty default
 * body, so implementers override only the ones they use.
 */
package app.callbacks;

public interface BaseDialogView extends BaseView {
    default void showRankProgress(boolean show) {
    }

    default void showRank(com.tornevo.core.model.RankModel rank) {
    }

    default void showTopScorers(java.util.List<com.tornevo.core.model.TopScorerItem> list) {
    }
}
