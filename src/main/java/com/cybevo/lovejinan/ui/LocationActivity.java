/*
 * Shows one destination on an embedded map and lets the user hand it off to an external map app
 * for route planning. The launching Intent's extras supply a title, a description and a coordinate
 * pair. When both coordinates are non-zero, initBaiduMap drops a marker there and animates the
 * camera to it. The open-map button builds a popup listing three map apps, each keyed by whether
 * its package is installed. The chosen key either opens that app with a route-plan URI to the
 * stored coordinates or opens a web page for installing it. onDestroy releases the route-plan and
 * map-view resources.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.CustomPopUpWindow;

import java.util.LinkedHashMap;

public class LocationActivity extends BaseActivity {

    @BindView(R.id.location_root)
    ConstraintLayout root;
    @BindView(R.id.location_map)
    MapView mMapView;
    @BindView(R.id.location_title)
    TextView titleTv;
    @BindView(R.id.location_content)
    TextView contentTv;
    @BindView(R.id.location_open_map)
    ImageView openIv;

    /**
     * Stays null unless initViews finds usable coordinates, so any other use must allow for a map
     * that was never set up.
     */
    private BaiduMap mBaiduMap = null;

    // 目标位置坐标
    private double mCurrentLantitude;
    /**
     * Together with mCurrentLantitude, this holds the destination for the marker and for every
     * outgoing route URI.
     */
    private double mCurrentLongitude;
    // 覆盖物相关
    private Marker mCurrentMarker;

    private String title,content;

    @Override
    protected void initViews() {
        // Expects the launching Intent to carry extras holding the keys "title", "content",
        // "lantitude" and "longitude".
        Bundle b = getIntent().getExtras();
        title = b.getString("title");
        content = b.getString("content");
        // An absent coordinate key reads as the 0.0 default, which the check below treats as
        // missing.
        mCurrentLantitude = b.getDouble("lantitude",0.0);
        mCurrentLongitude = b.getDouble("longitude",0.0);
        titleTv.setText(title);
        contentTv.setText(content);
        // A zero in either coordinate skips the map and shows a toast instead. For example,
        // lantitude 36.65 with longitude 0.0 gives only the toast, so the map stays empty and
        // mBaiduMap stays null. The button below is wired in both cases.
        if (0.0 != mCurrentLantitude && 0.0 != mCurrentLongitude) {
            initBaiduMap();
        } else {
            ToastUtils.showToast("定位信息获取失败，请返回重试。");
        }
        openIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Insertion order is kept, so the popup always lists the entries in the order
                // tencent, baidu, autonavi. Each app contributes exactly one key: the plain key
                // when its package is installed, or the same key with "no" appended when it is
                // not.
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                if (CustomUtils.isAvilible(LocationActivity.this, "com.tencent.map")) {
                    map.put("tencent", "腾讯地图");
                    TLog.error("腾讯地图客户端已经安装");
                } else {
                    map.put("tencentno", "腾讯地图（安装）");
                    TLog.error("没有安装腾讯地图客户端");
                }

                if (CustomUtils.isAvilible(LocationActivity.this, "com.baidu.BaiduMap")) {
                    map.put("baidu", "百度地图");
                    TLog.error("百度地图客户端已经安装");
                } else {
                    map.put("baiduno", "百度地图（安装）");
                    TLog.error("没有安装百度地图客户端");
                }

                if (CustomUtils.isAvilible(LocationActivity.this, "com.autonavi.minimap")) {
                    map.put("autonavi", "高德地图");
                    TLog.error("高德地图客户端已经安装");
                } else {
                    map.put("autonavino", "高德地图（安装）");
                    TLog.error("没有安装高德地图客户端");
                }
                TLog.error("map--------" + map.size() + "---" + map);
                // The map's keys come back through onItemClick as the type string, and its values
                // are the labels shown in the list.
                CustomPopUpWindow.getInstance(LocationActivity.this).showListPopwindow("", map, root);
                CustomPopUpWindow.getInstance(LocationActivity.this).set_OnItemOnClickListener(new CustomPopUpWindow.OnItemOnClickListener() {
                    @Override
                    public void onItemClick(String type) {
                        TLog.error(type);
                        // Plain keys launch the installed app with a route to the destination.
                        // Keys ending in "no" open a download page in whatever handles VIEW for a
                        // web URI. Any other key falls through to the toast.
                        switch (type) {
                            case "baidu":
                                StringBuilder loc = new StringBuilder();
                                loc.append("baidumap://map/direction?destination=name:");
                                // The destination is sent as the content text plus the raw pair,
                                // for example "latlng:36.65,117.0", and coord_type declares that
                                // pair to be GCJ-02.
                                loc.append(content)
                                        .append("|latlng:")
                                        .append(mCurrentLantitude)
                                        .append(",")
                                        .append(mCurrentLongitude)
                                        .append("&coord_type=gcj02")
                                        .append("&mode=transit")//公交出行
                                        .append("&sy=0")
                                        .append("&src=")
                                        .append("andr.baidu.openAPIdemo");
                                // The Intent has no target package, so it resolves through the
                                // scheme. The app was found installed when the list was built.
                                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(loc.toString())));
                                break;
                            case "baiduno":
                                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://map.baidu.com/zt/client/index/")));
                                break;
                            case "tencent":
                                // tocoord is written latitude first, as "36.65,117.0", and content
                                // is the destination name shown by the app.
                                StringBuffer buffer = new StringBuffer("qqmap://map/")
                                        .append("routeplan?")
                                        .append("type=")
                                        .append("bus")
                                        .append("&to=")
                                        .append(content)
                                        .append("&tocoord=")
                                        .append(mCurrentLantitude + "," + mCurrentLongitude)
                                        .append("&referer=")
                                        .append("我爱泉城");
                                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(buffer.toString())));
                                break;
                            case "tencentno":
                                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://mapdownload.map.qq.com/")));
                                break;
                            case "autonavi":
                                // dlat and dlon carry the destination and dname its label.
                                String str = "amapuri://route/plan/?sourceApplication=softname&sname=我的位置&did=&dlat=" + mCurrentLantitude + "&dlon=" + mCurrentLongitude + "&dname=" + content + "&dev=0&t=1";
                                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                                break;
                            case "autonavino":
                                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://wap.amap.com/")));
                                break;
                            default:
                                ToastUtils.showToast("未安装地图");
                                break;
                        }
                    }
                });
            }
        });
    }

    private void initBaiduMap() {
        // Runs only after the coordinate check, so the LatLng built below is never the 0.0 default
        // pair.
        mBaiduMap = mMapView.getMap();
        // 添加位置标记并移动地图
        LatLng latLng = new LatLng(mCurrentLantitude, mCurrentLongitude);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
        OverlayOptions overlayOptions = new MarkerOptions().position(latLng).animateType(MarkerOptions.MarkerAnimateType.drop).icon(descriptor);
        // The marker uses the icon_gcoding drawable and a drop animation.
        mCurrentMarker = (Marker) (mBaiduMap.addOverlay(overlayOptions));
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom 16 centers the camera closely on the marker. The change is animated rather than
        // applied at once.
        builder.target(latLng).zoom(16.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @Override
    protected void onDestroy() {
        // Route-plan state is released first, then the map view gets its destroy callback, and the
        // base class is torn down last.
        BaiduMapRoutePlan.finish(LocationActivity.this);
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected int attachLayoutRes() {
        // Its layout must contain the five ids that LocationActivity_ViewBinding requires, or
        // binding throws.
        return R.layout.activity_location;
    }
}
