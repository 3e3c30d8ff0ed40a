/*
 * Supplies the banner library with an image loader that stretches each image to fill its ImageView
 * and loads it through Glide from whatever path object the banner passes.
 */
package com.cybevo.lovejinan.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // FIT_XY ignores aspect ratio, so every banner page fills the same frame.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        RequestOptions options = new RequestOptions();

        Glide.with(context)
                .load(path)
                .into(imageView);
    }
}
