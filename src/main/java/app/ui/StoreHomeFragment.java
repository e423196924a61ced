/*
 * Drives a store home screen made of an image slider, a testimonials pager and a paged two-column
 * product grid. onCreateView looks up every required child view and wraps them in one HomeBinding.
 * onViewCreated then captures the activity, creates the StoreViewModel, requests slider,
 * testimonial and first-page product data, and attaches an endless-scroll listener. The fetch
 * calls receive this fragment, whose overridden view methods render the results: onLoadComplete
 * fills the slider, showTestimonials fills or hides the testimonials pager, and showProducts
 * merges each product page into the shared adapter. The loadingMore flag and a null placeholder
 * row at the end of the adapter's items link the scroll listener to showProducts.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.binding.UnpurchasedCourseBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.binding.CardSliderBinding;
import app.binding.HomeBinding;
import app.binding.SocialLinksBinding;
import app.binding.WriteButtonBinding;
import app.callbacks.CourseCategoryView;
import app.callbacks.FallbackView;
import app.callbacks.ProductView;
import app.callbacks.TestimonialView;
import app.ui.adapter.ProductAdapter;
import app.ui.adapter.SliderAdapter;
import app.ui.adapter.SliderAdapter2;
import app.ui.adapter.TestimonialsAdapter2;
import app.util.AppUtils;
import com.smarteist.autoimageslider.SliderAnimations;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.edudrive.exampur.R;
import com.smarteist.autoimageslider.SliderView;
import app.binding.PoweredByBinding;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import app.binding.InfoLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public final class StoreHomeFragment extends BaseFragment implements ProductView, CourseCategoryView, FallbackView, TestimonialView {
    /**
     * Assigned only in onCreateView; every method that reads it throws
     * UninitializedPropertyAccessException if it is still null, and the throw null that follows
     * each such call is never reached.
     */
    public HomeBinding binding;
    public final boolean hideSlider;
    /**
     * True from the moment the scroll listener requests another page until showProducts handles
     * the reply; while true, further scrolling near the end adds no placeholder and starts no
     * fetch.
     */
    public boolean loadingMore;
    public StoreViewModel storeViewModel;
    public final boolean skipSliderFetch;
    /**
     * Set from requireActivity() in onViewCreated, so hideCategoryLoader and the non-card branch
     * of onLoadComplete throw if they run before that point.
     */
    public FragmentActivity activity;
    public final boolean showTestimonials;
    /**
     * Its items list holds ProductDataItem rows plus, while a page is loading, one trailing null
     * used as the loading footer.
     */
    public ProductAdapter productAdapter;
    /**
     * Passed to setScrollTimeInSec, so it is the number of seconds between automatic slides.
     */
    public final int sliderScrollSeconds;

    /**
     * All four AppConfig values are read once per instance and kept in final fields, so a
     * configuration change affects only fragments created afterwards.
     */
    public StoreHomeFragment() {
        this.hideSlider = AppConfig.isCardTypeSlider();
        this.skipSliderFetch = AppConfig.isHideSliderEnabled();
        this.showTestimonials = AppConfig.isShowTestimonials();
        this.sliderScrollSeconds = AppConfig.getSliderDelay();
    }

    @Override
    public final void hideCategoryLoader() {
        // Hiding the loader casts the activity to MainActivity, so hosting this fragment in any
        // other activity throws ClassCastException here.
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            ((MainActivity) fragmentActivity).hideLoader();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    @Override
    public final void onLoadComplete() {
        // Renders whatever slider data the content view model holds at the moment of the call;
        // onViewCreated calls it directly, and as an override it can be called again, each run
        // building a new adapter.
        List<SliderModel> sliderData = contentViewModel.getSliderData();
        HomeBinding homeBinding = this.binding;
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SliderView sliderView = (SliderView) homeBinding.sliderView;
        boolean cardSlider = this.hideSlider;
        // 8 is View.GONE and 0 is View.VISIBLE, so exactly one of the two slider widgets is shown:
        // the plain SliderView when hideSlider is false, the card slider when it is true.
        sliderView.setVisibility(cardSlider ? 8 : 0);
        HomeBinding homeBinding2 = this.binding;
        if (homeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CardSliderBinding) homeBinding2.frameContainer).getRoot().setVisibility(cardSlider ? 0 : 8);
        // With an empty slider list only the visibility switch above takes effect; neither widget
        // gets an adapter.
        if (!AppUtils.isListEmpty(sliderData)) {
            // The card-style slider needs only an adapter on its pager, so this branch returns
            // without touching the SliderView settings below.
            if (cardSlider) {
                Intrinsics.checkNotNull(sliderData);
                SliderAdapter2 sliderAdapter2 = new SliderAdapter2(sliderData);
                HomeBinding homeBinding3 = this.binding;
                if (homeBinding3 != null) {
                    ((CardSliderBinding) homeBinding3.frameContainer).pager.setAdapter(sliderAdapter2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // The SliderView branch needs the activity as adapter context; if onViewCreated has
            // not set it yet, control reaches the throw after this block.
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity != null) {
                SliderAdapter sliderAdapter = new SliderAdapter(fragmentActivity, sliderData, false);
                HomeBinding homeBinding4 = this.binding;
                if (homeBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SliderView) homeBinding4.sliderView).setSliderAdapter(sliderAdapter);
                HomeBinding homeBinding5 = this.binding;
                if (homeBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SliderView) homeBinding5.sliderView).setIndicatorAnimation(IndicatorAnimationType.WORM);
                HomeBinding homeBinding6 = this.binding;
                if (homeBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SliderView) homeBinding6.sliderView).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                HomeBinding homeBinding7 = this.binding;
                if (homeBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SliderView) homeBinding7.sliderView).setAutoCycleDirection(2);
                HomeBinding homeBinding8 = this.binding;
                if (homeBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SliderView) homeBinding8.sliderView).setIndicatorSelectedColor(-1);
                HomeBinding homeBinding9 = this.binding;
                if (homeBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SliderView) homeBinding9.sliderView).setIndicatorUnselectedColor(-7829368);
                HomeBinding homeBinding10 = this.binding;
                if (homeBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SliderView) homeBinding10.sliderView).setScrollTimeInSec(this.sliderScrollSeconds);
                // Cycling starts only after the adapter and all settings are in place; each call
                // of onLoadComplete on this path installs a fresh adapter and starts cycling
                // again.
                HomeBinding homeBinding11 = this.binding;
                if (homeBinding11 != null) {
                    ((SliderView) homeBinding11.sliderView).startAutoCycle();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Does nothing, so category lists delivered to this fragment are ignored.
     */
    @Override
    public final void showCategories2(List<CourseCategoryItem> categories) {
    }

    /**
     * Does nothing; when testimonials are absent the pager keeps whatever visibility it already
     * has.
     */
    @Override
    public final void showNoTestimonials() {
    }

    @Override
    public final void showProductEmpty() {
        // Reuses showProducts so the empty case runs through the same code: with null products
        // nothing is merged, and the grid is hidden only if the adapter holds no rows.
        showProducts(null);
    }

    @Override
    public final void showProducts(List<ProductDataItem> products) {
        boolean isListEmpty = AppUtils.isListEmpty(products);
        List currentItems = null;
        // An empty result hides the grid only when nothing has been loaded yet; if earlier pages
        // are shown, control falls through so the placeholder row is removed and loadingMore
        // cleared while the existing rows stay.
        if (isListEmpty && this.productAdapter != null) {
            ProductAdapter productAdapter3 = this.productAdapter;
            if (productAdapter3 != null && productAdapter3.getItemCount() == 0) {
                HomeBinding homeBinding = this.binding;
                if (homeBinding != null) {
                    homeBinding.firstList.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
        }
        // From here the grid is made visible again, which undoes an earlier hide once a later call
        // brings rows.
        HomeBinding homeBinding2 = this.binding;
        if (homeBinding2 != null) {
            homeBinding2.firstList.setVisibility(View.VISIBLE);
            ProductAdapter productAdapter4 = this.productAdapter;
            // Entered when the adapter is null or already holds rows; only a reply that arrives
            // while the adapter is empty, such as the first page, skips the placeholder removal.
            if (!(productAdapter4 != null && productAdapter4.getItemCount() == 0)) {
                // Drop the trailing loading row added while paging
                ProductAdapter productAdapter5 = this.productAdapter;
                if (!(productAdapter5 == null || productAdapter5 == null)) {
                    // The last row is removed whenever the adapter has rows, on the rule that
                    // every later reply follows a scroll-triggered placeholder. Example: ten
                    // products plus the null row give a count of 11, so index 10 is removed and
                    // the count drops to 10.
                    productAdapter5.items.remove(productAdapter5.getItemCount() - 1);
                    // After removal the count equals the index that was removed, so notifying at
                    // getItemCount() (10 in the example) reports the right position.
                    productAdapter5.notifyItemRemoved(productAdapter5.getItemCount());
                }
                // Cleared even when the reply is empty, so the next scroll near the end can
                // request another page.
                this.loadingMore = false;
            }
            // With null products the method ends after the placeholder handling and adds no rows.
            if (products != null) {
                ProductAdapter productAdapter6 = this.productAdapter;
                if (productAdapter6 != null) {
                    currentItems = productAdapter6.items;
                }
                // A non-null product list with no adapter makes currentItems null, and this check
                // throws NullPointerException.
                Intrinsics.checkNotNull(currentItems);
                ArrayList arrayList = new ArrayList();
                // Deduplicates with contains, which relies on ProductDataItem.equals and scans the
                // whole current list for each incoming item. Example: current rows A, B and a
                // reply B, C append only C.
                for (ProductDataItem productDataItem : products) {
                    if (!currentItems.contains(productDataItem)) {
                        arrayList.add(productDataItem);
                    }
                }
                ProductAdapter productAdapter7 = this.productAdapter;
                if (productAdapter7 != null) {
                    // New rows are appended after the existing ones, so the adapter always shows
                    // pages in arrival order.
                    productAdapter7.items.addAll(arrayList);
                    // A full refresh is signalled instead of a range insert, so every visible row
                    // is rebound after each page.
                    productAdapter7.notifyDataSetChanged();
                    return;
                }
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Does nothing; loading progress for products is shown only through the null placeholder row.
     */
    @Override
    public final void setProductsLoading(boolean loading) {
    }

    /**
     * Does nothing, so status flags and messages from the product fetch are ignored.
     */
    @Override
    public final void showProductStatus(Boolean bool, String str) {
    }

    @Override
    public final void showTestimonials(List<TestimonialsDataModel> testimonialList) {
        // A non-empty list shows the testimonials pager and fills it; an empty list hides the
        // pager.
        if (!AppUtils.isListEmpty(testimonialList)) {
            HomeBinding homeBinding = this.binding;
            if (homeBinding != null) {
                ((CardSliderBinding) homeBinding.adapterThree).getRoot().setVisibility(View.VISIBLE);
                // The adapter is attached to the pager before it receives the list, and a new
                // adapter replaces any previous one on every non-empty call.
                TestimonialsAdapter2 testimonialsAdapter = new TestimonialsAdapter2();
                HomeBinding homeBinding2 = this.binding;
                if (homeBinding2 != null) {
                    ((CardSliderBinding) homeBinding2.adapterThree).pager.setAdapter(testimonialsAdapter);
                    Intrinsics.checkNotNull(testimonialList);
                    testimonialsAdapter.setTestimonials(testimonialList);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        HomeBinding homeBinding3 = this.binding;
        if (homeBinding3 != null) {
            ((CardSliderBinding) homeBinding3.adapterThree).getRoot().setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent and not attached; the fragment framework adds the returned
        // root to the container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_product_nav_layout, (ViewGroup) null, false);
        // missingId is reassigned before each lookup so that, when any lookup returns null, the
        // exception at the end names the resource that was absent.
        int missingId = R.id.allProductsRecycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.allProductsRecycler);
        if (recyclerView != null) {
            missingId = R.id.card_slider_layout;
            View cardSliderView = ViewBindings.findChildViewById(inflate, R.id.card_slider_layout);
            if (cardSliderView != null) {
                // Nested layouts are wrapped by their own binding classes as soon as they are
                // found, before the next lookup runs.
                CardSliderBinding cardSliderBinding = CardSliderBinding.bindSlider(cardSliderView);
                missingId = R.id.folder_featured_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.folder_featured_layout);
                if (linearLayout != null) {
                    missingId = R.id.folder_featured_recycler;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.folder_featured_recycler);
                    if (recyclerView2 != null) {
                        missingId = R.id.folder_featured_title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.folder_featured_title);
                        if (textView != null) {
                            // The image and title lookups use ids from another package's R class,
                            // so the layout must carry views with those exact ids.
                            missingId = com.razorpay.R.id.image;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, com.razorpay.R.id.image);
                            if (imageView != null) {
                                missingId = R.id.info_layout;
                                View infoView = ViewBindings.findChildViewById(inflate, R.id.info_layout);
                                if (infoView != null) {
                                    InfoLayoutBinding infoLayoutBinding = InfoLayoutBinding.bind(infoView);
                                    missingId = R.id.language_holder;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.language_holder);
                                    if (relativeLayout != null) {
                                        missingId = R.id.main_tile_layout;
                                        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.main_tile_layout);
                                        if (cardView != null) {
                                            missingId = R.id.nestedScroll;
                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.nestedScroll);
                                            if (nestedScrollView != null) {
                                                missingId = R.id.normal_featured_layout;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.normal_featured_layout);
                                                if (linearLayout2 != null) {
                                                    missingId = R.id.normal_featured_recycler;
                                                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.normal_featured_recycler);
                                                    if (recyclerView3 != null) {
                                                        missingId = R.id.normal_featured_title;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.normal_featured_title);
                                                        if (textView2 != null) {
                                                            missingId = R.id.powered_by;
                                                            View poweredByView = ViewBindings.findChildViewById(inflate, R.id.powered_by);
                                                            if (poweredByView != null) {
                                                                // The powered-by view is cast to LinearLayout here,
                                                                // so a different root type in that include throws
                                                                // ClassCastException.
                                                                PoweredByBinding poweredByBinding = new PoweredByBinding((LinearLayout) poweredByView);
                                                                missingId = R.id.slider;
                                                                SliderView sliderView = (SliderView) ViewBindings.findChildViewById(inflate, R.id.slider);
                                                                if (sliderView != null) {
                                                                    missingId = R.id.slider_layout;
                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.slider_layout);
                                                                    if (linearLayout3 != null) {
                                                                        missingId = R.id.socials;
                                                                        View socialsView = ViewBindings.findChildViewById(inflate, R.id.socials);
                                                                        if (socialsView != null) {
                                                                            SocialLinksBinding socialLinksBinding = SocialLinksBinding.bind(socialsView);
                                                                            missingId = R.id.testimonials_layout;
                                                                            View testimonialsView = ViewBindings.findChildViewById(inflate, R.id.testimonials_layout);
                                                                            if (testimonialsView != null) {
                                                                                CardSliderBinding testimonialsBinding = CardSliderBinding.bindTestimonials(testimonialsView);
                                                                                missingId = R.id.testimonials_main_layout;
                                                                                View testimonialsMainView = ViewBindings.findChildViewById(inflate, R.id.testimonials_main_layout);
                                                                                if (testimonialsMainView != null) {
                                                                                    WriteButtonBinding writeButtonBinding = WriteButtonBinding.bind(testimonialsMainView);
                                                                                    missingId = R.id.tiles_recycler;
                                                                                    RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.tiles_recycler);
                                                                                    if (recyclerView4 != null) {
                                                                                        missingId = com.razorpay.R.id.title;
                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, com.razorpay.R.id.title);
                                                                                        if (textView3 != null) {
                                                                                            missingId = R.id.top_gainers_cvr;
                                                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.top_gainers_cvr);
                                                                                            if (linearLayout4 != null) {
                                                                                                missingId = R.id.top_gainers_title;
                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.top_gainers_title);
                                                                                                if (textView4 != null) {
                                                                                                    missingId = R.id.unpurchased_course_layout;
                                                                                                    View unpurchasedView = ViewBindings.findChildViewById(inflate, R.id.unpurchased_course_layout);
                                                                                                    if (unpurchasedView != null) {
                                                                                                        UnpurchasedCourseBinding unpurchasedCourseBinding = UnpurchasedCourseBinding.bind(unpurchasedView);
                                                                                                        missingId = R.id.welcome_title;
                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.welcome_title);
                                                                                                        if (textView5 != null) {
                                                                                                            // The binding is stored only after all twenty-five
                                                                                                            // lookups succeed, so a missing view leaves binding
                                                                                                            // null and the exception below propagates to the
                                                                                                            // caller.
                                                                                                            this.binding = new HomeBinding((LinearLayout) inflate, recyclerView, cardSliderBinding, linearLayout, recyclerView2, textView, imageView, infoLayoutBinding, relativeLayout, cardView, nestedScrollView, linearLayout2, recyclerView3, textView2, poweredByBinding, sliderView, linearLayout3, socialLinksBinding, testimonialsBinding, writeButtonBinding, recyclerView4, textView3, linearLayout4, textView4, unpurchasedCourseBinding, textView5);
                                                                                                            // The root is cast to LinearLayout, so the layout's
                                                                                                            // top-level element must be a LinearLayout or this
                                                                                                            // line throws ClassCastException.
                                                                                                            Intrinsics.checkNotNullExpressionValue((LinearLayout) inflate, "getRoot(...)");
                                                                                                            return (LinearLayout) inflate;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the last assigned missingId
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The activity must be stored before onLoadComplete runs below, because the plain-slider
        // path uses it as adapter context.
        this.activity = requireActivity;
        // Scoped to this fragment through ViewModelProvider(this), so it is kept across
        // configuration changes of the fragment.
        this.storeViewModel = (StoreViewModel) new ViewModelProvider(this).get(StoreViewModel.class);
        // The first product request starts at offset 0; later requests use the number of rows
        // already loaded.
        int startOffset = 0;
        // When skipSliderFetch is set the whole slider area is hidden and no slider data is
        // requested, though onLoadComplete still runs afterwards.
        if (this.skipSliderFetch) {
            HomeBinding homeBinding = this.binding;
            if (homeBinding != null) {
                homeBinding.sliderLayout.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            contentViewModel.fetchSliderData(this, false);
        }
        // Runs immediately after the fetch request, so it renders the slider data the content view
        // model already holds rather than waiting for the request to finish.
        onLoadComplete();
        // When testimonials are disabled the pager is hidden and never filled.
        if (this.showTestimonials) {
            contentViewModel.getTestimonials(this);
        } else {
            HomeBinding homeBinding2 = this.binding;
            if (homeBinding2 != null) {
                ((CardSliderBinding) homeBinding2.adapterThree).getRoot().setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        HomeBinding homeBinding3 = this.binding;
        if (homeBinding3 != null) {
            // Fixed size tells RecyclerView that adapter changes do not alter the grid's own
            // dimensions, so it skips re-measuring itself on updates.
            homeBinding3.firstList.setHasFixedSize(true);
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity != null) {
                // Two columns with orientation 1, which is vertical, and no reversed layout.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(fragmentActivity, 2, 1, false);
                HomeBinding homeBinding4 = this.binding;
                if (homeBinding4 != null) {
                    homeBinding4.firstList.setLayoutManager(gridLayoutManager);
                    FragmentActivity fragmentActivity2 = this.activity;
                    if (fragmentActivity2 != null) {
                        // The adapter is created and attached before fetchProducts so a reply
                        // always finds productAdapter set; otherwise showProducts would throw on a
                        // non-empty page.
                        this.productAdapter = new ProductAdapter(fragmentActivity2);
                        HomeBinding homeBinding5 = this.binding;
                        if (homeBinding5 != null) {
                            homeBinding5.firstList.setAdapter(this.productAdapter);
                            StoreViewModel storeViewModel2 = this.storeViewModel;
                            if (storeViewModel2 != null) {
                                // The true flag is passed only for this first-page request; the
                                // scroll listener passes false for later pages.
                                storeViewModel2.fetchProducts(this, startOffset, true);
                                HomeBinding homeBinding6 = this.binding;
                                if (homeBinding6 != null) {
                                    // Added after the first fetch request, so scrolling that
                                    // happens before the first page arrives can already trigger a
                                    // next-page request.
                                    homeBinding6.firstList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                        @Override
                                        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                                            StoreHomeFragment storeHomeFragment = StoreHomeFragment.this;
                                            HomeBinding homeBinding = storeHomeFragment.binding;
                                            if (homeBinding != null) {
                                                // Loads another page only when the list is near its
                                                // end and no page request is pending.
                                                if (AppUtils.isNearListEnd(homeBinding.firstList) && !storeHomeFragment.loadingMore) {
                                                    // Null row shows the loading footer until the next page arrives
                                                    ProductAdapter productAdapter = storeHomeFragment.productAdapter;
                                                    Intrinsics.checkNotNull(productAdapter);
                                                    productAdapter.items.add(null);
                                                    // The placeholder sits at the last index, so count
                                                    // minus one is its position.
                                                    productAdapter.notifyItemInserted(productAdapter.getItemCount() - 1);
                                                    storeHomeFragment.loadingMore = true;
                                                    StoreViewModel storeViewModel2 = storeHomeFragment.storeViewModel;
                                                    if (storeViewModel2 != null) {
                                                        ProductAdapter productAdapter2 = storeHomeFragment.productAdapter;
                                                        Intrinsics.checkNotNull(productAdapter2);
                                                        // The offset excludes the placeholder just added.
                                                        // Example: twenty products plus the null row give a
                                                        // count of 21, so the next page is requested from
                                                        // offset 20.
                                                        storeViewModel2.fetchProducts(storeHomeFragment, productAdapter2.getItemCount() - 1, false);
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("storeViewModel");
                                                    throw null;
                                                }
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    });
                                    // Setup ends here once the listener is attached; each throw
                                    // below is reached only when a field read above was still
                                    // null.
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("storeViewModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
