// Stand-in for the youth Banner library (1.4 API), written for this project from its calls.
package com.youth.banner.listener;

/**
 * Receives a tap on a banner image, with the image's index in the list given to setImages.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
