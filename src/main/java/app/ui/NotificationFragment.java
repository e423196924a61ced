/*
 * Lists stored notifications in the reverse of the order NotificationViewModel returns, and shows
 * an empty-state layout when there are none. When hosted by MainActivity, it also hides the bottom
 * navigation and resets the unread-notification counter to zero.
 */
package app.ui;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.NotificationAdapter;
import app.util.AppUtils;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.viewmodel.NotificationViewModel;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.Collections;

import logging.Logger2;
import notification.NotificationEntity;

public class NotificationFragment extends BaseFragment {
    NotificationViewModel viewModel;
    LinearLayout noItemLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_notification, container, false);
        // The view model is created here so it is ready when onViewCreated reads the list.
        viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        noItemLayout = root.findViewById(R.id.no_item_layout);
        // Hidden by default; onViewCreated shows it only when there are no notifications.
        noItemLayout.setVisibility(View.GONE);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() instanceof MainActivity) {
            MainActivity activity = ((MainActivity) getActivity());
            activity.bottomNavigation.setVisibility(View.GONE);
            // Stores 0 under "unreadNotification" in the default shared preferences; apply writes
            // it in the background.
            PreferenceManager.getDefaultSharedPreferences(activity.sessionManager.context).edit().putInt("unreadNotification", 0).apply();
        }

        ArrayList<NotificationEntity> mNotifications = viewModel.getNotificationEntityList();
        // Reverses the list returned by the view model in place.
        Collections.reverse(mNotifications);
        if(AppUtils.isListEmpty(mNotifications)){
            // An empty result is replaced with a fresh list so the adapter always receives a
            // non-null list.
            mNotifications = new ArrayList<>();
            noItemLayout.setVisibility(View.VISIBLE);
        }
        Logger2.log(mNotifications.toString());
        RecyclerView notificationRecycler = view.findViewById(R.id.notification_recycler);
        notificationRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the reversed list, or the empty one when the empty state is showing.
        notificationRecycler.setAdapter(new NotificationAdapter(getActivity(), mNotifications));
    }
}
