/*
 * Loads the shop's category types, a banner and a page of shop items as three independent MyLoader
 * requests. Each sends its typed model to the view when the code is 1 and shows the server's msg
 * otherwise. Thrown errors go through ExceptionHandle to showErr. None of the three calls
 * showLoading or hideLoading, so the view gets only a result or an error. The presenter shares no
 * state between the calls, so they can run in any order or together.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.ShopBannerModel;
import com.cybevo.lovejinan.model.ShopModel;
import com.cybevo.lovejinan.model.tabbean.ShopTypeModel;
import com.cybevo.lovejinan.presenter.contract.ShopContract;

import io.reactivex.functions.Consumer;

public class ShopPresenter extends ShopContract.Presenter{

    @Override
    public void getShopType() {
        // compose is the only step before subscribe. Without doOnSubscribe or doFinally, the
        // request runs with no loading indicator.
        new MyLoader()
                .getShopType()
                .compose(getView().<ShopTypeModel>bindLifecycle())
                .subscribe(new Consumer<ShopTypeModel>() {
                               @Override
                               public void accept(ShopTypeModel shopTypeModel) throws Exception {
                                   if(1==shopTypeModel.getCode()){
                                       // The whole ShopTypeModel is handed over, so the view
                                       // extracts the category list itself.
                                       getView().loadShopType(shopTypeModel);
                                   }else{
                                       getView().showErrorMsg(shopTypeModel.getMsg());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        }
                );
    }

    @Override
    public void getBanner(int id, String mark) {
        // id and mark are forwarded unchanged to MyLoader.getBanner; nothing is checked or
        // defaulted here.
        new MyLoader()
                .getBanner(id, mark)
                .compose(getView().<ShopBannerModel>bindLifecycle())
                .subscribe(new Consumer<ShopBannerModel>() {
                               @Override
                               public void accept(ShopBannerModel shopBannerModel) throws Exception {
                                   if(1==shopBannerModel.getCode()){
                                       getView().loadBanner(shopBannerModel);
                                   }else{
                                       getView().showErrorMsg(shopBannerModel.getMsg());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        }
                );
    }

    @Override
    public void getShopList(int cateId, int page) {
        // cateId and page go to MyLoader.getShopList unchanged. No current page is stored, so
        // loading the next page needs a new call with a higher page from the caller.
        new MyLoader()
                .getShopList(cateId, page)
                .compose(getView().<ShopModel>bindLifecycle())
                .subscribe(new Consumer<ShopModel>() {
                               @Override
                               public void accept(ShopModel shopModel) throws Exception {
                                   if(1==shopModel.getCode()){
                                       // The whole ShopModel goes to the view, which takes the
                                       // items from it.
                                       getView().loadShopList(shopModel);
                                   }else{
                                       getView().showErrorMsg(shopModel.getMsg());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        }
                );
    }
}
