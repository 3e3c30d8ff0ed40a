package com.cybevo.lovejinan.base;

/**
 * MVP presenter base; holds the attached view until detachView.
 */
public abstract class BasePresenter<V extends BaseView> {

    private V view;

    public void attatchView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * Null after detachView.
     */
    public V getView() {
        return view;
    }
}
