/*
 * Initializes app-wide services once per process: it loads stored preferences, applies the
 * preferred locale through Lingver, sets up injection, enables Stetho and configures PRDownloader
 * with a download database and 10-second read and connect timeouts. It also hands Dagger the
 * injected activity dispatcher.
 */
package com.obbelor

import android.app.Activity
import android.app.Application
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.facebook.stetho.Stetho
import com.obbelor.di.base.AppInjector
import com.obbelor.utils.PreferenceUtil
import com.yariksoffice.lingver.Lingver
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import javax.inject.Inject

class ObbeLorApp : Application(), HasActivityInjector {
    @Inject lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>
    lateinit var mPreferenceUtil: PreferenceUtil

    override fun onCreate() {
        super.onCreate()
        mPreferenceUtil = PreferenceUtil(this)
        // Needs mPreferenceUtil from the line above; the !! throws if no preferred locale is
        // returned.
        Lingver.init(this, mPreferenceUtil.getPreferredLanguageLocale()!!)
        AppInjector.init(this)
        Stetho.initializeWithDefaults(this)

        val config = PRDownloaderConfig.newBuilder()
            .setDatabaseEnabled(true)
            .setReadTimeout(10000)
            .setConnectTimeout(10000)
            .build()
        PRDownloader.initialize(applicationContext, config)
    }


    override fun activityInjector(): AndroidInjector<Activity>? = dispatchingAndroidInjector
}
