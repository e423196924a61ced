/*
 * Copies the broker name the user picks in a spinner into a shared BrokerBodyModel, so the model
 * always holds the current choice.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.model.BrokerBodyModel;

import java.util.List;

public final class BrokerSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final BrokerBodyModel brokerBody;

    public final List brokerNames;

    public BrokerSpinnerListener(BrokerBodyModel brokerBodyModel, List list) {
        this.brokerBody = brokerBodyModel;
        this.brokerNames = list;
    }


    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The position indexes brokerNames, so this list must be the same list, in the same order,
        // that backs the spinner's adapter.
        brokerBody.setBrokerName((String) brokerNames.get(i));
    }


    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
