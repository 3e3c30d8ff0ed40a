package com.cybevo.lovejinan.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cybevo.lovejinan.MyApplication;

/**
 * Singleton that takes one AMap location fix per startLocation() and writes it into the static
 * position fields of MyApplication (lat, lng, city, and the street as address).
 */
public class LocationUtil {

    private static LocationUtil instance;
    private final AMapLocationClient mLocationClient;

    private LocationUtil() {
        mLocationClient = new AMapLocationClient(MyApplication.getContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A failed fix keeps the last known position.
                if (location == null || location.getErrorCode() != 0) {
                    TLog.error("location failed: " + (location == null ? "null" : location.getErrorInfo()));
                    return;
                }
                MyApplication.lat = location.getLatitude();
                MyApplication.lng = location.getLongitude();
                MyApplication.city = location.getCity();
                MyApplication.address = location.getStreet();
            }
        });
    }

    public static synchronized LocationUtil getInstance() {
        if (instance == null) {
            instance = new LocationUtil();
        }
        return instance;
    }

    public void startLocation() {
        mLocationClient.startLocation();
    }
}
