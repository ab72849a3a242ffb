package com.evroro.common

import com.evroro.basedata.http.URL
import com.evroro.basedata.http.interceptor.DecodeParamsInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit factory every REST call goes through. The base URL is URL.version's api URL, read on
 * each call, so switching the environment (or the forest.api setting) takes effect at once.
 * Requests carry the app headers (HeaderInterceptor); every answer passes DecodeParamsInterceptor.
 */
object ServiceCreator {
    private const val TIMEOUT_SECONDS = 20L

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(DecodeParamsInterceptor())
            .build()
    }

    private val retrofits = HashMap<String, Retrofit>()

    /** Builds the client and the Retrofit for the current base URL ahead of the first call. */
    @JvmStatic
    fun init() {
        retrofit(URL.version.apiUrl)
    }

    @Synchronized
    private fun retrofit(baseUrl: String): Retrofit =
        retrofits.getOrPut(baseUrl) {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }

    @JvmStatic
    fun <T> create(serviceClass: Class<T>): T = create(serviceClass, URL.version.apiUrl)

    /** A service on another base URL (UrlServiceManager.getService). */
    @JvmStatic
    fun <T> create(serviceClass: Class<T>, baseUrl: String): T = retrofit(baseUrl).create(serviceClass)

    @JvmStatic
    fun <T> createApi(serviceClass: Class<T>): T = create(serviceClass)

    @JvmStatic
    fun <T> createService(serviceClass: Class<T>): T = create(serviceClass)
}

fun <T> createApi(serviceClass: Class<T>): T = ServiceCreator.create(serviceClass)
