/*
 * Shows the sub-categories of one category in a RecyclerView, or an empty-state layout when no
 * list arrives. onCreateView checks each required child view, then builds the binding and the
 * StoreViewModel. onViewCreated reads the "category" argument and requests that category's
 * sub-categories, so it depends on the view model created earlier. Results come back through
 * showSubCategories. showFilterError opens StoreFragment for the stored category and the given
 * sub-category, with a back-stack entry.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemLayoutBinding;
import app.callbacks.BookView;
import app.ui.adapter.SubCategoryAdapter;
import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.edudrive.exampur.R;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public class SubCategoryFragment extends BaseFragment implements BookView {
    public ItemLayoutBinding binding;
    public StoreViewModel viewModel;
    public SubCategoryAdapter adapter;
    public Context context;
    public String category;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subcategory_book_fragment, container, false);
        // id always names the view being looked up, so the exception below can report which one is
        // missing.
        int id = R.id.no_corse_image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.no_corse_image);
        if (image != null) {
            id = R.id.no_item;
            TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.no_item);
            if (text != null) {
                id = R.id.no_item_layout;
                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_item_layout);
                if (layout != null) {
                    id = R.id.sub_categorized_book_recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.sub_categorized_book_recycler);
                    if (recyclerView != null) {
                        // Built only once all four views are found.
                        binding = new ItemLayoutBinding((RelativeLayout) view, image, text, layout, recyclerView);
                        // Created here because onViewCreated, which runs after onCreateView
                        // returns a view, calls this view model.
                        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
                        return binding.getRelativeLayout();
                    }
                }
            }
        }
        // Reached when any lookup returned null, e.g. a missing recycler leaves id as
        // R.id.sub_categorized_book_recycler.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CategorizedBooksFragment.showCategoryName supplies this key. The value is kept in a
        // field because showFilterError passes it on to StoreFragment.
        category = getArguments().getString("category");
        // This fragment is passed as the BookView; the sub-category list returns through
        // showSubCategories.
        viewModel.getSubCategoryBooks(this, category);
    }

    @Override
    public void showBooks(List<CategorizedBookDataModel> bookList) {

    }

    @Override
    public void showSubCategories(List<SubCategoryDataModel> subCategoryList) {
        // Only null shows the empty-state layout; an empty non-null list shows an empty recycler
        // instead.
        if (subCategoryList != null) {

            binding.noItemLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            // Each call replaces the previous adapter, and this fragment is passed to it as its
            // BookView.
            adapter = new SubCategoryAdapter(subCategoryList, this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(adapter);

        } else {

            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);

        }
    }

    @Override
    public void showCategoryName(String categoryName) {

    }

    @Override
    public void showFilterError(String subCategory) {
        // Opens StoreFragment with the remembered category and the given sub-category as
        // arguments.
        Fragment fragment = new StoreFragment();
        Bundle bundle   = new Bundle(); //create bundle instance
        bundle.putString("category", category);
        bundle.putString("subCategory", subCategory);
        fragment.setArguments(bundle);

        FragmentManager fm = getFragmentManager();
        androidx.fragment.app.FragmentTransaction t= fm.beginTransaction();
        // The back-stack entry lets Back return to the sub-category list.
        t.addToBackStack("NewStoreFragment");
        t.replace(R.id.fragment_container, fragment, null);
        // Commits even after the activity has saved its state, so the change can be lost if that
        // state is restored.
        t.commitAllowingStateLoss();
    }
}
