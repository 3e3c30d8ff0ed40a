/*
 * GridView that measures itself to the full height of all its rows, for use inside a scrolling
 * parent.
 */
package com.cybevo.lovejinan.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {


    public MyGridView(Context context, AttributeSet attrs,
                      int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置GridView的变量高度,解决ScrollView嵌套GridView的问题
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size that fits in a measure spec, whose top two
        // bits hold the mode. AT_MOST with that size lets the grid report its whole content
        // height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
