/*
 * Shows a fixed about screen by inflating one layout; nothing is bound or changed once the view
 * exists.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edudrive.exampur.R;

public class AboutFragment extends BaseFragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The container supplies layout params, while false leaves attaching the view to the
        // fragment manager.
        return inflater.inflate(R.layout.about_activity_fragment, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
