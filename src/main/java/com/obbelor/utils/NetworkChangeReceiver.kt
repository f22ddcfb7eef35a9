package com.obbelor.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Receives the connectivity broadcast (registered at run time) and tells the current listener
 * whether the device is online. One instance serves the whole app; the screen in front sets
 * itself as listener.
 */
class NetworkChangeReceiver : BroadcastReceiver() {

    interface NetworkStateChangeListener {
        fun onConnected()
        fun onDisconnected()
    }

    private var listener: NetworkStateChangeListener? = null

    fun setListener(listener: NetworkStateChangeListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connected = connectivityManager.activeNetworkInfo?.isConnected == true
        listener?.let { if (connected) it.onConnected() else it.onDisconnected() }
    }
}
