/*
 * Stand-in for dagger-android-support's HasSupportFragmentInjector, written for this app: the
 * published artifact is built against the old support library (android.support.v4 Fragment) and
 * needs Jetifier, which this build doesn't have. This one speaks androidx Fragments.
 */
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** An activity, fragment or application that can inject the fragments it holds. */
public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
