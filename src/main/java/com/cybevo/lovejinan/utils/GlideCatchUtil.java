package com.cybevo.lovejinan.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.MyApplication;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of Glide's image caches, for the settings screen.
 */
public class GlideCatchUtil {

    private static GlideCatchUtil instance;

    public static synchronized GlideCatchUtil getInstance() {
        if (instance == null) {
            instance = new GlideCatchUtil();
        }
        return instance;
    }

    /**
     * Size of Glide's disk cache, e.g. "1.25MB".
     */
    public String getCacheSize() {
        return getFormatSize(getFolderSize(Glide.getPhotoCacheDir(MyApplication.getContext())));
    }

    /**
     * Clears the memory cache at once (call on the main thread) and the disk cache on a background
     * thread.
     */
    public void clearImageAllCache() {
        final Context context = MyApplication.getContext();
        Glide.get(context).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    private long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }
}
