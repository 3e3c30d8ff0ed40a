package com.cybevo.lovejinan.ui;

/**
 * Quiz (答题) H5 page from the task list, the home page and adverts; shown like
 * CusWebViewActivity, with its WebView bound by DaTiWebView_ViewBinding.
 */
public class DaTiWebView extends CusWebViewActivity {
}
