package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map overlay base class.
 */
public class Overlay {
}
