package com.cybevo.lovejinan.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.ui.LoginActivity;
import com.cybevo.lovejinan.utils.MyProgressDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.EmptyLayout;
import com.trello.rxlifecycle2.components.support.RxFragment;

import butterknife.ButterKnife;
import io.reactivex.ObservableTransformer;

/**
 * Base fragment: inflates attachLayoutRes(), binds views, then calls initViews(). Implements the
 * common BaseView behaviour and reads the logged-in user from MyApplication.
 */
public abstract class BaseFragment extends RxFragment implements BaseView {

    /**
     * Optional in the layout (id empty_layout), so it may be null.
     */
    protected EmptyLayout mEmptyLayout;

    protected abstract int attachLayoutRes();

    protected abstract void initViews();

    /**
     * Reloads the content after a failed or empty load.
     */
    public abstract void onRetry();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(attachLayoutRes(), container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    public boolean isLogin() {
        return MyApplication.getInstance().isLogin();
    }

    public void toLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    public int getUId() {
        return MyApplication.getInstance().getLoginUid();
    }

    public String getToken() {
        return MyApplication.getInstance().getToken();
    }

    public String getAvatar() {
        return MyApplication.getInstance().getProperty("user.avatar");
    }

    public String getLevelLogo() {
        return MyApplication.getInstance().getProperty("user.level_logo");
    }

    public String getBean() {
        return MyApplication.getInstance().getProperty("user.bean");
    }

    public String getBio() {
        return MyApplication.getInstance().getProperty("user.bio");
    }

    public String getUname() {
        return MyApplication.getInstance().getProperty("user.nickname");
    }

    public boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    @Override
    public void showLoading() {
        MyProgressDialog.getInstance(getActivity()).show();
    }

    @Override
    public void hideLoading() {
        // The shared dialog is released, so the next screen builds it on its own window.
        MyProgressDialog.getInstance(getActivity()).destoryDialog();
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
}
