// Stand-in for the NineGridView library, written for this project from its calls.
package com.lzy.ninegrid;

/**
 * One grid image: the thumbnail the grid shows and the full image the tap handlers preview.
 */
public class ImageInfo {
    public String thumbnailUrl;
    public String bigImageUrl;

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
