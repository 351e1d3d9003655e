/*
 * Hosts one platform ad inside a fixed inflated layout and passes that ad's load, show and click
 * callbacks on to an outside listener, recording each event through ClickRecordUtil. setAdvertView
 * picks and starts the inner ad view, and getAdListener wraps its callbacks, storing the load and
 * show outcomes in four flags. addParentView forwards lifecycle events to the inner view. After
 * 700 ms it replays any stored outcome to advertListener and adds this view to the given parent.
 * canNextListener lets the caller move on after a load result or a show failure, and onDestroy
 * releases the inner view and detaches.
 */
package com.zendelia.funlife.utils.advert.flowad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.net.ClickRecordUtil

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class InfoFlowAdvertView : FrameLayout {
    constructor(context: Context) : super(context){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_infoflowadvert_view,this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_infoflowadvert_view,this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_infoflowadvert_view,this)
    }
    private val tag = "BaseAdvertView"
    private var mCompositeDisposable: CompositeDisposable? = null
    private var iAdvertView: IAdvertView? = null
    var advertListener: AdvertListener? = null//对外
    var canNextListener:(()->Unit)? = null//对内
    /**
     * True until either load callback arrives; the delayed replay in addParentView only acts once
     * this is false.
     */
    private var isLoading = true//广告请求状态是否回调
    private var isLoadingSuccess = false//广告是否加载成功
    /**
     * True until either show callback arrives; the replay reports a show result only once this is
     * false.
     */
    private var isShowing = true//广告展示状态是否回调
    private var isShowSuccess = false//广告是否展示成功

    /**
     * Creates the container on first use; a null subscription is ignored.
     */
    private fun addDisposable(subscription: Disposable?) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        subscription?.let { mCompositeDisposable?.add(subscription) }
    }

    /**
     * Clearing advertListener means later inner callbacks reach no outside listener, and the view
     * removes itself only if its parent is a ViewGroup.
     */
    fun onDestroy() {
        iAdvertView?.onDestroy()
        advertListener = null
        val vGroup = parent
        vGroup.also { if(it is ViewGroup) it.removeView(this) }
    }

    /**
     * adId 3 gives a TopOn view, full or small by isFullScreen, and adId 1 gives a TT view. Any
     * other adId creates nothing. The load width is the screen width when full screen, otherwise
     * mWidth.
     */
    fun setAdvertView(_codeSeat:AdvertCodeBean,isFullScreen:Boolean,mWidth:Int){
        val context = context
        if (context == null) {
            LogUtils.e(tag,"context is null")
            return
        }
        //创建广告view
        val view = when(_codeSeat.adId){
            3 -> {
                if(isFullScreen) TopOnAdvertView(context)
                else TopOnAdvertViewSmall(context)
            }
            1 ->TTAdvertView(context)
            else -> null
        }
        view?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        view ?. let {
            findViewById<LinearLayout>(R.id.infoflow_advert_root)?.addView(it)
        }
        // Also returns when view is null, so for an unknown adId iAdvertView keeps its previous
        // value.
        if (view !is IAdvertView) return
        //广告平台加载回调
        view.adListener = getAdListener(_codeSeat)
        //广告view加载
        view.loadAdvert(context, _codeSeat,
            if(isFullScreen) ScreenUtils.getScreenWidth() else mWidth)
        // Stored after loading starts; lifecycle forwarding and onDestroy act on this reference.
        iAdvertView = view
    }

    /**
     * Records "request" when called, so each setAdvertView records it once before the load begins.
     */
    private fun getAdListener(codeSeat:AdvertCodeBean):AdvertListener{
        ClickRecordUtil.advertEventRecord(codeSeat,"request")
        return object : AdvertListener {
            override fun adLoadSuccess() {
                isLoading = false
                isLoadingSuccess = true
                advertListener?.adLoadSuccess()
                ClickRecordUtil.advertEventRecord(codeSeat,"response")
                // canNextListener fires here only if an outside listener is already set; otherwise
                // the outcome waits in the flags for the replay.
                advertListener?.also { canNextListener?.invoke() }
            }

            override fun adLoadFail() {
                isLoading = false
                isLoadingSuccess = false
                advertListener?.adLoadFail()
                advertListener?.also { canNextListener?.invoke() }
            }

            // Show callbacks never invoke canNextListener directly; only the replay does, and only
            // on show failure.
            override fun adShowSuccess() {
                isShowing = false
                isShowSuccess = true
                advertListener?.adShowSuccess()
                ClickRecordUtil.advertEventRecord(codeSeat,"show")
            }

            override fun adShowFail() {
                isShowing = false
                isShowSuccess = false
                advertListener?.adShowFail()
                ClickRecordUtil.advertEventRecord(codeSeat,"error")
            }

            override fun adClick() {
                advertListener?.adClick()
                ClickRecordUtil.advertEventRecord(codeSeat,"click")
            }

            override fun close() {
            }
        }
    }

    /**
     * lifecycle and parentView are each optional; a null one simply skips its half of the setup.
     */
    fun addParentView(parentView: ViewGroup?,lifecycle: Lifecycle?){
        lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onLifeResume(){
                iAdvertView?.onResume()
                LogUtils.e("onLifeResume")
            }
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onLifePause(){
                iAdvertView?.onPause()
                LogUtils.e("onLifePause")
            }
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onLifeDestroy(){
                this@InfoFlowAdvertView.onDestroy()
                LogUtils.e("onLifeDestroy")
                // Unregistering after destroy stops the observer from staying attached to the
                // lifecycle.
                lifecycle.removeObserver(this)
            }
        })
        parentView?.also {
            it.postDelayed({
                // Example: the load succeeded and rendering failed before attaching, so this calls
                // adLoadSuccess, then adShowFail, then canNextListener. If loading is still
                // pending, nothing is replayed and the live callbacks reach advertListener
                // directly.
                if(!isLoading){
                    if(isLoadingSuccess){
                        advertListener?.adLoadSuccess()
                        if(!isShowing){
                            if (isShowSuccess){
                                advertListener?.adShowSuccess()
                            }else{
                                advertListener?.adShowFail()
                                canNextListener?.invoke()
                            }
                        }
                    }else{
                        advertListener?.adLoadFail()
                        canNextListener?.invoke()
                    }
                }
                // A view that already has a parent cannot be added to another, so it is detached
                // first.
                this.parent?.also { not->
                    if(not is ViewGroup) not.removeView(this)
                }
                it.addView(this)
            },700)
        }
    }
}
