package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.TrendingNew;

/** "Read now" of a trending-news card: hands the news item to the adapter's listener. */
public final class ItemActionDispatcher implements View.OnClickListener {
    public final TrendingNewsAdapter adapter;
    public final TrendingNew news;
    public final int kind;

    public ItemActionDispatcher(TrendingNewsAdapter adapter, TrendingNew news, int kind) {
        this.adapter = adapter;
        this.news = news;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onReadNow(this.news);
    }
}
