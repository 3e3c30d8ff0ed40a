package com.cybevo.lovejinan.utils.baidumap.clusterutil.model;

import com.baidu.mapapi.model.LatLng;

/**
 * One mountain as a map marker item: its position (null when the record has no valid coordinate)
 * and the record fields shown for it. index is the record's position in the server list.
 */
public class MyItem {

    private LatLng mPosition;
    private int id;
    private String name;
    private String altitude;
    private String address;
    private int is_punch;
    private String url;
    private int index;

    public void setmPosition(LatLng mPosition) {
        this.mPosition = mPosition;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIs_punch(int is_punch) {
        this.is_punch = is_punch;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
