// Stand-in for the youth Banner library (1.4 API), written for this project from its calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image, given as an entry of the list passed to setImages, into its page.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
