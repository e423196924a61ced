package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.a_2;
import com.edudrive.exampur.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.CourseView2;
import app.listeners.EditorActionListener;
import app.listeners.MultiActionClickListener;
import app.ui.adapter.CourseAdapter8;
import app.util.AppUtils;

/** Search screen: a query box, the matching courses (tap one to open it) or "No Results Found"; reads the extras ScreenName, showOnlyFolder. */
public class SearchActivity extends BaseViewActivity implements CourseView2 {
    public SharedPreferences sharedPreferences;
    public CourseViewModel courseViewModel;
    public SearchViewModel searchViewModel;
    public boolean useExampurStyle;
    public String screenName;
    public boolean showOnlyFolder;
    public EditText searchInput;
    public Button searchButton;
    public TextView backText;
    public TextView noResultsText;
    public RecyclerView resultsList;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sharedPreferences = super.sharedPreferences;
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        screenName = getIntent().getStringExtra("ScreenName");
        showOnlyFolder = getIntent().getBooleanExtra("showOnlyFolder", false);
        useExampurStyle = app.alerts.AppConfig.isExampurStyleEnabled();
        FrameLayout frame = setContentContainer(getTitleExtra("Search"));
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        backText = new TextView(this);
        backText.setText("Back");
        backText.setOnClickListener(new a_2(this, 28));
        searchInput = new EditText(this);
        searchInput.setHint(R.string.please_enter_text_to_search_);
        searchInput.setSingleLine(true);
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setOnEditorActionListener(new EditorActionListener(this, 1));
        searchButton = new Button(this);
        searchButton.setText("Search");
        searchButton.setOnClickListener(new MultiActionClickListener(this, 0));
        bar.addView(backText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(searchInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(searchButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        noResultsText = new TextView(this);
        noResultsText.setText("No Results Found");
        noResultsText.setVisibility(View.GONE);
        content.addView(noResultsText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        resultsList = new RecyclerView(this);
        resultsList.setLayoutManager(new LinearLayoutManager(this));
        content.addView(resultsList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Searches for the text in the box; an empty box is refused. */
    public void performSearch(boolean showLoader) {
        String query = searchInput.getText().toString().trim();
        if (AppUtils.isNullOrEmpty(query)) {
            Toast.makeText(this, getString(R.string.please_enter_text_to_search_), Toast.LENGTH_SHORT).show();
            return;
        }
        AppUtils.hideKeyboard(this);
        searchViewModel.search(this, new SearchRequestModel(query, "", "", "", "", 0, ""), showLoader);
    }

    @Override
    public void showCourses2(List<CourseModel> courses) {
        noResultsText.setVisibility(AppUtils.isListEmpty(courses) ? View.VISIBLE : View.GONE);
        resultsList.setAdapter(new CourseAdapter8(this, new ArrayList<>(courses), null));
    }

    @Override
    public void showNoData() {
        noResultsText.setVisibility(View.VISIBLE);
        resultsList.setAdapter(new CourseAdapter8(this));
    }

    @Override
    public void hideLoader() {
        hideProgress();
    }

    @Override
    public void showFeaturedCourses(List<CourseModel> courses) {
        showCourses2(courses);
    }

    @Override
    public void showCourse2(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
    }
}
