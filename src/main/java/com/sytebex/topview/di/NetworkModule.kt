/*
 * Builds the app's HTTP stack. There is a plain OkHttpClient with UpdateInterceptor and 30-second
 * timeouts, a second client that adds a disk cache, and five named Retrofit instances whose base
 * URLs are read from Firebase Remote Config keys. Four Retrofits use the plain client and the
 * media one uses the cached client. All five go through retrofit(), which adds the scalar and Gson
 * converters, and each is a singleton, so its base URL is read once, when it is first injected.
 */
package com.sytebex.topview.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sytebex.topview.network.interceptors.UpdateInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Every base URL is a Remote Config value. A missing value gives a host that never resolves, so
 * calls fail through the interceptor's synthetic 500 instead of reaching some other server.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * Remote Config keys, not URLs; their values are looked up when each Retrofit is built.
     */
    const val NYC_BASE_URL = "nyc_base_url"
    const val LDN_BASE_URL = "ldn_base_url"
    const val BRCP_BASE_URL = "brcp_base_url"
    const val MEDIA_BASE_URL = "media_base_url"
    const val AMAZON_BASE_URL = "amazon_base_url"
    private const val UNSET_BASE_URL = "http://backend.invalid/"
    /**
     * 50 × 1024 × 1024 = 52,428,800 bytes. OkHttp evicts older entries once the cache passes this
     * size.
     */
    private const val CACHE_SIZE_BYTES = 50L * 1024 * 1024

    /**
     * The cached client below calls this function directly. It is therefore a separate client with
     * the same interceptor and timeouts, not the injected singleton.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(UpdateInterceptor)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /** The package zips are large, so their client keeps an HTTP cache under the files folder. */
    @Provides
    @Singleton
    @Named("cachedClient")
    fun provideOkHttpClientWithCache(@Named("cacheDirectory") cacheDirectory: File): OkHttpClient =
        provideOkHttpClient().newBuilder()
            .cache(Cache(File(cacheDirectory, "http_cache"), CACHE_SIZE_BYTES))
            .build()

    /**
     * Reads FirebaseRemoteConfig.getInstance() directly instead of taking it as a parameter.
     * Because of the singleton scope, the URL read at first injection stays for the life of the
     * component.
     */
    @Provides
    @Singleton
    @Named("brcp")
    fun provideBrcpRetrofit(okHttpClient: OkHttpClient): Retrofit =
        retrofit(FirebaseRemoteConfig.getInstance().getString(BRCP_BASE_URL), okHttpClient)

    /**
     * Same key lookup, but through the Remote Config instance that provideFirebaseRemoteConfig
     * supplies.
     */
    @Provides
    @Singleton
    @Named("nyc")
    fun provideRetrofitNyc(remoteConfig: FirebaseRemoteConfig, okHttpClient: OkHttpClient): Retrofit =
        retrofit(remoteConfig.getString(NYC_BASE_URL), okHttpClient)

    @Provides
    @Singleton
    @Named("ldn")
    fun provideRetrofitLdn(remoteConfig: FirebaseRemoteConfig, okHttpClient: OkHttpClient): Retrofit =
        retrofit(remoteConfig.getString(LDN_BASE_URL), okHttpClient)

    /**
     * The only Retrofit on the cached client, chosen by the cachedClient qualifier; unqualified
     * OkHttpClient parameters here get the plain client.
     */
    @Provides
    @Singleton
    @Named("media")
    fun provideMediaRetrofit(@Named("cachedClient") okHttpClient: OkHttpClient): Retrofit =
        retrofit(FirebaseRemoteConfig.getInstance().getString(MEDIA_BASE_URL), okHttpClient)

    @Provides
    @Singleton
    @Named("amazon")
    fun provideAmazonRetrofit(okHttpClient: OkHttpClient): Retrofit =
        retrofit(FirebaseRemoteConfig.getInstance().getString(AMAZON_BASE_URL), okHttpClient)

    /**
     * Hands out the default instance, the same one the other providers fetch with getInstance().
     */
    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /** Scalars come first so that String bodies (the token, the terms) stay plain text. */
    private fun retrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl.ifEmpty { UNSET_BASE_URL })
        .client(okHttpClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
