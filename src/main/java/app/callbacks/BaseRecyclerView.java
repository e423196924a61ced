/*
 * Member-less BaseView subtype that places no extra obligations on implementers.
 */
package app.callbacks;

public interface BaseRecyclerView extends BaseView {
}
