package com.cybevo.lovejinan.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybevo.lovejinan.weight.CustomViewPager;

/**
 * Page of a CustomViewPager whose height follows the current page: each page registers its view
 * with the pager under its position.
 */
public abstract class BaseFragmentForAutoHeightViewPager extends BaseFragment {

    private static final String KEY_POSITION = "auto_height_page_position";

    private CustomViewPager vp;
    private int position;

    public BaseFragmentForAutoHeightViewPager() {
    }

    public BaseFragmentForAutoHeightViewPager(CustomViewPager vp, int position) {
        this.vp = vp;
        this.position = position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(KEY_POSITION, position);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_POSITION, position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (vp == null && container instanceof CustomViewPager) {
            vp = (CustomViewPager) container;
        }
        if (vp != null) {
            vp.setObjectForPosition(view, position);
        }
        return view;
    }

    public int getPosition() {
        return position;
    }
}
