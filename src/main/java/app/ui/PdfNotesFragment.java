/*
 * Lists the PDF notes of one course in a RecyclerView that loads more pages as the user scrolls.
 * onCreateView looks up each child view by hand, builds the binding, requests the first page from
 * offset 0 and attaches the refresh and scroll listeners. The view model answers through
 * StudyView: showPdfNotes appends a page, showToast swaps in the no-data layout and
 * setStudyLoading toggles the progress bar. The casts show the binding's generic fields in use:
 * rootView is the no-data layout, contentView the progress bar, pickerView the list and actionView
 * the swipe refresh.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;
import com.edudrive.exampur.R;

import java.util.List;

import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;
import app.handlers.PaginationCallback;
import app.ui.adapter.PdfNotesAdapter;
import app.binding.MultiLayoutBinding;
import app.callbacks.StudyView;

public class PdfNotesFragment extends BaseFragment implements StudyView {
    /**
     * Holds every page loaded so far; its item count is the offset sent for the next page.
     */
    public PdfNotesAdapter adapter;

    public MultiLayoutBinding binding;

    public PDFNotesDynamicViewModel viewModel;

    /**
     * Stays "" when the fragment is built without arguments, and is sent with every page request.
     */
    public String courseId = "";

    public PdfNotesFragment() {
    }

    public PdfNotesFragment(String courseId) {
        this.courseId = courseId;
    }

    public View onCreateView(LayoutInflater layoutInflater, final ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_pdf_notes_dynamic, viewGroup, false);
        // Tracks the id being looked up. Each nested check advances it before its lookup, so a
        // missing child ends in an exception naming exactly that id.
        int missingId = R.id.no_data_layout;
        RelativeLayout noDataLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataLayout != null) {
            missingId = R.id.no_live_course_image;
            ImageView noDataImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_live_course_image);
            if (noDataImage != null) {
                missingId = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                if (progressBar != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                    if (recyclerView != null) {
                        missingId = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                        if (swipeRefresh != null) {
                            // Reached only when all five child views were found.
                            this.binding = new MultiLayoutBinding((FrameLayout) view, noDataLayout, noDataImage, progressBar, recyclerView, swipeRefresh);
                            this.viewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                            ((RecyclerView) this.binding.pickerView).setLayoutManager(mLayoutManager);
                            PdfNotesAdapter pdfNotesAdapter = new PdfNotesAdapter(getActivity());
                            this.adapter = pdfNotesAdapter;
                            ((RecyclerView) this.binding.pickerView).setAdapter(pdfNotesAdapter);
                            // The first page starts at offset 0; pull-to-refresh is then handed to
                            // a dispatcher built with an integer code.
                            this.viewModel.getPDFNotesDynamicList(this, this.courseId, 0);
                            ((SwipeRefreshLayout) this.binding.actionView).setOnRefreshListener(new PaginationCallback(this, 28));
                            ((RecyclerView) this.binding.pickerView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                    // Load the next page when the end of the list is reached
                                    RecyclerView list = (RecyclerView) PdfNotesFragment.this.binding.pickerView;
                                    boolean isLastItemDisplaying = false;
                                    // With no items nothing is requested;
                                    // findLastCompletelyVisibleItemPosition gives -1 when no item
                                    // is fully visible.
                                    if (list.getAdapter().getItemCount() != 0) {
                                        int lastPosition = ((LinearLayoutManager) list.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                                        // Example: with 20 items and position 19 fully visible,
                                        // the next request uses offset 20, the adapter's current
                                        // count.
                                        isLastItemDisplaying = lastPosition != -1 && lastPosition == list.getAdapter().getItemCount() - 1;
                                    }
                                    if (isLastItemDisplaying) {
                                        PdfNotesFragment pdfNotesFragment = PdfNotesFragment.this;
                                        pdfNotesFragment.viewModel.getPDFNotesDynamicList(pdfNotesFragment, pdfNotesFragment.courseId, PdfNotesFragment.this.adapter.getItemCount());
                                    }
                                }

                                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                }
                            });
                            return this.binding.getFrameRoot();
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form of the missing id for the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 0 and 8 are the values of View.VISIBLE and View.GONE.
     */
    public void setStudyLoading(boolean visible) {
        ((ProgressBar) this.binding.contentView).setVisibility(visible ? 0 : 8);
    }

    /**
     * Shows the no-data layout in place of the list; the message argument is not put on screen.
     */
    public void showToast(String message) {
        ((RelativeLayout) this.binding.rootView).setVisibility(View.VISIBLE);
        ((RecyclerView) this.binding.pickerView).setVisibility(View.GONE);
    }

    public void showPdfNotes(List<PDFNotesDynamicListDataModel> pdfNotesDynamicListDataModels) {
        // Ends any pull-to-refresh spinner before the page is handled.
        if (((SwipeRefreshLayout) this.binding.actionView).isRefreshing()) {
            ((SwipeRefreshLayout) this.binding.actionView).setRefreshing(false);
        }
        // An empty page with no items loaded shows the no-data layout. An empty page after earlier
        // pages changes nothing. A non-empty page is appended to the adapter.
        if (this.adapter.getItemCount() == 0 && AppUtils.isListEmpty(pdfNotesDynamicListDataModels)) {
            showToast(getString(R.string.no_data_available));
        } else if (!AppUtils.isListEmpty(pdfNotesDynamicListDataModels)) {
            ((RelativeLayout) this.binding.rootView).setVisibility(View.GONE);
            ((RecyclerView) this.binding.pickerView).setVisibility(View.VISIBLE);
            this.adapter.addItems(pdfNotesDynamicListDataModels);
        }
    }

    /**
     * Stops any refresh spinner and then ends with throw null, which raises a NullPointerException
     * to the caller; no study list is rendered here.
     */
    public void showStudies(List<StudyModel> studyModels) {
        if (((SwipeRefreshLayout) this.binding.actionView).isRefreshing()) {
            ((SwipeRefreshLayout) this.binding.actionView).setRefreshing(false);
        }
        throw null;
    }
}
