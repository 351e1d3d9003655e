/*
 * A Retrofit Callback whose success and failure handlers both do nothing, for fire-and-forget
 * requests.
 */
package com.zendelia.funlife.utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 不关心结果的请求回调
 */
public class NoResultCallBack<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
    }
}
