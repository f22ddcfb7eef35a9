/*
 * Base activity for Dagger: it receives the fragment injector and the ViewModel factory by field
 * injection and hands out the injector through supportFragmentInjector. Subclasses implement the
 * NetworkStateChangeListener callbacks. Reading either field before injection throws.
 */
package com.obbelor.ui.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obbelor.utils.NetworkChangeReceiver
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class DaggerActivity : AppCompatActivity(), HasSupportFragmentInjector,NetworkChangeReceiver.NetworkStateChangeListener {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }
}
