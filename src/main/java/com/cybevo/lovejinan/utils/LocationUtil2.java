/*
 * Keeps one Amap location client for the whole app and copies each successful fix into static
 * fields on MyApplication, where other code reads longitude, latitude, city and street. The client
 * is built and configured in the constructor, so startLocation and stopLocation work on any
 * instance returned by getInstance.
 */
package com.cybevo.lovejinan.utils;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cybevo.lovejinan.MyApplication;

public class LocationUtil2 {
    private AMapLocationClient mLocationClientGaode;

    private LocationUtil2() {
        initGaodeMap();
    }

    private static LocationUtil2 sInstance;

    /**
     * The unsynchronized test skips the lock once the instance exists; the second test inside the
     * lock stops two threads that both saw null from each building a client.
     */
    public static LocationUtil2 getInstance() {
        if (sInstance == null) {
            synchronized (LocationUtil2.class) {
                if (sInstance == null) {
                    sInstance = new LocationUtil2();
                }
            }
        }
        return sInstance;
    }

    public void initGaodeMap() {
        mLocationClientGaode = new AMapLocationClient(MyApplication.getInstance());

        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // Battery-saving mode with setOnceLocation(false) gives repeated fixes; 120 * 1000 ms
        // spaces them two minutes apart.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(120 * 1000);
        mLocationClientGaode.setLocationOption(mLocationOption);
        mLocationClientGaode.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                Log.e("高德定位", "onLocationChanged: ---当前位置--->" + amapLocation);
                // Only error code 0 counts as a fix; any other code leaves the previous position
                // in MyApplication unchanged and logs the code and message.
                if (null != amapLocation) {
                    if (amapLocation.getErrorCode() == 0) {
                        MyApplication.lng = amapLocation.getLongitude();
                        MyApplication.lat = amapLocation.getLatitude();
                        MyApplication.city = amapLocation.getCity();
                        // The street, not a full formatted address, is what ends up in
                        // MyApplication.address.
                        MyApplication.address = amapLocation.getStreet();
                    } else {
                        TLog.error("locationError ErrCode:" + amapLocation.getErrorCode()
                                + ", errInfo:" + amapLocation.getErrorInfo());
                    }
                }
            }
        });
    }

    public void startLocation() {
       mLocationClientGaode.startLocation();
    }

    public void stopLocation() {
       mLocationClientGaode.stopLocation();
    }
}
