/*
 * Lists channel entries from TelegramViewModel and opens the link the user taps. onCreateView must
 * run first, since every later method uses the binding it creates. onViewCreated asks the view
 * model to fetch, with this fragment as the TelegramView, and results come in through
 * showTelegramChannels, which fills the list, or clearTelegramChannels, which shows the empty
 * layout. Taps reach onItemClick, which picks WhatsApp, Telegram or a generic view intent from the
 * link text.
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

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.viewmodel.TelegramViewModel;
import com.edudrive.exampur.R;

import org.jetbrains.annotations.NotNull;

import app.binding.ItemLayoutBinding;
import app.callbacks.TelegramView;
import app.ui.adapter.TelegramAdapter;
import app.util.AppUtils;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class TelegramFragment2 extends BaseFragment implements TelegramView, TelegramAdapter.TelegramClickListener {

    public ItemLayoutBinding binding;
    public TelegramAdapter adapter;
    public final static int defaultValue = 0;

    /**
     * Hides the list and shows the no-data layout, so it needs the binding from onCreateView.
     */
    @Override
    public void clearTelegramChannels() {
        this.binding.recycler.setVisibility(View.GONE);
        this.binding.noDataLayout.setVisibility(View.VISIBLE);
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_telegram_test_series, null, false);
        // id follows each lookup so the exception names the required view found missing;
        // no_data_text is only checked for presence and is not kept in the binding.
        int id = R.id.no_data_image;
        ImageView noDataImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_data_image);
        if (noDataImage != null) {
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (noDataLayout != null) {
                id = R.id.no_data_text;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.no_data_text) != null) {
                    id = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                    if (recycler != null) {
                        this.binding = new ItemLayoutBinding((RelativeLayout) view, noDataImage, noDataLayout, recycler);
                        RelativeLayout root = this.binding.getRelativeLayout();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final TelegramViewModel model = new ViewModelProvider(this).get(TelegramViewModel.class);
        if (model != null) {
            model.fetch(this, "-1", "3");
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("telegramViewModel");
        }
    }

    @Override
    public void showTelegramChannels(@NotNull List<TelegramModel> telegramModelList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(telegramModelList, "telegramModelList");
        this.binding.noDataLayout.setVisibility(View.GONE);
        this.binding.recycler.setVisibility(View.VISIBLE);

        // A new adapter and layout manager are built on every call, so each result replaces the
        // whole list, not appends to it.
        this.adapter = new TelegramAdapter(this.getContext(), (List) telegramModelList, new CallbackDispatcher(this, 3));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.binding.recycler.setLayoutManager(layoutManager);
        final RecyclerView recyclerView = this.binding.recycler;
        TelegramAdapter telegramAdapter = this.adapter;
        if (telegramAdapter != null) {
            recyclerView.setAdapter(telegramAdapter);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("telegramAdapter");
        }
    }

    @Override
    public void onItemClick(@NotNull TelegramModel model) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
        // Links are matched by case-sensitive substring, in this order: "wa.me" or "whatsapp.com"
        // opens WhatsApp, then "t.me" opens Telegram, and anything else goes to an ACTION_VIEW
        // intent. A link that contains "t.me" but neither WhatsApp text misses both first checks
        // and reaches openTelegram. A null or empty link only shows a short "Empty link" toast.
        if (!AppUtils.isNullOrEmpty(model.getLink())) {
            String link = model.getLink();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(link, "getLink(...)");
            boolean whatsAppActive = StringsKt.contains(link, "wa.me", false);
            if (!whatsAppActive) {
                String link2 = model.getLink();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(link2, "getLink(...)");
                whatsAppActive = StringsKt.contains(link2, "whatsapp.com", false);
            }
            if (whatsAppActive)
                AppUtils.openWhatsappLink(this.context, model.getLink());
            else {
                String link3 = model.getLink();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(link3, "getLink(...)");
                if (StringsKt.contains(link3, "t.me", false))
                    AppUtils.openTelegram(model.getLink(), this.context);
                else startActivity(new Intent("android.intent.action.VIEW", Uri.parse(model.getLink())));
            }
        } else
            Toast.makeText(this.context, "Empty link", Toast.LENGTH_SHORT).show();
    }
}
