/*
 * Extends BaseView with eight callbacks that deliver market data: top gainers, trending items, top
 * losers, Sensex/Nifty, featured stocks, commodities, currencies and all shares.
 */
package app.callbacks;

import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;

import java.util.List;

public interface MarketView extends BaseView {
    void showTopGainers(List<TopGainerX> topGainerXES);
    void showTrending(List<TrendingNew> trendingNews);
    void showTopLosers(List<TopLooser> topLoosers);
    /**
     * Unlike the other callbacks in this interface, this one and showFeatureStocks each take a
     * single model instead of a list.
     */
    void showSensexNifty(SensexNiftyResponseModel sensexNiftyResponseModels);
    void showFeatureStocks(FeatureStocksDataModel featureStocksDataModels);
    void showCommodities(List<CommoditiesModel> commodities);
    void showCurrencies(List<CurrencyModel> currencies);
    void showAllShares(List<AllShareModel> allShares);
}
