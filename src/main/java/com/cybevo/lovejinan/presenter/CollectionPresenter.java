/*
 * Fetches collection data for a view through MyLoader: the type list, paged groups, news,
 * activities, make-order entries and goods, plus cancelling one entry by id. Every method builds
 * the same chain: bind to the view's lifecycle, show a loading indicator on subscribe, hide it
 * once the stream ends or is disposed, then route the reply by its code. A code of 1 hands the
 * data to the matching view callback. Any other code shows the server's msg. A failure goes
 * through ExceptionHandle to showErr. No state is kept between calls, and each request builds its
 * own MyLoader.
 */
package com.cybevo.lovejinan.presenter;

import android.util.Log;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.CollectMakeOrderModel;
import com.cybevo.lovejinan.model.CollectTypeModel;
import com.cybevo.lovejinan.model.CollectionActivityModel;
import com.cybevo.lovejinan.model.CollectionGoodsModel;
import com.cybevo.lovejinan.model.CollectionGroupModel;
import com.cybevo.lovejinan.model.CollectionNewsModel;
import com.cybevo.lovejinan.presenter.contract.CollectionContract;
import com.google.gson.JsonObject;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Every method calls getView() straight away to get the lifecycle transformer, so a view must
 * already be attached when any request is started.
 */
public class CollectionPresenter extends CollectionContract.Presenter {


    /**
     * Loads the collection types with no paging arguments; unlike the paged methods, it hands the
     * whole CollectTypeModel to the view rather than only its data.
     */
    @Override
    public void getCollectionType() {
        MyLoader loader = new MyLoader();
        // compose comes before doOnSubscribe and doFinally. If the lifecycle binding ends the
        // stream early, doFinally below still runs on that completion or disposal, so the
        // indicator is not left on screen.
        loader.getCollectionType()
                .compose(getView().bindLifecycle())
                .doOnSubscribe(
                        new Consumer<Disposable>() {
                            @Override
                            public void accept(@NonNull Disposable disposable) throws Exception {
                                Log.e("getStudents---", "doOnSubscribe");
                                // Runs when the subscription starts, before any reply exists, so
                                // the indicator shows for the whole time the request is in flight.
                                getView().showLoading();
                            }
                        })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.e("getStudents---", "doFinally");
                        // doFinally fires once after completion, error or disposal. hideLoading
                        // therefore pairs with the showLoading above on every path. On an error it
                        // runs after showErr has been called.
                        getView().hideLoading();
                    }
                })
                .subscribe(
                        new Consumer<CollectTypeModel>() {
                            @Override
                            public void accept(CollectTypeModel collectTypeModel) throws Exception {
                                // The server signals success with code 1. For example, a reply
                                // with code 0 skips loadCollectionType and shows its msg instead.
                                // The indicator is still hidden afterwards by doFinally.
                                if (1 == collectTypeModel.getCode()) {
                                    getView().loadCollectionType(collectTypeModel);
                                } else {
                                    getView().showErrorMsg(collectTypeModel.getMsg());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Network and parsing failures land here. So does any exception
                                // thrown inside the success consumer above, because the subscriber
                                // routes it to this consumer. ExceptionHandle turns the throwable
                                // into what showErr displays.
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        });

    }

    /**
     * type, page and limit go to the loader unchanged. No range check is made here, so valid page
     * numbers and limits are whatever the loader and server accept.
     */
    @Override
    public void getCollectionGroup(String type, int page, int limit) {
        // A new loader per call; nothing is shared between requests.
        MyLoader loader = new MyLoader();
        loader.getCollectionGroup(type, page, limit)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(
                        new Consumer<Disposable>() {
                            @Override
                            public void accept(@NonNull Disposable disposable) throws Exception {
                                Log.e("getStudents---", "doOnSubscribe");
                                getView().showLoading();
                            }
                        })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.e("getStudents---", "doFinally");
                        getView().hideLoading();
                    }
                })
                .subscribe(
                        new Consumer<CollectionGroupModel>() {
                            @Override
                            public void accept(CollectionGroupModel model) throws Exception {
                                if (1 == model.getCode()) {
                                    // Only the data part of the reply reaches the view; code and
                                    // msg are consumed here.
                                    getView().loadCollectionGroup(model.getData());
                                } else {
                                    getView().showErrorMsg(model.getMsg());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        });
    }

    /**
     * Same chain as getCollectionGroup, for news; on code 1 the view receives model.getData().
     */
    @Override
    public void getCollectionNews(String type, int page, int limit) {
        MyLoader loader = new MyLoader();
        loader.getCollectionNews(type, page, limit)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(
                        new Consumer<Disposable>() {
                            @Override
                            public void accept(@NonNull Disposable disposable) throws Exception {
                                Log.e("getStudents---", "doOnSubscribe");
                                getView().showLoading();
                            }
                        })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.e("getStudents---", "doFinally");
                        getView().hideLoading();
                    }
                })
                .subscribe(
                        new Consumer<CollectionNewsModel>() {
                            @Override
                            public void accept(CollectionNewsModel model) throws Exception {
                                if (1 == model.getCode()) {
                                    getView().loadCollectionNews(model.getData());
                                } else {
                                    getView().showErrorMsg(model.getMsg());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        });
    }

    /**
     * Same chain as getCollectionGroup, for activities, with the reply typed as
     * CollectionActivityModel.
     */
    @Override
    public void getCollectionActivity(String type, int page, int limit) {
        MyLoader loader = new MyLoader();
        loader.getCollectionActivity(type, page, limit)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(
                        new Consumer<Disposable>() {
                            @Override
                            public void accept(@NonNull Disposable disposable) throws Exception {
                                Log.e("getStudents---", "doOnSubscribe");
                                getView().showLoading();
                            }
                        })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.e("getStudents---", "doFinally");
                        getView().hideLoading();
                    }
                })
                .subscribe(
                        new Consumer<CollectionActivityModel>() {
                            @Override
                            public void accept(CollectionActivityModel model) throws Exception {
                                if (1 == model.getCode()) {
                                    getView().loadCollectionActivity(model.getData());
                                } else {
                                    getView().showErrorMsg(model.getMsg());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        });
    }

    /**
     * Same chain as getCollectionGroup, for make-order entries, with the reply typed as
     * CollectMakeOrderModel.
     */
    @Override
    public void getCollectionMakeOrder(String type, int page, int limit) {
        MyLoader loader = new MyLoader();
        loader.getCollectionMakeOrder(type, page, limit)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(
                        new Consumer<Disposable>() {
                            @Override
                            public void accept(@NonNull Disposable disposable) throws Exception {
                                Log.e("getStudents---", "doOnSubscribe");
                                getView().showLoading();
                            }
                        })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.e("getStudents---", "doFinally");
                        getView().hideLoading();
                    }
                })
                .subscribe(
                        new Consumer<CollectMakeOrderModel>() {
                            @Override
                            public void accept(CollectMakeOrderModel model) throws Exception {
                                if (1 == model.getCode()) {
                                    getView().loadCollectionMakeOrder(model.getData());
                                } else {
                                    getView().showErrorMsg(model.getMsg());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        });
    }

    /**
     * Same chain as getCollectionGroup, for goods; on code 1 loadCollectionGoods gets
     * model.getData().
     */
    @Override
    public void getCollectionGoods(String type, int page, int limit) {
        MyLoader loader = new MyLoader();
        loader.getCollectionGoods(type, page, limit)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(
                        new Consumer<Disposable>() {
                            @Override
                            public void accept(@NonNull Disposable disposable) throws Exception {
                                Log.e("getStudents---", "doOnSubscribe");
                                getView().showLoading();
                            }
                        })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.e("getStudents---", "doFinally");
                        getView().hideLoading();
                    }
                })
                .subscribe(
                        new Consumer<CollectionGoodsModel>() {
                            @Override
                            public void accept(CollectionGoodsModel model) throws Exception {
                                if (1 == model.getCode()) {
                                    getView().loadCollectionGoods(model.getData());
                                } else {
                                    getView().showErrorMsg(model.getMsg());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        });
    }

    /**
     * Cancels one entry by id. position is never sent to the server. The closure carries it and
     * hands it back with the reply, so the view can tell which item the answer belongs to.
     */
    @Override
    public void collectionCancle(int position, int id) {
        MyLoader loader = new MyLoader();
        // The reply is a raw JsonObject rather than a typed model, so the consumer below reads its
        // fields by key.
        loader.collectionCancle(id)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(
                        new Consumer<Disposable>() {
                            @Override
                            public void accept(@NonNull Disposable disposable) throws Exception {
                                Log.e("getStudents---", "doOnSubscribe");
                                getView().showLoading();
                            }
                        })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.e("getStudents---", "doFinally");
                        getView().hideLoading();
                    }
                })
                .subscribe(
                        new Consumer<JsonObject>() {
                            @Override
                            public void accept(JsonObject jsonObject) throws Exception {
                                // Gson's get returns null for a missing key. A reply without
                                // "code" therefore throws here, and that exception goes to the
                                // error consumer and reaches showErr.
                                if (1 == jsonObject.get("code").getAsInt()) {
                                    // The whole JsonObject is handed over, not just a data field,
                                    // so the view reads whatever it needs from the reply.
                                    getView().loadCancleRes(position, jsonObject);
                                } else {
                                    // getAsString needs msg to be present and a JSON primitive. If
                                    // it is not, the exception goes to the error consumer instead
                                    // of showErrorMsg.
                                    getView().showErrorMsg(jsonObject.get("msg").getAsString());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Handles both request failures and exceptions thrown while
                                // reading the reply above.
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        });
    }
}
