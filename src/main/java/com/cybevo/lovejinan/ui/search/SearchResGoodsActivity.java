package com.cybevo.lovejinan.ui.search;

import android.app.Activity;

import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.SearchResModel;
import com.cybevo.lovejinan.ui.ProductDetailsActivity;

import io.reactivex.Observable;

/**
 * Result list of a goods search (SearchActivity type "goods") for the "keyword" extra; a row opens
 * the product, as goods rows of SearchResActivity do.
 */
public class SearchResGoodsActivity extends SearchResNewsActivity {

    @Override
    protected Observable<? extends SearchResModel> load(MyLoader loader, int page, String keyword) {
        return loader.getSearchResGoods(page, keyword);
    }

    @Override
    protected Class<? extends Activity> detailsScreen() {
        return ProductDetailsActivity.class;
    }
}
