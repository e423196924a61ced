package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommentBoxBinding;
import app.callbacks.MarketView;
import app.listeners.BottomReachedScrollListener;
import app.ui.adapter.TrendingNewsAdapter;
import app.util.AppUtils;
import com.edudrive.exampur.R;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.viewmodel.SensexDataViewModel;

import java.util.ArrayList;
import java.util.List;

/** Trending market news, shown a page at a time as the list is scrolled to its end. */
public class TrendingNewsListActivity extends BaseViewActivity implements MarketView, TrendingNewsAdapter.TrendingNewsListener {
    public static final int DEFAULT_INDEX = 0;
    public static final int PAGE_SIZE = 15;
    public CommentBoxBinding binding;
    public TrendingNewsAdapter trendingAdapter;
    public List<TrendingNew> recyclerList = new ArrayList<>();
    public boolean isLoadingMore;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_trending_news_list);
        NestedScrollView scroll = findViewById(R.id.nested_scroll);
        RecyclerView recycler = findViewById(R.id.recycler);
        binding = new CommentBoxBinding((RelativeLayout) scroll.getParent(), scroll, null, (LinearLayout) findViewById(R.id.linear_layout), recycler);
        trendingAdapter = new TrendingNewsAdapter(this, this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(trendingAdapter);
        scroll.getViewTreeObserver().addOnScrollChangedListener(new BottomReachedScrollListener(this, 0));
        new ViewModelProvider(this).get(SensexDataViewModel.class).getTrendingNews(this);
    }

    /** Replaces the loading row with the next page of the fetched news. */
    public void loadNextPage() {
        trendingAdapter.items.remove(trendingAdapter.getItemCount() - 1);
        trendingAdapter.notifyItemRemoved(trendingAdapter.getItemCount());
        int from = trendingAdapter.getItemCount();
        trendingAdapter.addItems(new ArrayList<>(recyclerList.subList(from, Math.min(from + PAGE_SIZE, recyclerList.size()))));
        isLoadingMore = false;
    }

    @Override
    public void showTrending(List<TrendingNew> trendingNews) {
        recyclerList = trendingNews;
        trendingAdapter.items.clear();
        trendingAdapter.addItems(new ArrayList<>(trendingNews.subList(0, Math.min(PAGE_SIZE, trendingNews.size()))));
    }

    @Override
    public void onReadNow(TrendingNew trendingNew) {
        Intent intent = new Intent(this, NewsWebViewActivity.class);
        intent.putExtra("url", trendingNew.getLink());
        intent.putExtra("title", trendingNew.getTitle());
        startActivity(intent);
    }

    @Override
    public void onShare(TrendingNew trendingNew) {
        AppUtils.shareImage(this, "Market news: " + trendingNew.getTitle() + "\nDetails here:" + trendingNew.getLink());
    }

    @Override
    public void openUrl(String url) {
        startActivity(new Intent(this, NewsWebViewActivity.class).putExtra("url", url));
    }

    @Override
    public void openDynamicLink(DynamicLinkModel link) {
    }


    @Override public void showTopGainers(List<TopGainerX> list) {}
    @Override public void showTopLosers(List<TopLooser> list) {}
    @Override public void showSensexNifty(SensexNiftyResponseModel model) {}
    @Override public void showFeatureStocks(FeatureStocksDataModel model) {}
    @Override public void showCommodities(List<CommoditiesModel> list) {}
    @Override public void showCurrencies(List<CurrencyModel> list) {}
    @Override public void showAllShares(List<AllShareModel> list) {}
}
