/*
 * Presenter for the mall screen that requests the mall list through Retrofit and passes it to the
 * view, fetches an operation dialog for the "shopping_mall" position, and opens search for a mall.
 * initData starts the list request. Every callback returns early when the view has detached, so a
 * reply that arrives after the screen is gone is dropped.
 */
package com.zendelia.funlife.ui.presenter;

import android.os.Bundle;
import android.util.ArrayMap;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.MallDataBean;
import com.zendelia.funlife.bean.home.AppDialogBean;
import com.zendelia.funlife.net.RequestAgent;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.ui.activity.search.SearchActivity;
import com.zendelia.funlife.ui.contract.MallContract;
import com.zendelia.funlife.utils.MyCallBack;
import com.zendelia.funlife.utils.StringUtils;
import com.zendelia.funlife.utils.ToastUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 商城模块Presenter
 * */
public class MallPresenter extends MallContract.AbstractMallPresenter {


    public MallPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * 加载商城列表
     * */
    @Override
    public void requestMallList() {
        RequestAgent.getRetrofit().create(UrlPath.Mall.class).postShopMallList().enqueue(new Callback<MallDataBean>() {
            @Override
            public void onResponse(Call<MallDataBean> call, Response<MallDataBean> response) {
                if (getView()==null)return;
                MallDataBean dataBean = response.body();
                // Only code 0 with a non-empty data list fills the list. A null body, another code
                // or an empty list shows the server message if there is one and passes null to the
                // view.
                if (dataBean!=null&&dataBean.getCode()==0&&dataBean.getData()!=null&&dataBean.getData().size()>0){
                    getView().resetMallList((ArrayList) dataBean.getData());
                }else {
                    if (dataBean!=null&&!StringUtils.isEmpty(dataBean.getMessage()))ToastUtils.shortToast(dataBean.getMessage());
                    getView().resetMallList(null);
                }
            }

            @Override
            public void onFailure(Call<MallDataBean> call, Throwable t) {
                if (getView()==null)return;
                // A network failure also passes null to the view, but shows no toast.
                getView().resetMallList(null);
            }
        });
    }

    @Override
    public void initData() {
        requestMallList();
    }

    public void requestOperateDialog(int  positionSort,String version,String popupTime,int popupUserLevel){
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("positionCode","shopping_mall");
        // Integer parameters are sent as strings, for example a positionSort of 2 becomes "2".
        arrayMap.put("positionSort",""+ positionSort);
        arrayMap.put("version",version);
        arrayMap.put("popupTime",popupTime);
        arrayMap.put("popupUserLevel",""+popupUserLevel);
        RequestAgent.getRetrofit().create(UrlPath.HomePageNew.class).getDialog(arrayMap).enqueue(new MyCallBack<AppDialogBean>() {
            @Override
            public void onSuccess(AppDialogBean data) {
                if (getView()==null)return;
                // The dialog is shown under the key "buy_dialog".
                getView().showOperateDialog("buy_dialog",data);
            }

            // Failures are ignored, so no dialog appears and the user is not told.
            @Override
            public void onFail(int code, String message, String errorData) {
            }
        });
    }

    /**
     * 跳转搜索页面
     * */
    public void jumpToSearchActivity(int mallId) {
        // SearchActivity receives the mall id under the "mallId" key.
        Bundle bundle = new Bundle();
        bundle.putInt("mallId",mallId);
        showActivity(SearchActivity.class,bundle);
    }
}
