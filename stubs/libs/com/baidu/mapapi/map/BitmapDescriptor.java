package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map marker icon; nothing is drawn, so it holds nothing.
 */
public class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
