package com.baidu.mapapi;

/**
 * Stand-in for the Baidu map SDK coordinate systems.
 */
public enum CoordType {
    GCJ02
}
