/*
 * Wires injection into the app's lifecycle. init builds the component and injects the application,
 * then registers activity callbacks so that handleActivity runs as each later activity is created.
 * handleActivity injects the qualifying activities. For any fragment-hosting activity it also
 * hooks the fragment manager so that qualifying fragments get injected. An activity created before
 * init registers these callbacks is never seen by them.
 */
package com.obbelor.di.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.obbelor.ObbeLorApp
import com.obbelor.di.DaggerAppComponent
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.base.DaggerActivity
import dagger.android.AndroidInjection
import dagger.android.support.AndroidSupportInjection

/**
 * Builds the app's component and injects the app, then injects each DaggerActivity as it is
 * created and each BaseFragment as it attaches. Other activities and fragments are left alone
 * (several fragments have no injector and would throw).
 */
object AppInjector {

    fun init(app: ObbeLorApp) {
        DaggerAppComponent.builder().application(app).build().inject(app)

        // Only onActivityCreated does any work; the other callbacks are required by the interface
        // and left empty.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                handleActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun handleActivity(activity: Activity) {
        if (activity is DaggerActivity) {
            // The framework dispatches onActivityCreated from inside the activity's
            // super.onCreate, so injected fields are already set when the activity's own onCreate
            // code after that call reads them.
            AndroidInjection.inject(activity)
        }
        // This check stands apart from the one above. Any FragmentActivity gets the fragment hook,
        // whether or not the activity itself was injected.
        if (activity is FragmentActivity) {
            // true makes the callbacks recursive, so child fragments nested inside other fragments
            // are also seen.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    // Pre-attach runs before the fragment's onAttach, so its fields are filled
                    // before its own lifecycle code uses them.
                    override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                        if (f is BaseFragment) {
                            AndroidSupportInjection.inject(f)
                        }
                    }
                }, true
            )
        }
    }
}
