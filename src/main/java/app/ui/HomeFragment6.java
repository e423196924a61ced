/*
 * Builds a home screen with an image slider and a three-column tile grid. onCreateView inflates
 * the layout and binds every required child view into a SubjectLayoutBinding, failing fast if one
 * is absent. onViewCreated then loads preferences, the session and view models, shows any cached
 * slider list through onLoadComplete, fills the tile lists and asks the dashboard view model for
 * slider data. onResume writes a greeting from the session's user name. The context exists only
 * between onAttach and onDetach, and the binding only after onCreateView, so that call order is
 * required.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.edudrive.exampur.R;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.alerts.AppConfig;
import app.binding.CardSliderBinding;
import app.binding.SubjectLayoutBinding;
import app.callbacks.CourseCategoryView;
import app.callbacks.FallbackView;
import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.GridAdapter2;
import app.ui.adapter.SliderAdapter;
import app.ui.adapter.SliderAdapter2;
import app.util.AppUtils;
import app.util.DateFormatUtils;
import app.util.GridSpacingDecoration;
import app.util.UserSession;
import androidx.viewbinding.ViewBindings;

public class HomeFragment6 extends BaseFragment implements CourseCategoryView, FallbackView {
    public ArrayList categoryNames;
    public Context context;
    public DashboardViewModel dashboardViewModel;
    public ArrayList gridItems;
    /**
     * Read once when the fragment is constructed; true shows the card slider and hides the normal
     * one, false the reverse.
     */
    public final boolean isCompact = AppConfig.isCardTypeSlider();
    public HomeFragment6 main;
    public SubjectLayoutBinding root;
    public List<SliderModel> sliderList;
    public SharedPreferences sp;
    public SettingViewModel systemViewModel;
    public ArrayList tileBackgrounds;
    public ArrayList tileIcons;
    /**
     * Holds the List<SliderModel> type Gson needs to deserialize the cached slider JSON.
     */
    public Type type;
    public UserSession userSession;

    @Override
    public final void onLoadComplete() {
        this.type = new SliderListTypeToken().getType();
        // When the SLIDER_LIST key is absent, getString returns null, Gson returns null for it,
        // and neither slider gets an adapter. Needs sp, so this must run after onViewCreated sets
        // it.
        this.sliderList = (List) new Gson().fromJson(this.sp.getString("SLIDER_LIST", null), this.type);
        ((LinearLayout) this.root.normalSlider).setVisibility(this.isCompact ? 8 : 0);
        ((CardSliderBinding) this.root.cardSliderLayout).getRoot().setVisibility(this.isCompact ? 0 : 8);
        if (this.sliderList != null) {
            if (this.isCompact) {
                // The card slider needs only an adapter; the early return skips the auto-cycling
                // setup of the normal slider.
                SliderAdapter2 sliderAdapter2 = new SliderAdapter2(this.sliderList);
                CardSliderBinding cardSliderBinding = (CardSliderBinding) this.root.cardSliderLayout;
                cardSliderBinding.cardSlider.setAdapter(sliderAdapter2);
                return;
            }
            SliderAdapter sliderAdapter = new SliderAdapter(getActivity(), this.sliderList, false);
            ((SliderView) this.root.slider).setSliderAdapter(sliderAdapter);
            ((SliderView) this.root.slider).setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM);
            ((SliderView) this.root.slider).setSliderTransformAnimation(com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION);
            ((SliderView) this.root.slider).setAutoCycleDirection(2);
            ((SliderView) this.root.slider).setIndicatorSelectedColor(-1);
            ((SliderView) this.root.slider).setIndicatorUnselectedColor(-7829368);
            ((SliderView) this.root.slider).setScrollTimeInSec(10);
            ((SliderView) this.root.slider).startAutoCycle();
        }
    }

    /**
     * Casts the host to MainActivity, so another host activity, or a call while detached, throws.
     */
    @Override
    public final void hideCategoryLoader() {
        ((MainActivity) getActivity()).hideLoader();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept for resource lookups in onViewCreated and onResume; cleared again in onDetach.
        this.context = context;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.similar_tile_home_fragment, viewGroup, false);
        // id tracks the view being looked up so the exception names the first missing one; for
        // example, if the grid recycler is absent, id is R.id.grid_recycler when the chain falls
        // through.
        int id = R.id.card_slider_layout;
        View cardSliderView = ViewBindings.findChildViewById(inflate, R.id.card_slider_layout);
        if (cardSliderView != null) {
            CardSliderBinding cardSliderBinding = CardSliderBinding.bind(cardSliderView);
            id = R.id.grid_recycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.grid_recycler);
            if (recyclerView != null) {
                id = R.id.language_holder;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.language_holder);
                if (relativeLayout != null) {
                    id = R.id.normal_slider;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.normal_slider);
                    if (linearLayout != null) {
                        id = R.id.slider;
                        SliderView sliderView = (SliderView) ViewBindings.findChildViewById(inflate, R.id.slider);
                        if (sliderView != null) {
                            // This lookup uses the ID from the com.razorpay R class rather than
                            // the app's own R.
                            id = com.razorpay.R.id.title;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, com.razorpay.R.id.title);
                            if (textView != null) {
                                id = R.id.user_name;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.user_name);
                                if (textView2 != null) {
                                    this.root = new SubjectLayoutBinding((LinearLayout) inflate, cardSliderBinding, recyclerView, relativeLayout, linearLayout, sliderView, textView, textView2);
                                    // Created here and scoped to this fragment, so it already
                                    // exists when onViewCreated calls fetchSliderData.
                                    this.dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
                                    return this.root.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        // From here on, any code reading context gets null, so context is valid only while
        // attached.
        this.context = null;
        super.onDetach();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // A null or empty name shows the blank greeting; substring below would throw on an empty
        // name.
        if (this.userSession.getUserName() == null || this.userSession.getUserName().isEmpty() || this.userSession.getUserName().length() <= 0) {
            ((TextView) this.root.userName).setText(this.context.getResources().getString(R.string.hello_blank));
            return;
        }
        TextView textView = (TextView) this.root.userName;
        String string = this.context.getResources().getString(R.string.hello_);
        String substring = this.userSession.getUserName().substring(0, 1);
        // Capitalises only the first letter and lowercases the rest; for "aNNA" the text is the
        // hello_ string, a space, "Anna" and " !".
        textView.setText(String.format("%s %s%s !", string, substring.toUpperCase(), this.userSession.getUserName().substring(1).toLowerCase()));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Stored so that fetchSliderData receives this fragment as its callback.
        this.main = this;
        // Preferences must be loaded before onLoadComplete below reads the cached slider list.
        this.sp = AppUtils.getPrefs(this.context);
        this.userSession = new UserSession(this.context);
        this.systemViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        this.gridItems = new ArrayList();
        this.categoryNames = new ArrayList();
        this.tileIcons = new ArrayList();
        this.tileBackgrounds = new ArrayList();
        ((RelativeLayout) this.root.languageHolder).setVisibility(View.GONE);
        ((RelativeLayout) this.root.languageHolder).setOnClickListener(new ClickDispatcher(this, 22));
        // Shows any cached slider at once, before slider data is requested at the end.
        onLoadComplete();
        // The three lists below are index-aligned: entry i of names, icons and backgrounds belongs
        // to the same tile, so all must keep one order and six entries.
        this.categoryNames.add("Live");
        this.categoryNames.add("1 on 1");
        this.categoryNames.add("Pre Recorded");
        this.categoryNames.add("Diet & Workout Chart");
        this.categoryNames.add("Yoga");
        this.categoryNames.add("HIIT & Functional");
        this.tileIcons.add(Integer.valueOf(R.drawable.ic_similar_tile_1));
        this.tileIcons.add(Integer.valueOf(R.drawable.ic_similar_tile_2));
        this.tileIcons.add(Integer.valueOf(R.drawable.ic_similar_tile_3));
        this.tileIcons.add(Integer.valueOf(R.drawable.ic_similar_tile_4));
        this.tileIcons.add(Integer.valueOf(R.drawable.ic_similar_tile_5));
        this.tileIcons.add(Integer.valueOf(R.drawable.ic_similar_tile_6));
        this.tileBackgrounds.add(Integer.valueOf(R.drawable.ic_similar_item_bg_1));
        this.tileBackgrounds.add(Integer.valueOf(R.drawable.ic_similar_item_bg_2));
        this.tileBackgrounds.add(Integer.valueOf(R.drawable.ic_similar_item_bg_3));
        this.tileBackgrounds.add(Integer.valueOf(R.drawable.ic_similar_item_bg_4));
        this.tileBackgrounds.add(Integer.valueOf(R.drawable.ic_similar_item_bg_5));
        this.tileBackgrounds.add(Integer.valueOf(R.drawable.ic_similar_item_bg_6));
        ((RecyclerView) this.root.gridRecycler).setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((RecyclerView) this.root.gridRecycler).addItemDecoration(new GridSpacingDecoration(3, DateFormatUtils.dpToPx(this.context, 0)));
        ((RecyclerView) this.root.gridRecycler).setHasFixedSize(true);
        GridAdapter2 gridAdapter2 = new GridAdapter2(getContext(), this.gridItems, null);
        ((RecyclerView) this.root.gridRecycler).setAdapter(gridAdapter2);
        // Hands this fragment, through its callback interfaces, to the dashboard view model along
        // with a false flag.
        this.dashboardViewModel.fetchSliderData(this.main, false);
    }

    @Override
    public final void showCategories2(List<CourseCategoryItem> list) {
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
    }
}
