/*
 * Holds notification screen state as LiveData fed from NotificationRepository calls, each run in
 * viewModelScope and returned as a Job so callers can wait on or cancel it. getNotificationList
 * fills the list and its meta, while getBadgeCount writes a separate meta value, so an
 * unseen-count request does not overwrite the list's meta. After a click log or mark-all-read
 * succeeds, the badge is refreshed through getBadgeCount with an unseen-count-only URL.
 */
package com.obbelor.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obbelor.Result
import com.obbelor.ui.notification.model.Mark_Notification_Seen_Body
import com.obbelor.ui.notification.model.Meta
import com.obbelor.ui.notification.model.Notification_Click_Body
import com.obbelor.ui.notification.model.Notifications
import com.obbelor.utils.Event
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationVM @Inject constructor(private val repository: NotificationRepository) : ViewModel() {

    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    private val _notificationsList = MutableLiveData<List<Notifications>>()
    val notificationsList: LiveData<List<Notifications>> = _notificationsList

    private val _meta = MutableLiveData<Meta>()
    val meta: LiveData<Meta> = _meta

    private val _metaUnseenCount = MutableLiveData<Meta>()
    val metaUnseenCount: LiveData<Meta> = _metaUnseenCount

    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText



    /**
     * The loader flag is only raised when show_loader is true; otherwise dataLoading keeps
     * whatever value it had.
     */
    fun getNotificationList(url: String, show_loader: Boolean = false): Job {
        return viewModelScope.launch {

            if (show_loader)
                _dataLoading.value = true


            val result = repository.getNotificationList(url)


            // Non-success results change nothing, so observers keep the previous list and meta.
            if (result is Result.Success) {

                result.data?.let {notificationList->
                    if (notificationList.data != null) {
                        // List and meta are set independently, so a response whose data has
                        // notifications but a null meta updates only the list.
                        _notificationsList.value =
                            notificationList.data!!.notifications
                    }

                    if (notificationList.data?.meta != null) {
                        _meta.value = notificationList.data!!.meta
                    }


                }

            }
        }
    }

    // Refreshes the unseen notification count
    fun getBadgeCount(url:String):Job{

        return viewModelScope.launch {
            val badgeResult = repository.getNotificationList(url)

            // Only meta is read here; any notifications in the response are ignored.
            if (badgeResult is Result.Success) {
                val notificationList = badgeResult.data
                if (notificationList?.data?.meta != null) {
                    _metaUnseenCount.value = notificationList.data!!.meta
                }
            }

        }
    }

    fun NotificationClickLog(body: Notification_Click_Body): Job {
        return viewModelScope.launch {

            val result = repository.NotificationClickLog(body)

            // The badge refresh starts a separate coroutine, so this Job completes without waiting
            // for the new count.
            if (result is Result.Success) {
                getBadgeCount("https://notifications.example/api/v1.0/user_notifications?platform=Android&only_unseen_count=1")

            }
        }
    }
    fun markAllRead(body: Mark_Notification_Seen_Body):Job{
        return viewModelScope.launch {
            // Cancelled and Error results are matched but do nothing, leaving the badge count
            // unchanged.
            when(repository.markAllRead(body)){
                is Result.Success->{
                    getBadgeCount("https://notifications.example/api/v1.0/user_notifications?platform=Android&only_unseen_count=1")
                }
                is Result.Cancelled->{}
                is Result.Error->{}
            }
        }
    }

    private fun showSnackbarMessage(message: String) {
        _snackbarText.value = Event(message)

    }
}
