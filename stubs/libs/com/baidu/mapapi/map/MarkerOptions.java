package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map marker options: a builder for a Marker's position.
 */
public class MarkerOptions extends OverlayOptions {
    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /** Accepted and ignored; nothing is animated. */
    public MarkerOptions animateType(MarkerAnimateType type) {
        return this;
    }

    /** Accepted and ignored; nothing is drawn. */
    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    @Override
    Overlay getOverlay() {
        return new Marker(position);
    }

    public enum MarkerAnimateType {
        drop
    }
}
