package com.zendelia.funlife.base;

import android.os.Bundle;

/**
 * Base of every contract's presenter. The view is attached by the MVP base activity or fragment
 * after the presenter is created, and detached when that host is destroyed, so getView() is null
 * outside that span and callbacks must check it.
 */
public abstract class BasePresenter<V> {
    protected BaseActivity mContext;
    private V mView;

    public BasePresenter(BaseActivity context) {
        this.mContext = context;
    }

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    public V getView() {
        return mView;
    }

    public abstract void initData();

    public void showActivity(Class<?> activity, Bundle bundle) {
        mContext.showActivity(activity, bundle);
    }
}
