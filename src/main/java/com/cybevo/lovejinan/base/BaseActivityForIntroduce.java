package com.cybevo.lovejinan.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.ui.LoginActivity;
import com.cybevo.lovejinan.utils.MyProgressDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.EmptyLayout;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;
import io.reactivex.ObservableTransformer;

/**
 * Base for the guide, advert and other full-screen activities that have no title bar: sets the
 * layout from attachLayoutRes(), binds views, then calls initViews().
 */
public abstract class BaseActivityForIntroduce extends RxAppCompatActivity implements BaseView {

    /**
     * Optional in the layout (id empty_layout), so it may be null.
     */
    protected EmptyLayout mEmptyLayout;

    protected abstract int attachLayoutRes();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(attachLayoutRes());
        ButterKnife.bind(this);
        initViews();
    }

    public boolean isLogin() {
        return MyApplication.getInstance().isLogin();
    }

    public void toLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    public String getAvatar() {
        return MyApplication.getInstance().getProperty("user.avatar");
    }

    public String getUname() {
        return MyApplication.getInstance().getProperty("user.nickname");
    }

    @Override
    public void showLoading() {
        MyProgressDialog.getInstance(this).show();
    }

    @Override
    public void hideLoading() {
        // The shared dialog is released, so the next screen builds it on its own window.
        MyProgressDialog.getInstance(this).destoryDialog();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showErr(ExceptionHandle.ResponeThrowable e) {
        ToastUtils.showToast(e.message);
    }

    @Override
    public void showNoData() {
        if (mEmptyLayout != null) {
            mEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideNoData() {
        if (mEmptyLayout != null) {
            mEmptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void finishRefresh() {
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
