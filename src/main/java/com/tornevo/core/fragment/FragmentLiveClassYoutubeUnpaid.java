package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.CourseModel;

import app.ui.PaymentClickListener;

/** A live YouTube class of a course the user has not bought: the course name and price, and a buy button instead of the player. */
public class FragmentLiveClassYoutubeUnpaid extends Fragment {
    public CourseModel courseModel;

    public FragmentLiveClassYoutubeUnpaid() {
    }

    public FragmentLiveClassYoutubeUnpaid(CourseModel courseModel) {
        this.courseModel = courseModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (courseModel == null && getArguments() != null && getArguments().getSerializable("courseModel") instanceof CourseModel) {
            courseModel = (CourseModel) getArguments().getSerializable("courseModel");
        }
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(requireContext());
        message.setText("You have to purchase the course to view this video");
        root.addView(message);
        if (courseModel != null) {
            TextView name = new TextView(requireContext());
            name.setText(courseModel.getCourseName() + "  \u20b9" + courseModel.getPrice());
            root.addView(name);
            Button buy = new Button(requireContext());
            buy.setText("Buy now");
            buy.setOnClickListener(new PaymentClickListener(this));
            root.addView(buy);
        }
        return root;
    }
}
