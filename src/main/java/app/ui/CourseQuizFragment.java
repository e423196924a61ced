/*
 * Lists a course's quizzes and opens one for an attempt. onViewCreated reads the course id from
 * the arguments and asks CourseQuizViewModel to load quizzes, with this fragment as the callback.
 * Results come back through showQuizTitleList, which hands them to showQuizList to switch between
 * the no-data panel and a recycler list. This fragment is handed to the list adapter as its
 * listener, and onQuizClick blocks unpurchased courses or otherwise starts
 * VideoQuizAttemptActivity. binding is set once in onCreateView and must exist before any list
 * callback runs.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.NoDataBinding;
import app.binding.RecyclerSectionBinding;
import app.callbacks.QuizListView;
import app.callbacks.QuizTitleView;
import app.ui.adapter.QuizListAdapter;
import app.util.AppUtils;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.CourseQuizViewModel;
import com.edudrive.exampur.R;
import com.google.gson.Gson;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class CourseQuizFragment extends BaseFragment implements QuizListView, QuizTitleView, QuizListAdapter.OnQuizClickListener {

    public RecyclerSectionBinding binding;
    public String courseId;
    public QuizListAdapter adapter;

    @Override
    public void addQuizTitle(QuizTitleModel quizTitle) {
        // Saves the model as JSON under "CURRENT_QUIZ_MODEL" using apply(), which writes
        // asynchronously; a later save under the same key replaces it.
        sharedPreferences.edit().putString("CURRENT_QUIZ_MODEL", new Gson().toJson(quizTitle)).apply();
    }
    @Override
    public void showQuizTitle(QuizTitleModel quizTitle) {
        // Integer.parseInt throws NumberFormatException if the quiz id is not a plain integer, for
        // example "12a"; the other two arguments are passed on as they stand.
        openQuizScreen("Attempted", 12, Integer.parseInt(quizTitle.getId()));
    }
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_course_quiz, null, false);
        // id starts at the no-data layout and moves to the recycler id only once the no-data view
        // is found, so the exception below names whichever view is missing first.
        int id = R.id.no_data_layout;
        View noDataView = ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataView != null) {
            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.quiz_list_recycler);
            if (recyclerView != null) {
                // The cast needs the top view of fragment_course_quiz to be a LinearLayout.
                binding = new RecyclerSectionBinding((LinearLayout) view, noDataBinding, recyclerView, 0);
                LinearLayout root = binding.getContainer();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
            id = R.id.quiz_list_recycler;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view,bundle);
        // requireArguments throws IllegalStateException when no arguments were set at all.
        // String.valueOf turns an absent "courseid" entry into the text "null", so the null check
        // below lets it through and it is passed on as that text.
        courseId = String.valueOf(requireArguments().getString("courseid"));
        // ViewModelProvider.get does not return null, and the model is scoped to this fragment.
        CourseQuizViewModel viewModel = new ViewModelProvider(this).get(CourseQuizViewModel.class);
        if (viewModel != null) {
            String str = this.courseId;
            if (str != null) {
                viewModel.getCourseQuiz(this, str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("courseId");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void showQuizTitles(@NotNull List<? extends QuizTitleModel> list) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void showQuizExams(final List<? extends QuizExam> list) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void onQuizClick(@NotNull QuizTitleModel quizTitleModel) {
        // Only the exact string "0" blocks the attempt. A missing "isPurchased" argument gives
        // null, for which "0".equals is false, so the quiz opens.
        if ("0".equals(requireArguments().getString("isPurchased"))) {
            Toast.makeText(getContext(), "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(getActivity(), VideoQuizAttemptActivity.class);
        // The model goes into the Intent as an extra, so QuizTitleModel must be Parcelable or
        // Serializable for this putExtra overload to compile.
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public void showQuizTitleList(List<? extends QuizTitleModel> list) {
        showQuizList(list);
    }

    @Override
    public void showQuizList(@NotNull List<? extends QuizTitleModel> items) {
        // An empty result shows the no-data panel with "No Quizzes" and hides the list; otherwise
        // the reverse happens. A fresh adapter is built on every call, so a repeat call replaces
        // the old list rather than appending to it.
        if (AppUtils.isListEmpty(items)) {
            RecyclerSectionBinding recyclerSectionBinding = this.binding;
            if (recyclerSectionBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            recyclerSectionBinding.noDataLayout.rootView.setVisibility(View.VISIBLE);
            RecyclerSectionBinding recyclerSectionBinding2 = this.binding;
            if (recyclerSectionBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            recyclerSectionBinding2.recyclerView.setVisibility(View.GONE);
            RecyclerSectionBinding recyclerSectionBinding3 = this.binding;
            if (recyclerSectionBinding3 != null) {
                recyclerSectionBinding3.noDataLayout.noDataText.setText("No Quizzes");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            RecyclerSectionBinding recyclerSectionBinding4 = this.binding;
            if (recyclerSectionBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            recyclerSectionBinding4.noDataLayout.rootView.setVisibility(View.GONE);
            RecyclerSectionBinding recyclerSectionBinding5 = this.binding;
            if (recyclerSectionBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            recyclerSectionBinding5.recyclerView.setVisibility(View.VISIBLE);
            CourseQuizFragment listener = this;
            // This fragment fills every constructor argument, and items are added before the
            // adapter is attached below.
            this.adapter = new QuizListAdapter(this, listener, listener);
            this.adapter.addItems((List) items);
            final RecyclerSectionBinding recyclerSectionBinding6 = this.binding;
            if (recyclerSectionBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            recyclerSectionBinding6.recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
            RecyclerSectionBinding recyclerSectionBinding7 = this.binding;
            if (recyclerSectionBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final RecyclerView recyclerView = recyclerSectionBinding7.recyclerView;
            final QuizListAdapter adapter3 = this.adapter;
            if (adapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView.setAdapter(adapter3);
        }
    }
}
