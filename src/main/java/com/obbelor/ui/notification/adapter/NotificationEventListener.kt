/*
 * Callback that NotificationsAdapter calls when a notification row is tapped.
 */
package com.obbelor.ui.notification.adapter

import com.obbelor.ui.notification.model.Notifications

interface NotificationEventListener {
    fun onNotificationClick(data: Notifications)
}
