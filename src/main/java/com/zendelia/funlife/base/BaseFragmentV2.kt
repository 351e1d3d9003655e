/*
 * Base fragment that inflates its layout once and reuses it. After view creation it runs initView,
 * initData and initListener in that order. It calls lazyLoad on the first resume, reLoad on later
 * resumes, and stopLoad on pause once loading has begun.
 */
package com.zendelia.funlife.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zendelia.funlife.ui.widget.dialog.LoadingWindow

abstract class BaseFragmentV2 : Fragment() {

	protected var mRootView: View? = null
	protected var isLoad = false
	private var isInit = false
	private var loadingWindow: LoadingWindow? = null

	lateinit var mActivity: BaseActivity

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Throws ClassCastException if the host is not a BaseActivity.
		mActivity = context as BaseActivity
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// A view rebuilt after onDestroyView gets the same inflated instance back.
		if (mRootView == null) {
			mRootView = inflater.inflate(getLayoutResId(), container, false)
		}
		return mRootView
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		isInit = true
		initView()
		initData()
		initListener()
	}

	abstract fun getLayoutResId(): Int

	/**
	 * 初始化控件
	 */
	abstract fun initView()

	/**
	 * 初始化监听器
	 */
	abstract fun initListener()

	/**
	 * 初始化数据
	 */
	abstract fun initData()

	/**
	 * 懒加载，首次 onResume 时执行
	 */
	abstract fun lazyLoad()

	/**
	 * Created on first use and cached for later show and dismiss calls.
	 */
	open fun getLoadingWindow(): LoadingWindow? {
		if (loadingWindow == null) {
			loadingWindow = LoadingWindow(mActivity as Activity)
		}
		return loadingWindow
	}

	open fun stopLoad() {}

	open fun reLoad() {}

	override fun onResume() {
		super.onResume()
		// Nothing loads until the views are initialised. After that, isLoad sends every later
		// resume to reLoad.
		if (!isInit) {
			return
		}
		if (isLoad) {
			reLoad()
		} else {
			lazyLoad()
			isLoad = true
		}
	}

	override fun onPause() {
		super.onPause()
		// stopLoad runs only after lazyLoad has run at least once.
		if (isLoad)
			stopLoad()
	}

	open fun showLoading() {
		getLoadingWindow()?.show()
	}

	open fun dismissLoading() {
		getLoadingWindow()?.dismiss()
	}
}
