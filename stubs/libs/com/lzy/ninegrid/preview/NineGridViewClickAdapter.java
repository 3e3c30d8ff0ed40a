// Stand-in for the NineGridView library, written for this project from its calls.
package com.lzy.ninegrid.preview;

import android.content.Context;

import com.lzy.ninegrid.ImageInfo;

import java.util.List;

/**
 * The images of one NineGridView and what a tap on one of them does: it hands the tapped index and
 * the whole list to the OnItemClick set at that moment.
 */
public class NineGridViewClickAdapter {
    private final List<ImageInfo> imageInfo;
    private OnItemClick onItemClick;

    public interface OnItemClick {
        void onImageItemClick(int position, List<ImageInfo> imageInfo);
    }

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        this.imageInfo = imageInfo;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    public void onImageItemClick(int index) {
        if (onItemClick != null) {
            onItemClick.onImageItemClick(index, imageInfo);
        }
    }
}
