/*
 * Root Dagger component, built once through its builder with the Application instance, which then
 * becomes injectable. It joins the Android injector map with the app, screen and view-model
 * modules, and injects ObbeLorApp. @Singleton bindings are shared for the component's lifetime.
 */
package com.obbelor.di

import android.app.Application

import com.obbelor.ObbeLorApp

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidInjectionModule::class, AppModule::class, ActivityModule::class, ViewModelModule::class])
interface AppComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(obbeLorApp: ObbeLorApp)
}
