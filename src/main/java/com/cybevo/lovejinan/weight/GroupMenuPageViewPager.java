/*
 * ViewPager whose height is forced to exactly a quarter of the width it is given.
 */
package com.cybevo.lovejinan.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class GroupMenuPageViewPager extends ViewPager {

    public GroupMenuPageViewPager(Context context) {
        this(context, null);
    }

    public GroupMenuPageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度固定为宽度的四分之一
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) / 4, MeasureSpec.EXACTLY);
        // For example, a width spec of 1080 px yields an exact height of 270 px, whatever height
        // spec the parent passed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
