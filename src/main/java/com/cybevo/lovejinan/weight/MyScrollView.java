/*
 * A ScrollView that passes every scroll offset change on to an optional listener set through
 * setOnScrollListener.
 */
package com.cybevo.lovejinan.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    public OnScrollListener onScrollListener;


    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
       // The listener is optional, so with none set only the normal ScrollView handling runs. The
       // arguments are the new and old horizontal and vertical scroll offsets in pixels.
       if(onScrollListener != null){
           onScrollListener.onScrollchanged(l, t, oldl, oldt);
      }
    }


    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();

    }

    public void setOnScrollListener(OnScrollListener onScrollListener){
        this.onScrollListener = onScrollListener;
    }

    public interface OnScrollListener{
        public abstract void onScrollchanged(int l, int t, int oldl, int oldt);
        public abstract void onTouchUp();
        public abstract void onTouchDown();
     }
}
