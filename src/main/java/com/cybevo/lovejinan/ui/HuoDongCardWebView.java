package com.cybevo.lovejinan.ui;

/**
 * Activity card (volunteer service report) page of an activity order or a homepage activity;
 * shown like CusWebViewActivity.
 */
public class HuoDongCardWebView extends CusWebViewActivity {
}
