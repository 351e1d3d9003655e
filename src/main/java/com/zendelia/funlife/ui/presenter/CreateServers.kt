package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.net.RequestAgent

/**
 * Builds the Retrofit service [T] on the shared client, e.g. `createServers<UrlPath.MallNew>()`.
 */
inline fun <reified T> createServers(): T = RequestAgent.getRetrofit().create(T::class.java)
