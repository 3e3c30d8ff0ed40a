package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu map POI search: every search reports "not found" to the listener at once.
 */
public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Calls onGetPoiResult with a RESULT_NOT_FOUND result before returning. */
    public void searchInCity(PoiCitySearchOption option) {
        listener.onGetPoiResult(new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND));
    }

    /** Does nothing; no search resources are held. */
    public void destroy() {
    }
}
