package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.edudrive.exampur.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Binding shared by the folder-course screens and rows: folder course list, my courses, downloads, the request form,
 * folder contents, course cards and notification rows. Each constructor fills the fields of its own layout.
 */
public final class FolderCoursesBinding implements ViewBinding {
    public final View rootView;
    // fragment_folder_courses
    public View contentSearchClick;
    public SwipeRefreshLayout refresh;
    // fragment_my_course
    public TextView browseCourse;
    public RecyclerView courseRecycler;
    public SwipeRefreshLayout swipeRefresh;
    public ImageView noCourseImage;
    public LinearLayout noCourseLayout;
    public LinearLayout noNetworkLayout;
    public TextView noPurchaseText;
    // fragment_new_download_video
    public SwitchCompat networkSwitch;
    public TextView noDownloadMessage;
    public LinearLayout noItemLayout;
    public RecyclerView recyclerView;
    public FrameLayout search;
    public ImageView searchIcon;
    public EditText searchText;
    public EditText searchInput;
    // request_form_fragment
    public ImageView image;
    public CircleImageView newImage;
    public EditText comment;
    public EditText exam;
    public EditText subject;
    public EditText topic;
    public LinearLayout submitRequest;
    public LinearLayout uploadImage;
    // fragment_folder_course_contents_layout
    public FrameLayout contentSearch;
    public NoDataBinding noData;
    public RecyclerView recordRecycler;
    public RecyclerView subCoursesRecycler;
    public TextView title;
    // course card
    public CardView card;
    public TextView discountRange;
    public TextView mrp;
    public ImageView newBatchTag;
    public TextView price;
    public LinearLayout priceLayout;
    public TextView viewButton;
    // notes_list_content
    public ImageView imageView;
    public LinearLayout infoButton;
    public TextView titleView;
    public ImageButton shareButton;
    public LinearLayout shareLayout;
    public TextView shareText;

    /** fragment_folder_courses: search bar, course list with pull-to-refresh and the no-data panel. */
    public FolderCoursesBinding(LinearLayout rootView, FrameLayout search, View contentSearchClick, SwipeRefreshLayout refresh, RecyclerView courseRecycler, NoDataBinding noData) {
        this.rootView = rootView;
        this.search = search;
        this.contentSearchClick = contentSearchClick;
        this.refresh = refresh;
        this.courseRecycler = courseRecycler;
        this.noData = noData;
    }

    /** fragment_my_course. */
    public FolderCoursesBinding(ConstraintLayout rootView, TextView browseCourse, ConstraintLayout root, RecyclerView courseRecycler, SwipeRefreshLayout swipeRefresh, ImageView noCourseImage, LinearLayout noCourseLayout, LinearLayout noNetworkLayout, TextView noPurchaseText) {
        this.rootView = rootView;
        this.browseCourse = browseCourse;
        this.courseRecycler = courseRecycler;
        this.swipeRefresh = swipeRefresh;
        this.noCourseImage = noCourseImage;
        this.noCourseLayout = noCourseLayout;
        this.noNetworkLayout = noNetworkLayout;
        this.noPurchaseText = noPurchaseText;
    }

    /** fragment_new_download_video. */
    public FolderCoursesBinding(LinearLayout rootView, LinearLayout root, SwitchCompat networkSwitch, TextView noDownloadMessage, LinearLayout noItemLayout, RecyclerView recyclerView, FrameLayout search, ImageView searchIcon, EditText searchText) {
        this.rootView = rootView;
        this.networkSwitch = networkSwitch;
        this.noDownloadMessage = noDownloadMessage;
        this.noItemLayout = noItemLayout;
        this.recyclerView = recyclerView;
        this.search = search;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
        this.searchInput = searchText;
    }

    /** request_form_fragment. */
    public FolderCoursesBinding(ScrollView rootView, ImageView image, CircleImageView newImage, EditText comment, EditText exam, EditText subject, EditText topic, LinearLayout submitRequest, LinearLayout uploadImage) {
        this.rootView = rootView;
        this.image = image;
        this.newImage = newImage;
        this.comment = comment;
        this.exam = exam;
        this.subject = subject;
        this.topic = topic;
        this.submitRequest = submitRequest;
        this.uploadImage = uploadImage;
    }

    /** fragment_folder_course_contents_layout. */
    public FolderCoursesBinding(LinearLayout rootView, FrameLayout contentSearch, NoDataBinding noData, RecyclerView recordRecycler, FrameLayout search, ImageView searchIcon, EditText searchText, RecyclerView subCoursesRecycler, TextView title) {
        this.rootView = rootView;
        this.contentSearch = contentSearch;
        this.noData = noData;
        this.recordRecycler = recordRecycler;
        this.search = search;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
        this.searchInput = searchText;
        this.subCoursesRecycler = subCoursesRecycler;
        this.title = title;
    }

    /** Course card row. */
    public FolderCoursesBinding(CardView rootView, TextView discountRange, ImageView image, TextView mrp, ImageView newBatchTag, TextView price, LinearLayout priceLayout, TextView title, Button viewButton) {
        this.rootView = rootView;
        this.card = rootView;
        this.discountRange = discountRange;
        this.image = image;
        this.mrp = mrp;
        this.newBatchTag = newBatchTag;
        this.price = price;
        this.priceLayout = priceLayout;
        this.title = title;
        this.viewButton = viewButton;
    }

    /** notes_list_content row. */
    public FolderCoursesBinding(LinearLayout rootView, ImageView iconView, LinearLayout infoButton, LinearLayout root, TextView nameView, ImageButton shareButton, LinearLayout shareLayout, TextView shareText, TextView viewButton) {
        this.rootView = rootView;
        this.imageView = iconView;
        this.infoButton = infoButton;
        this.titleView = nameView;
        this.shareButton = shareButton;
        this.shareLayout = shareLayout;
        this.shareText = shareText;
        this.viewButton = viewButton;
    }

    public static FolderCoursesBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_folder_courses, null, false);
        FrameLayout search = (FrameLayout) require(view, R.id.search);
        View contentSearchClick = require(view, R.id.content_search_click);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) require(view, R.id.refresh);
        RecyclerView courseRecycler = (RecyclerView) require(view, R.id.course_recycler);
        NoDataBinding noData = NoDataBinding.bind(require(view, R.id.no_data));
        return new FolderCoursesBinding((LinearLayout) view, search, contentSearchClick, refresh, courseRecycler, noData);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    // The view with the given id below root; a missing view is a layout error.
    private static View require(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
