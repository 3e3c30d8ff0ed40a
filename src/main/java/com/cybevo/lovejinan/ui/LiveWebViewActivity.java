package com.cybevo.lovejinan.ui;

/**
 * Live stream page, opened with the show_url that checkLiveUrl returns; shown like
 * CusWebViewActivity.
 */
public class LiveWebViewActivity extends CusWebViewActivity {
}
