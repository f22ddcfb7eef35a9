/*
 * Supplies app-wide networking and utility objects. Dagger builds the OkHttp client from the
 * cache, logging interceptor and HttpInterceptor, then hands that client to the Retrofit provider
 * that creates ApiService. The Context, ApiService, PreferenceUtil and NetworkChangeReceiver are
 * singletons. The cache, logging interceptor and client carry no scope, so a new one is built
 * whenever one is requested.
 */
package com.obbelor.di

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.obbelor.api.ApiService
import com.obbelor.utils.HttpInterceptor
import com.obbelor.utils.LiveDataCallAdapterFactory
import com.obbelor.utils.NetworkChangeReceiver
import com.obbelor.utils.PreferenceUtil

import dagger.Module
import dagger.Provides

import java.io.File
import java.io.InputStream
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AppModule {

    @Provides
    @Singleton
    internal fun provideContext(app: Application): Context = app

    /**
     * Size is 100 × 1024 = 102,400 bytes. mkdirs makes sure the okhttp-app directory exists under
     * the cache directory before the Cache uses it.
     */
    @Provides
    fun provideCache(context: Context): Cache = Cache(File(context.cacheDir, "okhttp-app").apply { this.mkdirs() }, 100.times(1024).toLong()) // 100 KB

    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        var httpLoggingInterceptor = HttpLoggingInterceptor()
        // BASIC logs only the request and response lines, without headers or bodies.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        return httpLoggingInterceptor
    }

    /**
     * Application interceptors run in the order added: HttpInterceptor first, then logging, so
     * logged lines reflect changes HttpInterceptor made. Stetho is a network interceptor, so it
     * only sees requests that go to the network, not cache hits. Read and connect timeouts are
     * both 20 seconds.
     */
    @Provides
    fun provideOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor,
                            cache: Cache, interceptor: HttpInterceptor): OkHttpClient =
            OkHttpClient.Builder().apply {
                addInterceptor(interceptor)
                cache(cache)
                readTimeout(20, TimeUnit.SECONDS)
                connectTimeout(20, TimeUnit.SECONDS)
                addInterceptor(httpLoggingInterceptor)
                addNetworkInterceptor(StethoInterceptor())
                // The setting obbelor.backend (a base URL) sends every request, whatever host it
                // names, to that server instead, such as the backend replacement in stubs/.
                System.getProperty("obbelor.backend")?.toHttpUrlOrNull()?.let { backend ->
                    val redirect = Interceptor { chain ->
                        val request = chain.request()
                        chain.proceed(request.newBuilder().header("X-Original-Host", request.url.host)
                            .url(request.url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()).build())
                    }
                    // Added after the logging interceptor, so logged lines show the URL from
                    // before the redirect.
                    addInterceptor(redirect)
                    // Glide's image loads take the same redirect (through Glide's OkHttp integration).
                    Glide.get(interceptor.context).registry.replace(GlideUrl::class.java, InputStream::class.java,
                        OkHttpUrlLoader.Factory(OkHttpClient.Builder().addInterceptor(redirect).build()))
                }
            }.build()

    /**
     * The base URL is a bare host with no path, so relative endpoint paths resolve against its
     * root. Gson converts bodies, and LiveDataCallAdapterFactory is the only extra call adapter
     * registered.
     */
    @Provides
    @Singleton
    fun provideApiService(okHttpClient: OkHttpClient): ApiService =
            Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl("https://api.readerapp.example")
                    // Callbacks on the main thread, as Retrofit does by default on a device, on
                    // any host (Robolectric's JVM isn't detected as Android).
                    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(LiveDataCallAdapterFactory())
                    .build().create(ApiService::class.java)

    @Provides
    @Singleton
    internal fun providePreferenceUtil(context: Application): PreferenceUtil {
        return PreferenceUtil(context)
    }

    @Provides
    @Singleton
    internal fun provideNetworkChangeReceiver(): NetworkChangeReceiver {
        return NetworkChangeReceiver()
    }
    companion object{
        private const val BASE_URL = "https://api.readerapp.example/"
    }
}
