package com.baidu.mapapi.search.core;

/**
 * Stand-in for the Baidu map search result base class: it carries the error code.
 */
public class SearchResult {
    public ERRORNO error;

    public enum ERRORNO {
        RESULT_NOT_FOUND
    }
}
