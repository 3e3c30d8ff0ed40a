/*
 * A ViewPager that records where each touch begins. For moves that are more vertical than
 * horizontal, it reports the event as not consumed and lets ancestor views intercept again, so a
 * scrolling parent can take vertical drags.
 */
package com.cybevo.lovejinan.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ShopCustomViewPager extends ViewPager {

        private float mDownX;
        private float mDownY;

        public ShopCustomViewPager(Context context, AttributeSet attrs) {
                super(context, attrs);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
                // Paging is handled by super first; its result is overridden only for mostly
                // vertical moves.
                boolean consume=super.onTouchEvent(ev);
                switch (ev.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                                mDownY = ev.getY();
                                mDownX = ev.getX();
                                break;

                        case MotionEvent.ACTION_MOVE:
                                float dY = Math.abs(ev.getY() - mDownY);
                                float dX = Math.abs(ev.getX() - mDownX);
                                // A move counts as vertical when dY exceeds dX; for example, dY 30
                                // and dX 10 release the gesture to the parent.
                                if (dY - dX > 0) {
                                        getParent().requestDisallowInterceptTouchEvent(false);
                                        consume = false;
                                }
                                break;


                }

                return consume;
        }
}
