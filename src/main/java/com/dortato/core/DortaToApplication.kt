package com.dortato.core

import android.app.Application
import app.network.EventBus
import com.dortato.utils.AppHelper
import com.facebook.FacebookSdk

/**
 * The application: keeps itself as [instance], starts the connectivity monitor that screens
 * register with and sets up the Facebook SDK. Every network check the screens make through it
 * asks AppHelper, as the rest of the app does.
 */
class DortaToApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        connectivity.start(this)
        // LoginManager (Facebook sign-in on the login screen) needs the SDK set up; its settings are
        // in the manifest (no automatic app-event logging)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
    }

    fun isNetworkAvailable(): Boolean = AppHelper.getInstance().isNetworkAvailable(this)

    fun isOnline(): Boolean = isNetworkAvailable()

    /** Requests are made only while the session can reach the server. */
    class SessionState {
        fun isActive(): Boolean = instance.isNetworkAvailable()
    }

    companion object {
        lateinit var instance: DortaToApplication

        @JvmField
        val connectivity: EventBus = EventBus.getInstance()

        @JvmField
        val sessionState = SessionState()

        fun isNetworkAvailable(): Boolean = instance.isNetworkAvailable()
    }
}
