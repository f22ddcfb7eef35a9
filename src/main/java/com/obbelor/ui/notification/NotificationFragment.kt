/*
 * Pages through the user's notifications with NotificationVM. loadPage records the requested page
 * and starts the request. The notificationsList observer then stores that page's items and marks
 * the unseen ones as seen. The request's completion handler clears the loading flag, which lets
 * the scroll listener ask for page + 1 when the last item is visible and totalPages says more
 * pages remain.
 */
package com.obbelor.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.notification.adapter.NotificationEventListener
import com.obbelor.ui.notification.adapter.NotificationsAdapter
import com.obbelor.ui.notification.model.Mark_Notification_Seen_Body
import com.obbelor.ui.notification.model.Notification_Click_Body
import com.obbelor.ui.notification.model.Notifications
import com.obbelor.utils.update

/**
 * The user's notifications, a page at a time: the next page loads when the list is scrolled to its
 * end. Unseen notifications of each loaded page are marked seen; a tap logs the click and opens
 * the screen the notification's url names.
 */
class NotificationFragment : BaseFragment(), NotificationEventListener {

    private lateinit var viewModel: NotificationVM
    /**
     * The same list is given to the adapter, so changes made here show after notifyDataSetChanged.
     */
    private val notifications = ArrayList<Notifications?>()
    private lateinit var adapter: NotificationsAdapter
    /**
     * page is the last page whose items are shown; requestedPage is the page in flight, and it is
     * copied into page when its result arrives.
     */
    private var page = 1
    private var requestedPage = 1
    /**
     * Starts at 1, so no second page is requested until meta reports more pages.
     */
    private var totalPages = 1
    private var loading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(NotificationVM::class.java)
        adapter = NotificationsAdapter(notifications, this)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_notifications)
        recyclerView.adapter = adapter

        viewModel.dataLoading.observe(viewLifecycleOwner, Observer {
            view.findViewById<ConstraintLayout>(R.id.progress_view).update(it)
        })
        viewModel.meta.observe(viewLifecycleOwner, Observer {
            // A null total_pages keeps the previous value instead of stopping the paging.
            totalPages = it.total_pages ?: totalPages
        })
        viewModel.notificationsList.observe(viewLifecycleOwner, Observer { list ->
            adapter.removeLoader()
            page = requestedPage
            // A page 1 result replaces the list, while later pages append; for example, with
            // total_pages 3, pages 2 and 3 add to the rows of page 1.
            if (page == 1) notifications.clear()
            notifications.addAll(list)
            adapter.notifyDataSetChanged()
            // The loaded page counts as seen once shown.
            val unseen = list.filter { it.is_seen == false }.mapNotNull { it.id }
            if (unseen.isNotEmpty()) {
                // For example, unseen notifications with ids a and b are sent as "a,b";
                // notifications with a null id are skipped.
                viewModel.markAllRead(Mark_Notification_Seen_Body(unseen.joinToString(",")))
            }
        })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // The loading flag blocks a second request while one is running, and the position
                // check passes only when the final notification is on screen.
                if (!loading && page < totalPages &&
                        layoutManager.findLastVisibleItemPosition() == notifications.size - 1) {
                    adapter.showLoader()
                    loadPage(page + 1, false)
                }
            }
        })
        // Only the first page uses the full-screen progress; later pages show the adapter's loader
        // row instead.
        loadPage(1, true)
    }

    private fun loadPage(pageNumber: Int, showLoader: Boolean) {
        loading = true
        requestedPage = pageNumber
        viewModel.getNotificationList(
                "https://notifications.example/api/v1.0/user_notifications?platform=Android&page=$pageNumber",
                showLoader).invokeOnCompletion {
            // Runs on the main thread, after a result was posted or the request failed.
            adapter.removeLoader()
            viewModel._dataLoading.value = false
            loading = false
        }
    }

    override fun onNotificationClick(data: Notifications) {
        viewModel.NotificationClickLog(Notification_Click_Body("Android", "click", data.id))
        // A notification without a url is passed to NotificationUtils as the empty string.
        startActivity(NotificationUtils.createIntentForNotificationClick(requireContext(), data.url ?: ""))
    }
}
