/*
 * Shows a request form and wires its submit button. onCreateView inflates the form, looks up its
 * eight required child views one by one and wraps them in a FolderCoursesBinding, throwing if any
 * is absent. onViewCreated then reads the course id, creates the session helper and the view
 * model, and only after those are set attaches the submit listener, which receives this fragment.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.RequestFormViewModel;
import com.edudrive.exampur.R;

import app.binding.FolderCoursesBinding;
import app.callbacks.MarkerView;
import app.ui.adapter.ClickDispatcher3;
import app.util.UserSession;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public class RequestFormFragment extends BaseFragment implements MarkerView {
    /**
     * Set only when every required view was found; onViewCreated relies on it being non-null.
     */
    public FolderCoursesBinding binding;
    public RequestFormViewModel viewModel;
    public UserSession progressHelper;
    /**
     * Read from the courseid argument; the fragment must be given an arguments Bundle or
     * onViewCreated throws.
     */
    public String courseId;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.request_form_fragment, container, false);
        // id tracks the view currently being looked up, so the exception below names the first
        // absent one.
        int id = com.razorpay.R.id.image;
        ImageView image = ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
        if (image != null) {
            id = R.id.new_image;
            CircleImageView newImage = ViewBindings.findChildViewById(view, R.id.new_image);
            if (newImage != null) {
                id = R.id.requestFromComment;
                EditText commentInput = ViewBindings.findChildViewById(view, R.id.requestFromComment);
                if (commentInput != null) {
                    id = R.id.requestFromExam;
                    EditText examInput = ViewBindings.findChildViewById(view, R.id.requestFromExam);
                    if (examInput != null) {
                        id = R.id.requestFromSubject;
                        EditText subjectInput = ViewBindings.findChildViewById(view, R.id.requestFromSubject);
                        if (subjectInput != null) {
                            id = R.id.requestFromTopic;
                            EditText topicInput = ViewBindings.findChildViewById(view, R.id.requestFromTopic);
                            if (topicInput != null) {
                                id = R.id.submitRequest;
                                LinearLayout submitRequest = ViewBindings.findChildViewById(view, R.id.submitRequest);
                                if (submitRequest != null) {
                                    id = R.id.upload_image;
                                    LinearLayout uploadImage = ViewBindings.findChildViewById(view, R.id.upload_image);
                                    if (uploadImage != null) {
                                        // The layout root must be a ScrollView; it is both wrapped
                                        // by the binding and returned.
                                        ScrollView root = (ScrollView) view;
                                        this.binding = new FolderCoursesBinding(root, image, newImage, commentInput, examInput, subjectInput, topicInput, submitRequest, uploadImage);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id is turned into its resource name for
        // the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.courseId = getArguments().getString("courseid");
        // Built from the fragment's context, which is attached by the time onViewCreated runs.
        this.progressHelper = new UserSession(getContext());
        this.viewModel = new ViewModelProvider(this).get(RequestFormViewModel.class);
        // Attached last so the binding, session helper, view model and course id already exist if
        // the listener reads them.
        this.binding.submitRequest.setOnClickListener(new ClickDispatcher3(this, 24));
    }

    /**
     * Shows the message for the long toast duration using this fragment's context.
     */
    public final void showLongToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }
}
