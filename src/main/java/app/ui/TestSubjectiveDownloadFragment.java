/*
 * Shows a single action button for a subjective test download. The view is bound by hand, and the
 * button gets an ItemClickListener2 that carries the view model's selected test. On resume the
 * fragment resets its listener's position to 0.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.SubjectiveTestView;
import app.ui.adapter.ItemClickListener2;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.edudrive.exampur.R;

import app.binding.LoadingItemBinding;
import androidx.viewbinding.ViewBindings;

public class TestSubjectiveDownloadFragment extends BaseFragment {
    public static final int DEFAULT_FLAG;
    public LoadingItemBinding binding;
    public SubjectiveTestView listener;
    public TestSubjectiveActivity activity;
    public TestSubjectiveViewModel viewModel;

    public TestSubjectiveDownloadFragment() {
    }

    /**
     * A listener given here is lost if the system recreates the fragment through the empty
     * constructor; onResume then falls back to the host activity.
     */
    public TestSubjectiveDownloadFragment(final SubjectiveTestView listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_subjective_download, null, false);
        // The action view is required; without it, the exception names the missing id.
        TextView actionView = (TextView) ViewBindings.findChildViewById(view, R.id.action);
        if (actionView == null) {
            String resourceName = view.getResources().getResourceName(R.id.action);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new LoadingItemBinding((LinearLayout) view, actionView, 7);
        this.viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        this.activity = (TestSubjectiveActivity)this.getActivity();
        ((TextView) this.binding.actionView).setOnClickListener(new ItemClickListener2(this, this.viewModel.getSelectedTestSubjective(), 15));
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Object host = this.getActivity();
        // Only a host that implements SubjectiveTestView is used; otherwise the position reset is
        // skipped.
        if (this.listener == null && host instanceof SubjectiveTestView) {
            this.listener = (SubjectiveTestView) host;
        }
        if (this.listener != null) {
            this.listener.setCurrentPosition(0);
        }
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
