/*
 * Holds references to the views of a dashboard-style layout so callers can reach them without
 * looking each one up. Two constructors fill the same thirty final fields from two different sets
 * of widget types, which is why many fields are declared as View, ViewGroup or Object rather than
 * a concrete widget. Nothing in the object records which constructor built it, so a caller has to
 * know which layout it holds before casting a field back to a concrete type. Neither constructor
 * inflates or searches for views; the caller passes in views it has already found.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.exoplayer2.ui.PlayerView;

import app.binding.BindingContext;

/**
 * Every field is final and both constructors assign all thirty, so adding a field means assigning
 * it in both.
 */
public final class DashboardLayoutBinding {
    public final LinearLayout listLayout;
    public final Button retryButton;
    public final TextView headingView;
    /**
     * Declared as View because it holds a TextView from the first constructor and a WebView from
     * the second.
     */
    public final View webView;
    public final TextView valueView;
    public final TextView labelView;
    public final LinearLayout chipLayout;
    public final RecyclerView itemsRecycler;
    public final LinearLayout chartLayout;
    /**
     * Holds a TextView from the first constructor and a RecyclerView from the second, so cast
     * before use.
     */
    public final View gridRecycler;
    public final View leftFrame;
    public final ImageView avatarImage;
    /**
     * Typed Object so it can take either a TestAnalysisBinding (first constructor) or a
     * FrameLayout (second).
     */
    public final Object rightFrame;
    public final Button submitButton;
    public final LinearLayout footerLayout;
    public final TextView captionView;
    public final View secondRecycler;
    public final LinearLayout bottomLayout;
    public final View menuButton;
    public final View firstCard;
    public final View thirdCard;
    public final TextView detailView;
    /**
     * A NestedScrollView from the first constructor or a LinearLayout from the second; both fit
     * ViewGroup.
     */
    public final ViewGroup pieContainer;
    /**
     * Receives a BarChart from the first constructor and a LinearLayout from the second.
     */
    public final ViewGroup barContainer;
    public final TextView totalView;
    public final TextView averageView;
    /**
     * Typed Object to take a TextView (first constructor) or a BindingContext (second).
     */
    public final Object playerSlot;
    /**
     * Holds a PieChart from the first constructor and a Button from the second.
     */
    public final View bannerView;
    public final TextView helpView;
    public final View secondCard;

    /**
     * Parameters arrive in an order unrelated to the field declarations, and each is stored in the
     * field of the same name; for example the PieChart in sixth position lands in bannerView and
     * the NestedScrollView in first position lands in pieContainer.
     */
    public DashboardLayoutBinding(
            NestedScrollView pieContainer,
            TextView headingView,
            ImageView avatarImage,
            TextView valueView,
            BarChart barContainer,
            PieChart bannerView,
            TextView labelView,
            TextView captionView,
            TextView detailView,
            TextView totalView,
            TextView averageView,
            LinearLayout listLayout,
            TextView helpView,
            LinearLayout chipLayout,
            TextView webView,
            LinearLayout chartLayout,
            LinearLayout footerLayout,
            RecyclerView itemsRecycler,
            TextView gridRecycler,
            LinearLayout bottomLayout,
            ImageView secondRecycler,
            TextView leftFrame,
            TestAnalysisBinding rightFrame,
            CardView menuButton,
            TextView firstCard,
            TextView secondCard,
            TextView thirdCard,
            Button retryButton,
            Button submitButton,
            TextView playerSlot
    ) {
        this.pieContainer = pieContainer;
        this.headingView = headingView;
        this.avatarImage = avatarImage;
        this.valueView = valueView;
        this.barContainer = barContainer;
        this.bannerView = bannerView;
        this.labelView = labelView;
        this.captionView = captionView;
        this.detailView = detailView;
        this.totalView = totalView;
        this.averageView = averageView;
        this.listLayout = listLayout;
        this.helpView = helpView;
        this.chipLayout = chipLayout;
        this.webView = webView;
        this.chartLayout = chartLayout;
        this.footerLayout = footerLayout;
        this.itemsRecycler = itemsRecycler;
        this.gridRecycler = gridRecycler;
        this.bottomLayout = bottomLayout;
        this.secondRecycler = secondRecycler;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.menuButton = menuButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.retryButton = retryButton;
        this.submitButton = submitButton;
        this.playerSlot = playerSlot;
    }

    /**
     * Parameters follow the field declaration order one for one, so the thirty assignments below
     * mirror the field list; several widget kinds here, such as WebView, PlayerView and
     * ImageButton, differ from those the first constructor receives for the same fields.
     */
    public DashboardLayoutBinding(
            LinearLayout listLayout,
            Button retryButton,
            TextView headingView,
            WebView webView,
            TextView valueView,
            TextView labelView,
            LinearLayout chipLayout,
            RecyclerView itemsRecycler,
            LinearLayout chartLayout,
            RecyclerView gridRecycler,
            FrameLayout leftFrame,
            ImageView avatarImage,
            FrameLayout rightFrame,
            Button submitButton,
            LinearLayout footerLayout,
            TextView captionView,
            RecyclerView secondRecycler,
            LinearLayout bottomLayout,
            ImageButton menuButton,
            RelativeLayout firstCard,
            PlayerView thirdCard,
            TextView detailView,
            LinearLayout pieContainer,
            LinearLayout barContainer,
            TextView totalView,
            TextView averageView,
            BindingContext playerSlot,
            Button bannerView,
            Button helpView,
            RelativeLayout secondCard
    ) {
        this.listLayout = listLayout;
        this.retryButton = retryButton;
        this.headingView = headingView;
        this.webView = webView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.chipLayout = chipLayout;
        this.itemsRecycler = itemsRecycler;
        this.chartLayout = chartLayout;
        this.gridRecycler = gridRecycler;
        this.leftFrame = leftFrame;
        this.avatarImage = avatarImage;
        this.rightFrame = rightFrame;
        this.submitButton = submitButton;
        this.footerLayout = footerLayout;
        this.captionView = captionView;
        this.secondRecycler = secondRecycler;
        this.bottomLayout = bottomLayout;
        this.menuButton = menuButton;
        this.firstCard = firstCard;
        this.thirdCard = thirdCard;
        this.detailView = detailView;
        this.pieContainer = pieContainer;
        this.barContainer = barContainer;
        this.totalView = totalView;
        this.averageView = averageView;
        this.playerSlot = playerSlot;
        this.bannerView = bannerView;
        this.helpView = helpView;
        this.secondCard = secondCard;
    }
}
