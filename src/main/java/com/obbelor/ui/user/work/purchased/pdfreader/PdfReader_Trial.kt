/*
 * Shows a purchased PDF while keeping only an encrypted copy on disk. On first open it asks the
 * view model for a download token and queues the file through DownloadManager into a plaintext
 * cache file. When the matching completion broadcast arrives, it encrypts that file into app
 * storage and shows the plaintext copy. Later opens decrypt the stored copy back into the cache
 * file, and a decryption failure deletes both files and falls back to downloading. The plaintext
 * file is deleted once PDFView reports the document loaded, while the dataLoading flag toggles the
 * cover and title panel shown in the meantime.
 */
package com.obbelor.ui.user.work.purchased.pdfreader

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.pvryan.easycrypt.ECResultListener
import com.pvryan.easycrypt.symmetric.ECSymmetric
import com.obbelor.R
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.ui.user.work.purchased.model.DigitalPurchases
import com.obbelor.ui.user.work.purchased.pdfreader.model.Download_Token_Body

import java.io.File

/**
 * Acts as its own PDFView load and page listener, so loadComplete below is where the plaintext
 * copy gets removed.
 */
class PdfReader_Trial : DaggerActivity(), OnPageChangeListener, OnLoadCompleteListener,
    OnPageErrorListener {

    lateinit var viewModel: PdfReaderViewModel
    var product: DigitalPurchases? = null
    /**
     * Plaintext PDF in external cache, written by the download or by decryption, read by PDFView,
     * and deleted in loadComplete.
     */
    lateinit var tempfile: File
    /**
     * Encrypted copy in the app's external files directory that stays between sessions; whether it
     * exists decides if onCreate decrypts or downloads.
     */
    lateinit var file: File
    /**
     * Id returned by enqueue; it stays 0 until a download has been queued and is matched against
     * each completion broadcast.
     */
    var downloadID: Long = 0

    /**
     * ACTION_DOWNLOAD_COMPLETE is sent for every DownloadManager download, so the id check ignores
     * the others; unregistering after the first match makes one download trigger one encryption.
     */
    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                //Fetching the download id received with the broadcast
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                //Checking if the received broadcast is for our enqueued download by matching download id
                if (downloadID == id) {
                    encryptFile()
                    unregisterReceiver(this)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_reader)

        viewModel = ViewModelProvider(this, viewModelFactory).get(PdfReaderViewModel::class.java)

        if (intent != null && intent.hasExtra("data")) {
            product = intent.getParcelableExtra<DigitalPurchases>("data")

        }

        // With no "data" extra, product is null and both names become "null.pdf", since Kotlin
        // renders a null String as "null". Any plaintext left from an earlier session is removed
        // first.
        tempfile = File(externalCacheDir, product?.product_id + ".pdf")
        if (tempfile.exists()) {
            tempfile.delete()
        }
        file = File(getExternalFilesDir(null), "${product?.product_id}" + ".pdf")

        Log.e("mylog", file.absolutePath)

        if (file.exists()) {
            // Shows the loader panel before decrypting, since decryption reports back through a
            // callback and the PDF appears only later.
            viewModel.get_dataLoading().value = true
            decrpytFile()
        } else {
            //register download complete broadcast.
            val filter = IntentFilter()
            filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            // Registered before the token request so the completion broadcast of the download it
            // leads to cannot be missed.
            registerReceiver(onDownloadComplete, IntentFilter(filter))
            var body = Download_Token_Body(product?.product_id)
            viewModel.getDownloadToken(body)
        }


        // Each emitted token queues a new download into tempfile and replaces downloadID, which
        // the receiver then waits for; this also serves the re-download after a failed decryption.
        viewModel.download_token.observe(this, Observer {
            val url = "https://secure.pageturner.example/download/secure/" + it.token
            Log.e("mylog", "book url : " + url)
            val request = DownloadManager.Request(Uri.parse(url))
            request.setTitle(product?.title ?: "PageTurner")
                .setDescription("PageTurner")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setDestinationUri(Uri.fromFile(tempfile))
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)
            val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            downloadID = downloadManager.enqueue(request)

        })

        // Null values match neither branch and leave the panel as it is.
        viewModel.dataLoading.observe(this, Observer {
            if (it == true) {
                setBookLoaderData()
            } else if (it == false) {
                hideBookLoaderData()
            }
        })

    }

    fun showPDFFile() {
        // Posted to the main looper because this is reached from encryption and decryption
        // callbacks, and both the view work and the LiveData value write need the UI thread.
        Handler(Looper.getMainLooper()).post {

            try {

                findViewById<PDFView>(R.id.pdfView)
                    .fromFile(tempfile)
                    .enableSwipe(true) // allows to block changing pages using swipe
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                    .password(null)
                    .scrollHandle(null)
                    .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                    // spacing between pages in dp. To define spacing color, set view background
                    .spacing(0)
                    .pageFling(false) // make a fling change only a single page like ViewPager
                    .nightMode(false) // toggle night mode
                    .scrollHandle(DefaultScrollHandle(this))
                    .onLoad(this)
                    .onPageChange(this)
                    .load()
                // Cleared right after load() is called, not when rendering ends; load completion
                // is handled in loadComplete.
                viewModel.get_dataLoading().value = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setBookLoaderData() {
        findViewById<LinearLayout>(R.id.cl_book_download_progress).visibility = View.VISIBLE
        // Uses the first product image as the cover; with no images Glide gets null and the
        // placeholder color stays.
        findViewById<ImageView>(R.id.imageview)?.let {
            val image = product?.image?.firstOrNull()
            Glide.with(this)
                .load(image)
                .placeholder(R.color.placeholder)
                .into(it)
        }
        findViewById<TextView>(R.id.book_title).text = product?.title
        findViewById<TextView>(R.id.author).text = product?.author_name

    }

    fun hideBookLoaderData() {
        findViewById<LinearLayout>(R.id.cl_book_download_progress).visibility = View.GONE

    }

    override fun onPause() {
        super.onPause()

        // Cancels the queued download only when the activity is really closing, not on rotation or
        // when it moves to the background.
        if (isFinishing) {
            val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.remove(downloadID)
        }
    }

    override fun onDestroy() {
        // The receiver may already be gone, unregistered in onReceive, or never registered because
        // the encrypted file existed; unregistering it again throws IllegalArgumentException,
        // which is ignored here.
        try {
            unregisterReceiver(onDownloadComplete)
        } catch (e: IllegalArgumentException) {
        }
        super.onDestroy()
    }


    fun encryptFile() {
        val symmetric = ECSymmetric()
        val listener: ECResultListener = object : ECResultListener {
            override fun onProgress(
                bytesProcessed: Int,
                totalBytesProcessed: Long,
                totalBytes: Long,
            ) {

            }

            override fun <T> onSuccess(result: T) {
                showPDFFile()
            }

            // Deleting the partial encrypted file makes the next open download again instead of
            // failing to decrypt; the downloaded plaintext is still shown.
            override fun onFailure(message: String, e: java.lang.Exception) {
                Log.e("my log", "encryption failed message : " + message)
                file.delete()
                showPDFFile()
            }
        }
        // Reads tempfile and writes the encrypted result to file, leaving tempfile in place for
        // PDFView.
        symmetric.encrypt(tempfile, "password", listener, file)
    }


    fun decrpytFile() {
        val symmetric = ECSymmetric()

        val listener: ECResultListener = object : ECResultListener {
            override fun onProgress(
                bytesProcessed: Int,
                totalBytesProcessed: Long,
                totalBytes: Long,
            ) {

            }

            override fun <T> onSuccess(result: T) {
                showPDFFile()
            }

            // Removes both files and reruns the download path on the UI thread: the receiver is
            // registered again, and a fresh token request leads the observer to queue a new
            // download.
            override fun onFailure(message: String, e: java.lang.Exception) {
                Log.e("my log", "decrption failed message : " + message)
                tempfile.delete()
                file.delete()
                runOnUiThread {
                    registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
                    viewModel.getDownloadToken(Download_Token_Body(product?.product_id))
                }
            }
        }
        // Reverse of encryptFile: writes plaintext from file into tempfile, which showPDFFile then
        // opens.
        symmetric.decrypt(file, "password", listener, tempfile)
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        Log.e("my log", "on page change change : " + page)
    }

    override fun loadComplete(nbPages: Int) {
        // PDFView has loaded the document by now, so the plaintext copy is removed and only the
        // encrypted file stays on disk.
        tempfile.delete()

    }

    override fun onConnected() {}

    override fun onDisconnected() {}

    override fun onPageError(page: Int, t: Throwable?) {

    }
}
