/*
 * Shows a purchased book as a PDF stored in the app's external files directory under its product
 * id, downloading it first when the file is missing. A missing file makes the view model request a
 * download token; when the token arrives, a DownloadManager request is enqueued to that same file,
 * and a broadcast receiver opens the file once the completion broadcast carries the stored
 * download id. The download id survives recreation through saved state, so a rotation neither
 * requests a token again nor enqueues a second download. The view model's loading LiveData shows
 * or hides an overlay with the book's cover, title and author, and showing the PDF clears it.
 */
package com.obbelor.ui.user.work.purchased.pdfreader

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.obbelor.R
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.ui.user.work.purchased.model.DigitalPurchases
import com.obbelor.ui.user.work.purchased.pdfreader.model.Download_Token_Body
import java.io.File
import kotlinx.android.synthetic.main.activity_pdf_reader.*

class PdfReader : DaggerActivity() {
    lateinit var viewModel: PdfReaderViewModel
    lateinit var file: File
    var product: DigitalPurchases? = null
    // Zero means nothing has been enqueued yet; any other value is the DownloadManager id that the
    // receiver matches and that stops the token observer from enqueuing again.
    var downloadID: Long = 0
    // Lets both onDownloadComplete and onDestroy unregister the receiver at most once.
    private var receiverRegistered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_reader)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PdfReaderViewModel::class.java)
        // Without saved state this is 0, so a fresh download may start.
        downloadID = savedInstanceState?.getLong("downloadID") ?: 0

        if (intent != null) {
            if (intent.hasExtra("data")) {
                product = intent.getParcelableExtra("data")
            }
        }

        // The product id names the file, so a book downloaded once is found here on later
        // launches; with a null product the name becomes null.pdf.
        file = File(getExternalFilesDir(null), "${product?.product_id}.pdf")

        Log.e("mylog", "${file.absolutePath}" + "")


        // The receiver is registered before any token is requested, so the completion broadcast
        // cannot arrive before it is listening.
        if (file.exists()) showPDFFile()
        else {
            val onComplete = IntentFilter()
            onComplete.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            registerReceiver(onDownloadComplete, IntentFilter(onComplete))
            receiverRegistered = true

            // After a rotation the restored id is non-zero, so no new token is requested; a
            // request already running is not repeated.
            if (downloadID == 0L && viewModel.dataLoading.value != true) viewModel.getDownloadToken(Download_Token_Body(product?.product_id))
        }

        // A token enqueues a download into the same file unless one is already enqueued, and the
        // returned id is the one the receiver compares against.
        viewModel.download_token.observe(this, Observer {
            if (downloadID != 0L) return@Observer
            val url = "https://secureassets.pagewell.example/download/secure/" + it.token
            Log.e("mylog", "book url : ${url}")

            // The destination is the file checked in onCreate, which is what lets the next launch
            // skip the download.
            val request = DownloadManager.Request(Uri.parse(url))
            request.setTitle(product?.title ?: "Pagewell Books")
                .setDescription("Pagewell Books")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setDestinationUri(Uri.fromFile(file))
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)

            val manager: DownloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadID = manager.enqueue(request)
        })

        viewModel.dataLoading.observe(this, Observer {
            // A true value shows the download overlay and a false value hides it.
            if (it) setBookLoaderData()
            else hideBookLoaderData()
        })

    }

    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                // The -1 default never equals a real download id, and broadcasts for other
                // downloads do not open the file.
                if (downloadID == referenceId) showPDFFile()
            }

            // The receiver removes itself after the first broadcast it handles and clears the
            // flag, so onDestroy does not unregister it a second time.
            receiverRegistered = false
            unregisterReceiver(this)
        }
    }

    fun showPDFFile() {
        pdfView
            .fromFile(file)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .defaultPage(0)
            .enableAnnotationRendering(false)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true)
            .spacing(0) // in dp
            .pageFling(false)
            .nightMode(false)
            .load()

        // Setting the view model's mutable LiveData to false fires the dataLoading observer, which
        // hides the overlay.
        viewModel.get_dataLoading().value = false
    }

    fun setBookLoaderData() {
        cl_book_download_progress.visibility = View.VISIBLE

        // firstOrNull yields null for an empty image list instead of throwing.
        imageview?.let {
            Glide.with(this)
                .load(product?.image?.firstOrNull())
                .placeholder(R.color.placeholder)
                .into(it)
        }

        book_title.text = product?.title
        author.text = product?.author_name
    }

    fun hideBookLoaderData() {
        cl_book_download_progress.visibility = View.GONE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the enqueued id across recreation so the receiver still matches it and no second
        // download is enqueued.
        outState.putLong("downloadID", downloadID)
    }

    override fun onDestroy() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so the
        // flag guards this call.
        if (receiverRegistered) {
            receiverRegistered = false
            unregisterReceiver(onDownloadComplete)
        }
        super.onDestroy()
    }

    // Left empty, so these base callbacks do nothing here.
    override fun onConnected() {

    }

    override fun onDisconnected() {

    }

}
