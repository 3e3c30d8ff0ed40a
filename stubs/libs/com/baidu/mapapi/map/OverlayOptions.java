package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map overlay options base class.
 */
public abstract class OverlayOptions {

    /** Builds the overlay these options describe. */
    abstract Overlay getOverlay();
}
