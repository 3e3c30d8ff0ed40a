/*
 * Fetches mountain entries from the server and turns each into a MyItem from the map clustering
 * utilities; a separate call fetches a record list. The load and search methods send the same
 * request through getMountainData and build items identically. They differ only in which view
 * callback receives the list, loadMountainData or loadSearchData. Each item keeps its position in
 * the response as its index, and a coordinate pair that cannot be parsed leaves that item without
 * a position instead of failing the whole list.
 */
package com.cybevo.lovejinan.presenter;

import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.MountainModel;
import com.cybevo.lovejinan.presenter.contract.MountainContact;
import com.cybevo.lovejinan.utils.baidumap.clusterutil.model.MyItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MountainPresenter extends MountainContact.Presenter {
    @Override
    public void getMountainData(Map<String, Object> map) {
        new MyLoader()
                .getMountainData(map)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable ->{
                    // The tag and error level only mark the subscribe and finally points in the
                    // log and carry no error.
                    Log.e("getStudents---","doOnSubscribe");
                    getView().showLoading();
                })
                .doFinally(()->{
                    Log.e("getStudents---","doFinally");
                    getView().hideLoading();
                })
                .subscribe(bean -> {
                    if(1 == bean.getCode()){
                        // Items are appended in response order, so list position and the index set
                        // below stay equal.
                        List<MyItem> items = new ArrayList();
                        for (int a = 0;a < bean.getData().size();a++){
                            MountainModel.DataBean mountainModel = bean.getData().get(a);
                            LatLng latLng = null;
                            try {
                                 // Latitude and longitude arrive as strings; for example "36.65"
                                 // and "117.12" become LatLng(36.65, 117.12). A non-numeric or
                                 // missing value makes parseDouble throw, and the catch leaves
                                 // latLng null so the entry still keeps its other fields.
                                 double latitude = Double.parseDouble(mountainModel.getLatitude());
                                 double longitude = Double.parseDouble(mountainModel.getLongitude());
                                latLng = new LatLng(latitude,longitude);
                            }catch (Exception e){
                                 latLng = null;
                            }
                            MyItem myItem = new MyItem();
                            myItem.setId(mountainModel.getId());
                            // The position may be null here, so code reading mPosition must allow
                            // for items without coordinates.
                            myItem.setmPosition(latLng);
                            myItem.setName(mountainModel.getTitle());
                            myItem.setAltitude(mountainModel.getAltitude());
                            myItem.setAddress(mountainModel.getAddress());
                            myItem.setIs_punch(mountainModel.getIs_punch());
                            myItem.setUrl(mountainModel.getUrl());
                            // a records the entry's position in bean.getData(); for example, the
                            // third entry gets index 2.
                            myItem.setIndex(a);
                            items.add(myItem);
                        }

                        // The list is delivered only after the loop has converted every entry, and
                        // an empty data list yields an empty item list rather than an error.
                        getView().loadMountainData(items);
                    }else{
                        getView().showErrorMsg(bean.getMsg());
                    }
                }, throwable -> {
                    getView().showErr(ExceptionHandle.handleException(throwable));
                });
    }

    @Override
    public void searchMountainData(Map<String, Object> map) {
        // This uses the same endpoint and map shape as getMountainData, so the search criteria
        // must come from the caller's map.
        new MyLoader()
                .getMountainData(map)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable ->{
                    Log.e("getStudents---","doOnSubscribe");
                    getView().showLoading();
                })
                .doFinally(()->{
                    Log.e("getStudents---","doFinally");
                    getView().hideLoading();
                })
                .subscribe(bean -> {
                    if(1 == bean.getCode()){
                        List<MyItem> items = new ArrayList();
                        for (int a = 0;a < bean.getData().size();a++){
                            MountainModel.DataBean mountainModel = bean.getData().get(a);
                            LatLng latLng = null;
                            try {
                                double latitude = Double.parseDouble(mountainModel.getLatitude());
                                double longitude = Double.parseDouble(mountainModel.getLongitude());
                                latLng = new LatLng(latitude,longitude);
                            }catch (Exception e){
                                latLng = null;
                            }
                            MyItem myItem = new MyItem();
                            myItem.setId(mountainModel.getId());
                            myItem.setmPosition(latLng);
                            myItem.setName(mountainModel.getTitle());
                            myItem.setAltitude(mountainModel.getAltitude());
                            myItem.setAddress(mountainModel.getAddress());
                            myItem.setIs_punch(mountainModel.getIs_punch());
                            myItem.setUrl(mountainModel.getUrl());
                            myItem.setIndex(a);
                            items.add(myItem);
                        }

                        // Search results go to loadSearchData, the one step that differs from
                        // getMountainData.
                        getView().loadSearchData(items);
                    }else{
                        getView().showErrorMsg(bean.getMsg());
                    }
                }, throwable -> {
                    getView().showErr(ExceptionHandle.handleException(throwable));
                });
    }

    @Override
    public void getMountainRecord(Map<String,Object> map) {
        new MyLoader()
                .getMountainRecord(map)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable ->{
                    getView().showLoading();
                })
                .doFinally(()->{
                    getView().hideLoading();
                })
                .subscribe(bean -> {
                    if(1 == bean.getCode()){
                        // The record response is passed whole on code 1, with no conversion to map
                        // items.
                        getView().loadMountainRecord(bean);
                    }else{
                        getView().showErrorMsg(bean.getMsg());
                    }
                }, throwable -> {
                    getView().showErr(ExceptionHandle.handleException(throwable));
                });
    }
}
