package com.baidu.mapapi.search.poi;

/**
 * Stand-in for a Baidu map POI search result type; never delivered here.
 */
public class PoiIndoorResult {
}
