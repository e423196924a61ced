package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.edudrive.exampur.R;
import com.github.islamkhsh.CardSliderViewPager;

public final class CardSliderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardSliderViewPager cardSlider;
    public final CardSliderViewPager pager;
    public final CardSliderViewPager slider;
    public final RecyclerView recyclerView;
    public final RecyclerView recycler;

    public CardSliderBinding(LinearLayout rootView, CardSliderViewPager cardSlider, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.cardSlider = cardSlider;
        this.pager = cardSlider;
        this.slider = cardSlider;
        this.recyclerView = recyclerView;
        this.recycler = recyclerView;
        this.c = cardSlider;
        this.content = cardSlider;
        this.sliderRecycler = recyclerView;
    }
    /** The slider under the binding's field name. */
    public final CardSliderViewPager c;
    public final CardSliderViewPager content;
    public final RecyclerView sliderRecycler;
    public final LinearLayout c() {
        return this.rootView;
    }

    public static CardSliderBinding bind(View view) {
        int id = R.id.card_slider;
        CardSliderViewPager cardSlider = (CardSliderViewPager) ViewBindings.findChildViewById(view, id);
        if (cardSlider != null) {
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            return new CardSliderBinding((LinearLayout) view, cardSlider, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CardSliderBinding bindTestimonials(View view) {
        return bind(view);
    }

    public static CardSliderBinding bindSlider(View view) {
        return bind(view);
    }

    public static CardSliderBinding bindAlt(View view) {
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
