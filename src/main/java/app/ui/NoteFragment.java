/*
 * Shows the notes for one category: the key travels in the fragment arguments, and view creation
 * reads it back and passes it, with this fragment, to a ViewModel that loads the notes.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.callbacks.BaseTabView;
import com.tornevo.core.viewmodel.NoteViewModel;
import com.edudrive.exampur.R;

public class NoteFragment extends BaseFragment implements BaseTabView{

    public RecyclerView notesList;
    public String categoryKey = "";
    public boolean notesEnabled = AppConfig.isNotesTitleScrollable();

    public NoteFragment() {
        // require empty constructor
    }

    /**
     * Saving the key in the arguments lets a fragment rebuilt through the empty constructor
     * recover it.
     */
    public NoteFragment(String categoryKey) {
        this.categoryKey = categoryKey;
        Bundle args = new Bundle();
        args.putString("categoryKey", categoryKey);
        setArguments(args);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // If the argument is missing, the current field value is kept, such as "".
            categoryKey = getArguments().getString("categoryKey", categoryKey);
        }
        View view = inflater.inflate(R.layout.fragment_note, container, false);
        // The ViewModel is scoped to this fragment, so later calls return the same instance.
        NoteViewModel viewModel = new ViewModelProvider(this).get(NoteViewModel.class);
        notesList = view.findViewById(R.id.list);
        viewModel.getNotes(this, categoryKey);
        return view;
    }
}
