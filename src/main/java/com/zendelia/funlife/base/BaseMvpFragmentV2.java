/*
 * Fragment base that pairs a presenter with a cached root view and a once-only lazy load. onAttach
 * keeps the host, onCreate builds the presenter and attaches this fragment to it, and
 * onViewCreated runs initView, initData and initListener in that order. onResume and onPause then
 * drive lazyLoad, reLoad and stopLoad, and onDestroy detaches the presenter's view.
 */
package com.zendelia.funlife.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zendelia.funlife.ui.widget.dialog.LoadingWindow;

/**
 * BaseFragmentV2 with a presenter: the same view, init and lazy-load steps, written in Java so
 * that Kotlin subclasses can call isLoad() and getMActivity() as methods.
 */
public abstract class BaseMvpFragmentV2<V, P extends BasePresenter<V>> extends Fragment {
    /**
     * Stays null if createPresenter returns null; then no view is attached and onDestroy skips
     * detachView.
     */
    protected P mPresenter;
    private BaseActivity activity;
    private View mRootView;
    private boolean isLoad = false;
    private boolean isInit = false;
    private LoadingWindow loadingWindow;

    protected abstract P createPresenter();

    public abstract int getLayoutResId();

    /**
     * 初始化控件
     */
    public abstract void initView();

    /**
     * 初始化监听器
     */
    public abstract void initListener();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 懒加载，首次 onResume 时执行
     */
    public abstract void lazyLoad();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must be a BaseActivity, otherwise this cast throws.
        activity = (BaseActivity) context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated only when no cached view exists, so getLayoutResId is read once
        // per fragment instance and a recreated view reuses the same widgets.
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutResId(), container, false);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isInit is never cleared, and the three init methods run again on every onViewCreated,
        // also on the reused root view, so they must cope with widgets already set up.
        isInit = true;
        initView();
        initData();
        initListener();
    }

    public BaseActivity getMActivity() {
        return activity;
    }

    public boolean isLoad() {
        return isLoad;
    }

    public LoadingWindow getLoadingWindow() {
        // Created on first use from the activity kept in onAttach, then reused by showLoading and
        // dismissLoading.
        if (loadingWindow == null) {
            loadingWindow = new LoadingWindow(activity);
        }
        return loadingWindow;
    }

    public void stopLoad() {
    }

    public void reLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after the view exists runs lazyLoad once; later ones call reLoad.
        if (!isInit) {
            return;
        }
        if (isLoad) {
            reLoad();
        } else {
            lazyLoad();
            // Set only after lazyLoad returns, so an exception thrown there leaves isLoad false.
            isLoad = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause that comes before the first lazyLoad calls no stopLoad.
        if (isLoad) {
            stopLoad();
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    public void showLoading() {
        getLoadingWindow().show();
    }

    public void dismissLoading() {
        getLoadingWindow().dismiss();
    }
}
