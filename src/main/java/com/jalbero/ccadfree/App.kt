/*
 * Starts Koin when the process starts and stops it in onTerminate. Koin gets the two app modules
 * plus an inline module holding one Moshi instance, and isDebug reports whether the installed app
 * is debuggable.
 */
package com.jalbero.ccadfree

import android.app.Application
import android.content.pm.ApplicationInfo
import app.di.AppModules
import com.ahzy.common.IAhzyParamsProvider
import com.squareup.moshi.Moshi
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * Starts Koin with the app's modules, the Context and the Moshi instance the HTTP log reads with.
 */
class App : Application(), IAhzyParamsProvider {

    /**
     * Reads the FLAG_DEBUGGABLE bit of the application flags on each access.
     */
    override val isDebug: Boolean
        get() = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(AppModules.actualModule, AppModules.viewModelModule, module { single { Moshi.Builder().build() } })
        }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
