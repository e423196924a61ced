package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Market data: Sensex/Nifty, top gainers and losers, trending news (the last answers are kept; an empty answer hides its card), commodities, currencies and featured stocks. */
public class SensexDataViewModel extends BaseViewModel {
    public List<TopGainerX> topGainers = new ArrayList<>();
    public List<TopLooser> topLoosers = new ArrayList<>();
    public List<TrendingNew> trendingNews = new ArrayList<>();
    public SensexNiftyResponseModel cachedSenNifty;

    public SensexDataViewModel(Application application) {
        super(application);
    }

    public List<TopGainerX> getTopGainers() { return topGainers; }

    public List<TopLooser> getTopLoosers() { return topLoosers; }

    public List<TrendingNew> getTrendingNews() { return trendingNews; }

    public SensexNiftyResponseModel getCachedSenNifty() { return cachedSenNifty; }

    /** Shows the companies a stock search found. */
    public interface StockCompaniesView extends app.callbacks.BaseView {
        void showStockCompanies(List<com.tornevo.core.model.StockTrackerDataModel> companies);
    }

    public List<com.tornevo.core.model.StockTrackerDataModel> stockCompanies = new ArrayList<>();

    /** Searches the listed companies by name; an empty answer shows an empty list. */
    public void getStockCompanies(String query, StockCompaniesView view) {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("search", query);
        params.put("userid", getUserId());
        fetchList(getApi().getStockCompanies(params), view, com.tornevo.core.model.StockTrackerDataModel.class, list -> {
            stockCompanies = list;
            view.showStockCompanies(list);
        }, () -> {
            stockCompanies = new ArrayList<>();
            view.showStockCompanies(stockCompanies);
        });
    }

    public void getSenNiftyData(MarketView view) {
        call(getApi().getSensexNiftyStocks(), view, body -> {
            cachedSenNifty = body;
            view.showSensexNifty(body);
        });
    }

    public void getTopGainers(MarketView view) {
        fetchList(getApi().getTopGainers(), view, TopGainerX.class, list -> { topGainers = list; view.showTopGainers(list); },
                () -> view.showTopGainers(new ArrayList<>()));
    }

    public void getTopLoosers(MarketView view) {
        fetchList(getApi().getTopLosers(), view, TopLooser.class, list -> { topLoosers = list; view.showTopLosers(list); },
                () -> view.showTopLosers(new ArrayList<>()));
    }

    public void getTrendingNews(MarketView view) {
        fetchList(getApi().getTrendingNews(), view, TrendingNew.class, list -> { trendingNews = list; view.showTrending(list); },
                () -> view.showTrending(new ArrayList<>()));
    }

    /** Commodities, currencies and featured stocks; an empty answer hides the market screen's card. */
    public void getCommodities(MarketView view) {
        fetchList(getApi().getCommodities(), view, CommoditiesModel.class, view::showCommodities, () -> view.showCommodities(new ArrayList<>()));
    }

    public void getCurrencies(MarketView view) {
        fetchList(getApi().getCurrencies(), view, CurrencyModel.class, view::showCurrencies, () -> view.showCurrencies(new ArrayList<>()));
    }

    public void getFeaturedStocks(MarketView view) {
        fetchList(getApi().getFeaturedStocks(), view, FeaturedStocksModel.class, list -> {
            FeatureStocksDataModel stocks = new FeatureStocksDataModel();
            stocks.featuredStocks = new ArrayList<>(list);
            view.showFeatureStocks(stocks);
        }, () -> view.showFeatureStocks(new FeatureStocksDataModel()));
    }

    /** Shows the shares a search found. */
    public interface SharesView extends app.callbacks.BaseView {
        void showShares(List<AllShareModel> shares);
    }

    public List<AllShareModel> shares = new ArrayList<>();

    /** Searches the listed shares by name; an empty answer shows an empty list. */
    public void searchShares(String query, SharesView view) {
        fetchList(getApi().searchShares(query), view, AllShareModel.class, list -> {
            shares = list;
            view.showShares(list);
        }, () -> {
            shares = new ArrayList<>();
            view.showShares(shares);
        });
    }

    /** A share's details (get-share-details) and its link; a share the server does not know says so. */
    public void getShareDetails(String tickerId, ShareView view) {
        call(getApi().getShareDetails(tickerId), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                ShareDetailsModel details = dataObject(body, ShareDetailsModel.class);
                if (details == null) {
                    view.showToast(message(body));
                    return;
                }
                view.showShareDetails(details);
                view.showShareLink(details.shareLink);
            }

            @Override
            public void onError(String message) {
                view.showToast(message);
            }
        });
    }
}
