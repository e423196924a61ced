/*
 * Pages through current affairs bytes in a vertical pager. Each batch from the view model is
 * appended to bytesList in showBytes and shown by a new adapter at currentPosition; an empty batch
 * marks isLastPage. The go-to-top button clears that state and requests again from the start.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.BaseNavView;
import app.ui.adapter.CurrentAffairPagerAdapter;
import com.tornevo.core.adapter.ByteVerticalViewPager;
import com.tornevo.core.model.CurrentAffairBytesModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.List;

public class CurrentAffairsBytesFragment extends BaseFragment implements BaseNavView {

    public Context context;
    public ByteVerticalViewPager viewPager;
    public CurrentAffairsViewModel viewModel;
    public CurrentAffairsBytesFragment self;

    public int currentPosition = 0;
    public CurrentAffairPagerAdapter adapter;
    public ArrayList bytesList = new java.util.ArrayList<>();
    public boolean isLastPage = false;
    public LinearLayout goToTopButton, swipeUpHint;

    public CurrentAffairsBytesFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_affairs_byte, container, false);
        self = this;

        viewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);

        viewPager = view.findViewById(R.id.vertical_view_pager);
        goToTopButton = view.findViewById(R.id.go_to_top);
        swipeUpHint = view.findViewById(R.id.swipe_up);

        // Starts loading while the view is built, using the same call as the go-to-top reset.
        viewModel.currentAffairBytes(self, 0);
        swipeUpHint.setVisibility(View.VISIBLE);

        // Returning false leaves the event to the pager, so the first touch hides the hint without
        // swallowing the swipe.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                swipeUpHint.setVisibility(View.GONE);
                return false;
            }
        });

        goToTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the list, position and last-page flag before requesting again, so the
                // fresh batch is shown from the first byte.
                bytesList = new java.util.ArrayList<>();
                currentPosition = 0;
                isLastPage = false;
                viewModel.currentAffairBytes(self, 0);
                goToTopButton.setVisibility(View.GONE);
            }
        });

        return view;
    }


    public void showBytes(final List<CurrentAffairBytesModel> list) {
        // An empty batch still rebuilds the adapter, which keeps the bytes already loaded on
        // screen.
        if (list.size() == 0) {
            isLastPage = true;
        }

        bytesList.addAll(list);

        // A new adapter is created for each batch over the whole accumulated list, so the saved
        // position is reapplied right after.
        adapter = new CurrentAffairPagerAdapter((Activity) context, self, bytesList);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPosition);

        adapter.notifyDataSetChanged();
    }

}
