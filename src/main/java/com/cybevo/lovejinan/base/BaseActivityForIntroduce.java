package com.cybevo.lovejinan.base;

/**
 * Base for the guide, advert and other full-screen activities that have no title bar; the layout,
 * binding and BaseView behaviour are BaseActivity's.
 */
public abstract class BaseActivityForIntroduce extends BaseActivity {
}
