/*
 * Declares two callbacks that do not inherit from BaseView: one takes a list of BroadcastModel
 * subtypes and the other a long position.
 */
package app.callbacks;

import com.tornevo.core.model.BroadcastModel;

import java.util.List;

public interface BroadcastView {

    void showBroadcasts(List<? extends BroadcastModel> broadcastModels);

    void showBroadcastAt(long position);

}
