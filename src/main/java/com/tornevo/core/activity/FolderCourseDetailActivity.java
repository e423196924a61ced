package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;

/** Folder Course Detail screen: shows FolderCourseDetailFragment. */
public class FolderCourseDetailActivity extends BaseViewActivity {
    public static int requestCode;
    public CourseModel courseModel;
    public SharedPreferences preferences;
    public int bookOption;
    public int isBookSelected;
    public int courseWithBook;
    public int bookOnly;
    public android.util.ArrayMap<String, String> paymentExtras;
    public SharedPreferences sharedPreferences;
    public static int syntheticMarker;
    public Dialog upSellDialog;
    public SharedPreferences appPreferences;
    public Object upSellItems;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Folder Course Detail"));
        showFragment("app.ui.FolderCourseDetailFragment");
    }

    public void proceedToPurchase() {
    }

    public void startPurchase(CourseModel arg0, StoreOrderModel arg1) {
    }

    public void buyCourse(CourseModel arg0, Object arg1) {
    }

    public void purchaseCourse(CourseModel arg0, Object arg1) {
    }
}
