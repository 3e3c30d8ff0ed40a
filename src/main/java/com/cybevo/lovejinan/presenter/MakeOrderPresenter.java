/*
 * Drives the order screens by fetching filter options, two kinds of order list and one order's
 * details with a location, and by sending order, collect and share actions. Each uses a fresh
 * MyLoader request passed through the view's bindLifecycle. Filter, details and the three actions
 * bracket the request with showLoading and hideLoading, while the list requests show no indicator.
 * Queries check for a response code of 1 before passing data on, but the actions forward the raw
 * result to the view, which must judge success itself.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.presenter.contract.MakeOrderContract;

import java.util.Map;

public class MakeOrderPresenter extends MakeOrderContract.Presenter {
    @Override
    public void getFilterData() {
        new MyLoader()
                .getFilterData()
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> {
                    getView().showLoading();
                })
                .doFinally(() -> {
                    getView().hideLoading();
                })
                .subscribe(bean -> {
                    // Filter data is delivered as the whole response bean when its code is 1.
                    if (1 == bean.getCode()) {
                        getView().loadFilterData(bean);
                    } else {
                        getView().showErrorMsg(bean.getMsg());
                    }
                }, throwable -> {
                    getView().showErr(ExceptionHandle.handleException(throwable));
                });
    }

    @Override
    public void getOrderList(Map<String,Object> map) {
        // The caller's map is passed to the loader as is, and no loading indicator is shown for
        // this request.
        new MyLoader()
                .getOrderList(map)
                .compose(getView().bindLifecycle())
                .subscribe(bean -> {
                    if (1 == bean.getCode()) {
                        getView().loadOrderList(bean);
                    } else {
                        getView().showErrorMsg(bean.getMsg());
                    }
                }, throwable -> {
                    getView().showErr(ExceptionHandle.handleException(throwable));
                });
    }

    @Override
    public void getMyOrderList(Map<String,Object> map) {
        new MyLoader()
                .getMyOrderList(map)
                .compose(getView().bindLifecycle())
                .subscribe(bean -> {
                    if (1 == bean.getCode()) {
                        // getMyOrderList reuses loadOrderList, so the view cannot tell from the
                        // callback which of the two list requests answered.
                        getView().loadOrderList(bean);
                    } else {
                        getView().showErrorMsg(bean.getMsg());
                    }
                }, throwable -> {
                    getView().showErr(ExceptionHandle.handleException(throwable));
                });
    }

    @Override
    public void getMakeOrderDetails(int id, double lon, double lat) {
        // lon is passed before lat, in the same order as this method's parameters. Both are
        // double, so swapping them at a call site would not be caught by the compiler.
        new MyLoader()
                .getMakeOrderDetails(id, lon, lat)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> {
                    getView().showLoading();
                })
                .doFinally(() -> {
                    getView().hideLoading();
                })
                .subscribe(bean -> {
                    if (1 == bean.getCode()) {
                        // Only the data part of the response reaches the view.
                        getView().loadOrderDetails(bean.getData());
                    } else {
                        getView().showErrorMsg(bean.getMsg());
                    }
                }, throwable -> {
                    getView().showErr(ExceptionHandle.handleException(throwable));
                });
    }

    @Override
    public void makeOrder(int id) {
        new MyLoader()
                .makeOrder(id)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> {
                    getView().showLoading();
                })
                .doFinally(() -> {
                    getView().hideLoading();
                })
                .subscribe(bean -> {
                    // The result goes to the view without a code check, so an error code from the
                    // server arrives through loadMakeOrder rather than showErrorMsg.
                    getView().loadMakeOrder(bean);
                }, throwable -> {
                    getView().showErr(ExceptionHandle.handleException(throwable));
                });
    }


    @Override
    public void doCollect(int id) {
        new MyLoader()
                .makeOrderCollect(id)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> {
                    getView().showLoading();
                })
                .doFinally(() -> {
                    getView().hideLoading();
                })
                .subscribe(bean -> {
                    // As with makeOrder, collect and share results are forwarded without a code
                    // check.
                    getView().loadCollect(bean);
                }, throwable -> {
                    getView().showErr(ExceptionHandle.handleException(throwable));
                });
    }

    @Override
    public void doShare(String type, int id) {
        new MyLoader()
                .doShare(type, id)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> {
                    getView().showLoading();
                })
                .doFinally(() -> {
                    getView().hideLoading();
                })
                .subscribe(bean -> {
                    getView().loadShareRes(bean);
                }, throwable -> {
                    getView().showErr(ExceptionHandle.handleException(throwable));
                });
    }
}
