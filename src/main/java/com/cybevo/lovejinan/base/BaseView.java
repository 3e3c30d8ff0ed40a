package com.cybevo.lovejinan.base;

import android.content.Context;

import com.cybevo.lovejinan.http.ExceptionHandle;

import io.reactivex.ObservableTransformer;

/**
 * MVP view: what a presenter may ask of the screen it is attached to.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showErrorMsg(String msg);

    void showErr(ExceptionHandle.ResponeThrowable e);

    void showNoData();

    void hideNoData();

    void finishRefresh();

    /**
     * Ties a request to the screen's lifecycle, so it is disposed when the screen goes away.
     */
    <T> ObservableTransformer<T, T> bindLifecycle();

    Context getContext();
}
