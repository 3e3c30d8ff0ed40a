package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map icon factory.
 */
public class BitmapDescriptorFactory {

    /** Returns an empty icon; the resource is not loaded. */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
