/*
 * Lists channel links for the selected test series and opens a tapped link in WhatsApp, Telegram
 * or a generic viewer. On view creation it asks TestSeriesViewModel for the selected series. Its
 * showTestSeries callback starts TelegramViewModel.fetch, whose results arrive in
 * showTelegramChannels or clearTelegramChannels. Those two swap visibility between the list and
 * the panel. Most test-paper callbacks here do nothing, isTestLocked reports false for every test,
 * and getTestPaper throws NotImplementedError.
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

import app.binding.ListPanelBinding;
import app.callbacks.TelegramView;
import app.callbacks.TestPaperView;
import app.ui.adapter.TelegramAdapter;
import app.util.AppUtils;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TelegramViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.edudrive.exampur.R;
import kotlin.text.StringsKt;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class TelegramTestTitleFragment extends CheckoutFragment implements TelegramView, TelegramAdapter.TelegramClickListener, TestPaperView {
    public static final int DEFAULT_INDEX = 0;
    /**
     * The binding is set only in onCreateView. Every callback that touches it throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public ListPanelBinding binding;
    public TelegramAdapter telegramAdapter;
    public TelegramViewModel telegramViewModel;
    
    @Override
    public void hideTest(TestTitleModel testTitleModel) {
    }
    
    @Override
    public void clearTelegramChannels() {
        ListPanelBinding listPanelBinding = this.binding;
        if (listPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hiding the list and showing the panel is the inverse of showTelegramChannels, so the two
        // calls flip the screen between states.
        listPanelBinding.list.setVisibility(View.GONE);
        ListPanelBinding listPanelBinding2 = this.binding;
        if (listPanelBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listPanelBinding2.panel.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void setTestEnabled(TestTitleModel testTitleModel, boolean z) {
    }
    
    @Override
    public void setTestId(int i) {
    }
    
    @Override
    public void showEmpty3() {
    }
    
    @Override
    public void showTelegramChannels(List<TelegramModel> list) {
        // The list must be non-null; an empty list still shows the recycler, just with no rows.
        Intrinsics.checkNotNullParameter(list, "telegramModelList");
        ListPanelBinding listPanelBinding = binding;
        if (listPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listPanelBinding.panel.setVisibility(View.GONE);
        ListPanelBinding listPanelBinding2 = binding;
        if (listPanelBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listPanelBinding2.list.setVisibility(View.VISIBLE);
        // A new adapter is built on each delivery and replaces any earlier one, so rows never
        // accumulate across fetches.
        telegramAdapter = new TelegramAdapter(getContext(), (List) list, new CallbackAdapter(this, 9));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        ListPanelBinding listPanelBinding3 = binding;
        if (listPanelBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listPanelBinding3.list.setLayoutManager(layoutManager);
        ListPanelBinding listPanelBinding4 = binding;
        if (listPanelBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter was just assigned, so this null branch does not run after the assignment
        // above.
        RecyclerView recyclerView = listPanelBinding4.list;
        TelegramAdapter adapter = telegramAdapter;
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("telegramAdapter");
            throw null;
        }
    }
    
    @Override
    public void showTestData(List<TestTitleModel> list, List<TestPdfModel> list2, List<TestSubjectiveModel> list3) {
    }
    
    @Override
    public void showSubjectiveItem(TestSubjectiveModel testSubjectiveModel) {
    }
    
    @Override
    public void setTestSelected(TestTitleModel testTitleModel, boolean z) {
    }
    
    @Override
    public void setRefreshing2(boolean z) {
    }
    
    @Override
    public boolean isTestLocked(TestTitleModel testTitleModel) {
        // No test is ever reported as locked by this screen.
        return false;
    }
    
    @Override
    public TestPaperModel getTestPaper(TestTitleModel testTitleModel) {
        // Any caller of getTestPaper gets NotImplementedError.
        throw new NotImplementedError();
    }
    
    @Override
    public void showTestTitle(TestTitleModel testTitleModel) {
    }
    
    @Override
    public void showTestSeries(TestSeriesModel testSeriesModel) {
        Intrinsics.checkNotNullParameter(testSeriesModel, "testSeriesModel");
        TelegramViewModel viewModel = telegramViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("telegramViewModel");
            throw null;
        }
        // This is the step that loads channels. The series id goes out with the fixed type "3",
        // and this fragment receives the results as the TelegramView.
        viewModel.fetch(this, testSeriesModel.getId(), "3");
    }
    
    @Override
    public void showQuizItem(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }
    
    @Override
    public void onItemClick(TelegramModel telegramModel) {
        Intrinsics.checkNotNullParameter(telegramModel, "model");
        // A null or empty link skips all routing and shows the "Empty link" toast.
        if (!AppUtils.isNullOrEmpty(telegramModel.getLink())) {
            String link = telegramModel.getLink();
            Intrinsics.checkNotNullExpressionValue(link, "getLink(...)");
            boolean isWhatsappLink = false;
            // The order is fixed: WhatsApp is checked first, then Telegram, then a generic VIEW
            // intent. A link containing both whatsapp.com and t.me therefore goes to WhatsApp. The
            // matches are case-sensitive substring tests, so upper-case forms fall through to
            // later checks.
            if (!StringsKt.contains(link, "wa.me", false)) {
                String link2 = telegramModel.getLink();
                Intrinsics.checkNotNullExpressionValue(link2, "getLink(...)");
                if (StringsKt.contains(link2, "whatsapp.com", false)) {
                    isWhatsappLink = true;
                }
            } else {
                isWhatsappLink = true;
            }
            if (isWhatsappLink) {
                AppUtils.openWhatsappLink(context, telegramModel.getLink());
                return;
            }
            String link3 = telegramModel.getLink();
            Intrinsics.checkNotNullExpressionValue(link3, "getLink(...)");
            // This is a plain substring test, so any link whose text contains t.me anywhere takes
            // the Telegram path.
            if (StringsKt.contains(link3, "t.me", false)) {
                AppUtils.openTelegram(telegramModel.getLink(), context);
                return;
            }
            // The generic path hands the parsed link to any activity that handles VIEW.
            // startActivity throws ActivityNotFoundException when none is installed.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(telegramModel.getLink())));
            return;
        }
        Toast.makeText(context, "Empty link", Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Both view models are scoped to this fragment, so they live as long as it does.
        telegramViewModel = (TelegramViewModel) new ViewModelProvider(this).get(TelegramViewModel.class);
        TestSeriesViewModel testSeriesViewModel = (TestSeriesViewModel) new ViewModelProvider(this).get(TestSeriesViewModel.class);
        if (testSeriesViewModel != null) {
            // This fragment is passed as the callback target, which leads to showTestSeries and
            // from there to the channel fetch.
            testSeriesViewModel.getSelectedTestSeries(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated without a parent, so layout_ attributes on its root are not
        // applied from a parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_telegram_test_title, null, false);
        // i always holds the id being looked up, so the exception below names the first child that
        // was missing.
        int i = R.id.no_data_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.no_data_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
            if (linearLayout != null) {
                i = R.id.no_data_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView != null) {
                    i = R.id.recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                    if (recyclerView != null) {
                        RelativeLayout root = (RelativeLayout) inflate;
                        this.binding = new ListPanelBinding(root, imageView, linearLayout, textView, recyclerView);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // This is reached only when a required child view is absent from the layout. The message
        // is built from that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
