package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/**
 * Stand-in for a Baidu map POI search result; the only one made is "not found".
 */
public class PoiResult extends SearchResult {

    PoiResult(ERRORNO error) {
        this.error = error;
    }

    /** Always null: no POI is ever found. */
    public List<PoiInfo> getAllPoi() {
        return null;
    }
}
