package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.a_2;
import com.google.gson.Gson;
import com.tornevo.core.model.AppCategoryDataModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.AppCategoryView;
import app.ui.adapter.CategoryAdapter2;
import app.util.AppUtils;

/** Choice of the user's exam (app) categories: the list from the server, tap to select, save posts the ids and opens the dashboard. */
public class PreferenceCategoryActivity extends BaseViewActivity implements AppCategoryView {
    public List<Integer> selectedCategories;
    public com.tornevo.core.viewmodel.AppCategoryViewModel viewModel;
    public RecyclerView recyclerView;
    public Button saveButton;
    public String postedIds;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.AppCategoryViewModel.class);
        FrameLayout frame = setContentContainer(getTitleExtra("Preference Category"));
        selectedCategories = new ArrayList<>(AppUtils.parseIntList(userSession.getCategoryIds()));
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        content.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        saveButton = new Button(this);
        saveButton.setText("Save");
        saveButton.setOnClickListener(new a_2(this, 27));
        content.addView(saveButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        List<AppCategoryDataModel> saved = viewModel.getSavedAppCategoryModel();
        if (!AppUtils.isListEmpty(saved)) {
            showAppCategories(saved);
        }
        viewModel.getAppCategories(this);
    }

    @Override
    public void showAppCategories(List<AppCategoryDataModel> appCategoryDataModels) {
        recyclerView.setAdapter(new CategoryAdapter2(appCategoryDataModels, this, selectedCategories));
    }

    @Override
    public void showCategoriesEmpty() {
        showMessage("No categories available");
    }

    @Override
    public void showProgress() {
        postedIds = new Gson().toJson(selectedCategories);
        super.showProgress();
    }

    /** The answer to saving: once the chosen ids are kept, the dashboard opens. */
    @Override
    public void showToast(String message) {
        super.showToast(message);
        if (postedIds != null && postedIds.equals(userSession.getCategoryIds())) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
