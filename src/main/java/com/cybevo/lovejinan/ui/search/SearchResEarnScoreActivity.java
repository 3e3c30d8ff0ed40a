package com.cybevo.lovejinan.ui.search;

import android.app.Activity;

import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.SearchResModel;
import com.cybevo.lovejinan.ui.GoodDetailsActivity;

import io.reactivex.Observable;

/**
 * Result list of an earn-points activity search (SearchActivity type "earnScore") for the
 * "keyword" extra; a row opens the activity, as subject rows of SearchResActivity do.
 */
public class SearchResEarnScoreActivity extends SearchResNewsActivity {

    @Override
    protected Observable<? extends SearchResModel> load(MyLoader loader, int page, String keyword) {
        return loader.getSearchResSubject(page, keyword);
    }

    @Override
    protected Class<? extends Activity> detailsScreen() {
        return GoodDetailsActivity.class;
    }
}
