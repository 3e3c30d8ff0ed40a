// Stand-in for the youth Banner library (1.4 API), written for this project from its calls.
package com.youth.banner;

/**
 * Values for Banner.setBannerStyle and Banner.setIndicatorGravity. The callers also pass them as
 * the bare numbers 1 and 6.
 */
public class BannerConfig {
    /** Style: a row of dots, one per image, marking the current one. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Gravity: the dots centred along the bottom. */
    public static final int CENTER = 6;
}
