/*
 * Member-less extension of BaseView that adds no behaviour or contract.
 */
package app.callbacks;

public interface BaseHeaderView extends BaseView {
}
