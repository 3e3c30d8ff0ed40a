// Stand-in for the com.xl.ratingbar library, written for this project from its calls.
package com.xl.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Read-only row of small stars showing a rating (five stars unless the layout sets numStars).
 */
public class MyRatingBar extends RatingBar {

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
    }

    public void setStar(float star) {
        setRating(star);
    }
}
