/*
 * A Glide transformation that turns a loaded bitmap grey and center-crops it to a 380×380
 * thumbnail. transform ignores the requested output size and the pool and passes the bitmap to
 * convertToBlackWhite. updateDiskCacheKey keeps these results under their own cache key.
 */
package com.cybevo.lovejinan.utils;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlackWhiteTransformation extends BitmapTransformation {
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return convertToBlackWhite(toTransform);
    }

    private Bitmap convertToBlackWhite(Bitmap bmp) {
        int width = bmp.getWidth();  // 获取位图的宽
        int height = bmp.getHeight();  // 获取位图的高
        int[] pixels = new int[width * height];  // 通过位图的大小创建像素点数组
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        int alpha = 0xFF << 24;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int grey = pixels[width * i + j];
                // 分离三原色
                int red = ((grey & 0x00FF0000) >> 16);
                int green = ((grey & 0x0000FF00) >> 8);
                int blue = (grey & 0x000000FF);
                // 转化成灰度像素
                grey = (int) (red * 0.3 + green * 0.51 + blue * 0.1);
                // The grey value is copied into all three channels with full alpha, so any source
                // transparency is dropped.
                grey = alpha | (grey << 16) | (grey << 8) | grey;
                pixels[width * i + j] = grey;
            }
        }
        // 新建图片
        Bitmap newBmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        // 设置图片数据
        newBmp.setPixels(pixels, 0, width, 0, 0, width, height);
        // Scales and crops around the center to exactly 380×380 pixels, whatever the source aspect
        // ratio.
        Bitmap resizeBmp = ThumbnailUtils.extractThumbnail(newBmp, 380,  380);
        return resizeBmp;
    }



    /**
     * Writes this transformation's class name to the cache key, so its cached results are kept
     * apart from plain and otherwise transformed results.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(BlackWhiteTransformation.class.getName().getBytes(Key.CHARSET));
    }
}
