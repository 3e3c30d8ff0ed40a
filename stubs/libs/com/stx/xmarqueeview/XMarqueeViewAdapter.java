// Stand-in for the XMarqueeView library, written for this project from its calls.
package com.stx.xmarqueeview;

import android.view.View;

import java.util.List;

/**
 * Makes and fills one marquee row per item of mDatas.
 */
public abstract class XMarqueeViewAdapter<T> {
    protected List<T> mDatas;

    public XMarqueeViewAdapter(List<T> datas) {
        mDatas = datas;
    }

    public abstract View onCreateView(XMarqueeView parent);

    /** parent is the marquee view; view is the row made by onCreateView for this position. */
    public abstract void onBindView(View parent, View view, int position);
}
