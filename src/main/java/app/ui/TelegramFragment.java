/*
 * Lists a course's channel links and opens the tapped one in the matching app. onCreateView builds
 * and binds the view by hand, and onViewCreated reads the course id and folder flag from the
 * arguments. Each onResume then asks the view model to fetch, passing this fragment as the
 * TelegramView whose two methods switch between the list and the empty panel. That order matters,
 * because onResume uses the view model and values set in onViewCreated.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.viewmodel.TelegramViewModel;
import com.edudrive.exampur.R;

import java.util.List;

import app.ui.adapter.TelegramAdapter;
import app.binding.ListPanelBinding;
import app.callbacks.TelegramView;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

public class TelegramFragment extends BaseFragment implements TelegramView, TelegramAdapter.TelegramClickListener {
    public ListPanelBinding binding;
    public TelegramViewModel viewModel;
    public String courseId;
    public boolean folderCourse;

    @Override
    public final void clearTelegramChannels() {
        // List and panel are toggled together, so only one of them is visible at a time.
        binding.list.setVisibility(View.GONE);
        binding.panel.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showTelegramChannels(List<TelegramModel> channels) {
        binding.panel.setVisibility(View.GONE);
        binding.list.setVisibility(View.VISIBLE);
        // A new adapter and layout manager are set on every call, replacing any earlier list.
        TelegramAdapter telegramAdapter = new TelegramAdapter(getContext(), channels, this);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(telegramAdapter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes on the layout's root are not applied.
        View view = inflater.inflate(R.layout.fragment_telegram, null, false);
        // Views are bound one by one; the first missing one is reported by its resource name.
        int missingId = R.id.no_corse_image;
        ImageView noCourseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_corse_image);
        if (noCourseImage != null) {
            missingId = R.id.no_item;
            // The no_item text view must exist, but it is not kept in the binding.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.no_item) != null) {
                missingId = R.id.no_item_layout;
                LinearLayout noItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_item_layout);
                if (noItemLayout != null) {
                    missingId = R.id.rvTelegram;
                    RecyclerView telegramList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvTelegram);
                    if (telegramList != null) {
                        // The layout's root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        RelativeLayout root = (RelativeLayout) view;
                        binding = new ListPanelBinding(root, noCourseImage, noItemLayout, telegramList);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen fetches again; a folder course passes
        // "10" and any other passes "1".
        viewModel.fetch(this, courseId, folderCourse ? "10" : "1");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same view model survives configuration changes.
        viewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        try {
            // When there are no arguments, getArguments() returns null and the resulting exception
            // is caught, so the defaults "-1" and false apply; an absent key alone also yields
            // "-1" or false.
            courseId = getArguments().getString("courseid", "-1");
            folderCourse = getArguments().getBoolean("isFolderCourse");
        } catch (Exception e) {
            courseId = "-1";
            folderCourse = false;
        }
    }

    @Override
    public final void onItemClick(TelegramModel telegramModel) {
        if (!AppUtils.isNullOrEmpty(telegramModel.getLink())) {
            // The substring tests run in order, so a link containing both wa.me and t.me opens
            // through the WhatsApp helper, and a link matching neither gets a generic VIEW intent.
            if (telegramModel.getLink().contains("wa.me") || telegramModel.getLink().contains("whatsapp.com")) {
                AppUtils.openWhatsappLink(context, telegramModel.getLink());
            } else if (telegramModel.getLink().contains("t.me")) {
                AppUtils.openTelegram(telegramModel.getLink(), context);
            } else {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(telegramModel.getLink())));
            }
        } else {
            // A null or empty link only shows a short toast.
            Toast.makeText(context, "Empty link", Toast.LENGTH_SHORT).show();
        }
    }
}
