package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map controller: overlays are kept in a list and nothing is drawn.
 */
public class BaiduMap {
    private final List<Overlay> overlays = new ArrayList<>();

    /** Adds the overlay built from the options to the list and returns it (a Marker for MarkerOptions). */
    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.getOverlay();
        overlays.add(overlay);
        return overlay;
    }

    /** Does nothing; there is no camera to move. */
    public void animateMapStatus(MapStatusUpdate update) {
    }
}
