/*
 * Shows short videos as pages of a ViewPager2 and loads more as the user swipes near the end.
 * onCreateView binds the pager and the no-data view. onViewCreated builds the adapter, registers a
 * page callback and asks ShortsViewModel for the first batch with 0. showShorts fills the adapter
 * with each batch it is handed. The callback is kept in a field so that onDestroy can unregister
 * the same instance.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.NoDataBinding;
import app.callbacks.ShortsView;
import app.binding.PricingPlansBinding;
import app.ui.adapter.ShortsAdapter;
import app.util.AppUtils;
import com.tornevo.core.Appx;
import com.tornevo.core.model.ShortsDataModel;
import com.tornevo.core.viewmodel.ShortsViewModel;
import com.edudrive.exampur.R;
import proxy.ProxyServer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShortsFragment extends BaseFragment implements ShortsView {
    public PricingPlansBinding binding;
    public ShortsViewModel shortsViewModel;
    public ShortsAdapter shortsAdapter;
    public ViewPager2.OnPageChangeCallback viewPagerCallback;
    public ProxyServer proxyServer;

    @Override
    public final void showShorts(List<ShortsDataModel> shorts) {
        ShortsAdapter shortsAdapter = this.shortsAdapter;
        if (shortsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shortsAdapter");
            throw null;
        }
        // An empty adapter marks the first batch, which decides between showing the pager and
        // showing the no-data message.
        if (shortsAdapter.getItemCount() == 0) {
            if (!AppUtils.isListEmpty(shorts)) {
                PricingPlansBinding pricingPlansBinding = this.binding;
                if (pricingPlansBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ViewPager2) pricingPlansBinding.pager).setVisibility(View.VISIBLE);
                ((NoDataBinding) pricingPlansBinding.noData).root.setVisibility(View.GONE);
                Intrinsics.checkNotNull(shorts);
                shortsAdapter.items.clear();
                shortsAdapter.items.addAll(shorts);
                // notifyDataSetChanged rebinds every page, since no changed positions are
                // reported.
                shortsAdapter.notifyDataSetChanged();
                return;
            }
            // With nothing to show on the first batch, the pager is hidden so the no-data view
            // takes its place.
            PricingPlansBinding pricingPlansBinding2 = this.binding;
            if (pricingPlansBinding2 != null) {
                ((ViewPager2) pricingPlansBinding2.pager).setVisibility(View.GONE);
                ((NoDataBinding) pricingPlansBinding2.noData).root.setVisibility(View.VISIBLE);
                ((NoDataBinding) pricingPlansBinding2.noData).messageText.setText("No Shorts");
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Later batches are appended; an empty one is ignored, leaving the pager and the pages
        // already shown as they were.
        if (!AppUtils.isListEmpty(shorts)) {
            Intrinsics.checkNotNull(shorts);
            shortsAdapter.items.addAll(shorts);
            shortsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_shorts, null, false);
        // i holds the id being looked up, so the exception below names whichever of no_data or
        // pager is missing.
        int i = R.id.no_data;
        View findChildView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.no_data);
        if (findChildView != null) {
            NoDataBinding noDataBinding = NoDataBinding.bind(findChildView);
            ViewPager2 findChildView2 = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.pager);
            if (findChildView2 != null) {
                PricingPlansBinding pricingPlansBinding = new PricingPlansBinding((LinearLayout) inflate, noDataBinding, findChildView2, 13);
                this.binding = pricingPlansBinding;
                LinearLayout linearLayout = pricingPlansBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                return linearLayout;
            }
            i = R.id.pager;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PricingPlansBinding pricingPlansBinding = this.binding;
        if (pricingPlansBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Relies on onViewCreated having run, since both binding and viewPagerCallback must be set
        // by this point.
        ViewPager2.OnPageChangeCallback callback = this.viewPagerCallback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerCallback");
            throw null;
        }
        ((ViewPager2) pricingPlansBinding.pager).unregisterOnPageChangeCallback(callback);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.shortsViewModel = (ShortsViewModel) new ViewModelProvider(this).get(ShortsViewModel.class);
        Context requireContext = requireContext();
        Appx appx = (Appx) requireContext.getApplicationContext();
        // The proxy is created on the application object the first time any ShortsFragment needs
        // it and reused afterwards.
        ProxyServer f_2Var = appx.cache;
        if (f_2Var == null) {
            f_2Var = new ProxyServer(appx);
            appx.cache = f_2Var;
        }
        this.proxyServer = f_2Var;
        ShortsAdapter shortsAdapter = new ShortsAdapter(this);
        this.shortsAdapter = shortsAdapter;
        PricingPlansBinding pricingPlansBinding = this.binding;
        if (pricingPlansBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) pricingPlansBinding.pager).setAdapter(shortsAdapter);
        // Loads the next page when the second-to-last short is selected
        ViewPager2.OnPageChangeCallback e_2Var = new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int i11) {
                ShortsAdapter shortsAdapter2 = ShortsFragment.this.shortsAdapter;
                if (shortsAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shortsAdapter");
                    throw null;
                }
                // With 10 shorts loaded, selecting index 8 requests more with 9. With fewer than
                // two items the target index is negative, no page can match it, and swiping
                // requests nothing.
                if (i11 == shortsAdapter2.getItemCount() - 2) {
                    ShortsFragment shortsFragment = ShortsFragment.this;
                    ShortsViewModel shortsViewModel = shortsFragment.shortsViewModel;
                    if (shortsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shortsViewModel");
                        throw null;
                    }
                    ShortsAdapter shortsAdapter3 = shortsFragment.shortsAdapter;
                    if (shortsAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shortsAdapter");
                        throw null;
                    }
                    shortsViewModel.getShorts(shortsAdapter3.getItemCount() - 1, ShortsFragment.this);
                }
            }
        };
        this.viewPagerCallback = e_2Var;
        ((ViewPager2) pricingPlansBinding.pager).registerOnPageChangeCallback(e_2Var);
        ShortsViewModel shortsViewModel = this.shortsViewModel;
        if (shortsViewModel != null) {
            // Passes this fragment as the ShortsView for the first request, made with 0.
            shortsViewModel.getShorts(0, this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("shortsViewModel");
            throw null;
        }
    }
}
