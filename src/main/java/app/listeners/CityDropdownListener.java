/*
 * Rebuilds the college spinner whenever a city is picked in the sign-up screen's city spinner. The
 * listener holds the sign-up activity and the State whose cities fill the city spinner. The
 * selected position, minus one for the placeholder row, indexes into that state's city list. It
 * then writes the activity's selectedCity, collegeList, collegeAdapter and the college spinner's
 * adapter and listener.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.tornevo.core.model.signup.City;
import com.tornevo.core.model.signup.College;
import com.tornevo.core.model.signup.State;
import com.edudrive.exampur.R;

import java.util.ArrayList;

public final class CityDropdownListener implements AdapterView.OnItemSelectedListener {
    public final SignUpWithDropdownExtraFieldsActivity activity;
    /**
     * Supplies the city list; its order must match the city spinner rows after the placeholder.
     */
    public final State state;

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public CityDropdownListener(SignUpWithDropdownExtraFieldsActivity activity2, State state2) {
        this.activity = activity2;
        this.state = state2;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int selected, long id) {
        // Position 0 is the placeholder entry
        int index = selected - 1;
        // Picking the placeholder (position 0, index -1) leaves the current college list and
        // adapter as they were; position 3, for example, reads cities.get(2).
        if (index >= 0) {
            SignUpWithDropdownExtraFieldsActivity activity = this.activity;
            activity.selectedCity = activity.binding.citySpinner.getSelectedItem().toString();
            City city = (City) this.state.getCities().get(index);
            activity.collegeList.clear();
            // Reseeding position 0 with "College Name" keeps the college spinner's placeholder in
            // the same slot, so its own listener can use the same one-row offset.
            activity.collegeList.add("College Name");
            int size = city.getCollege().size();
            for (int i = 0; i < size; i++) {
                activity.collegeList.add(((College) city.getCollege().get(i)).getCollege1());
            }
            ArrayList<String> list = activity.collegeList;
            activity.collegeAdapter = new HintDropdownAdapter(activity, list);
            activity.collegeAdapter.setDropDownViewResource(R.layout.spinner_item);
            activity.binding.collegeSpinner.setAdapter(activity.collegeAdapter);
            // A new CollegeDropdownListener is attached each time the adapter is replaced.
            activity.binding.collegeSpinner.setOnItemSelectedListener(new CollegeDropdownListener(activity));
        }
    }
}
