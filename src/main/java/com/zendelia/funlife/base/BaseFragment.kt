package com.zendelia.funlife.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zendelia.funlife.ui.widget.dialog.LoadingWindow

/**
 * Base of the main tab fragments. After the view is created only initStatusView runs; subclasses
 * call their own initData/initListener from there. The first time the fragment is visible
 * (resumed, not hidden, and current in a pager) lazyLoadV2 and lazyLoadData run, then onVisible;
 * every later show calls onVisible again, and every hide or pause calls onInvisible and stopLoad.
 */
abstract class BaseFragment : Fragment() {

	lateinit var mActivity: BaseActivity

	private var mLoadingWindow: LoadingWindow? = null
	private var isViewReady = false
	private var isFirstVisible = true
	private var isShowing = false

	val loadingWindow: LoadingWindow?
		get() {
			if (mLoadingWindow == null) {
				mLoadingWindow = LoadingWindow(mActivity)
			}
			return mLoadingWindow
		}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The host activity must be a BaseActivity, otherwise this cast throws.
		mActivity = context as BaseActivity
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(getLayoutResId(), container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		isViewReady = true
		initStatusView()
	}

	abstract fun getLayoutResId(): Int

	/**
	 * 初始化视图，视图创建后执行
	 */
	open fun initStatusView() {}

	open fun initData() {}

	open fun initListener() {}

	/**
	 * 懒加载，首次可见时执行
	 */
	open fun lazyLoadV2() {}

	open fun lazyLoadData() {}

	open fun onVisible() {}

	open fun onInvisible() {}

	open fun stopLoad() {}

	override fun onResume() {
		super.onResume()
		@Suppress("DEPRECATION")
		changeVisible(!isHidden && userVisibleHint)
	}

	override fun onPause() {
		super.onPause()
		changeVisible(false)
	}

	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		if (isResumed) {
			changeVisible(!hidden)
		}
	}

	@Deprecated("Deprecated in Java")
	override fun setUserVisibleHint(isVisibleToUser: Boolean) {
		@Suppress("DEPRECATION")
		super.setUserVisibleHint(isVisibleToUser)
		if (isResumed) {
			changeVisible(isVisibleToUser && !isHidden)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		isViewReady = false
		isShowing = false
	}

	private fun changeVisible(visible: Boolean) {
		if (!isViewReady || visible == isShowing) {
			return
		}
		isShowing = visible
		if (visible) {
			if (isFirstVisible) {
				isFirstVisible = false
				lazyLoadV2()
				lazyLoadData()
			}
			onVisible()
		} else {
			onInvisible()
			stopLoad()
		}
	}
}
