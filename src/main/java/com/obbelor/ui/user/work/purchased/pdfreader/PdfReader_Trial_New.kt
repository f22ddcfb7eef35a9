/*
 * Shows a purchased e-book PDF full screen and keeps a copy in app storage encrypted with a
 * password made from the user ID, passbuffer and the product ID. On start the activity deletes any
 * plain copy in the cache. It then either decrypts the stored copy into the cache or asks the view
 * model for a download token. The token observer downloads the PDF into the cache, records it in
 * the Room table and encrypts it into app storage. Encryption and decryption both end in
 * showPDFFile, which renders the cache copy, and the dataLoading flag switches the screen from the
 * book loader to the PDF view.
 */
package com.obbelor.ui.user.work.purchased.pdfreader

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.google.android.material.card.MaterialCardView
import com.pvryan.easycrypt.ECResultListener
import com.pvryan.easycrypt.symmetric.ECSymmetric
import com.obbelor.R
import com.obbelor.db.room.EBookDatabase
import com.obbelor.db.room.EBook_Table
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.ui.user.work.purchased.model.DigitalPurchases
import com.obbelor.ui.user.work.purchased.pdfreader.model.Download_Token_Body
import com.obbelor.ui.user.work.purchased.pdfreader.model.Download_Token_Response
import com.obbelor.utils.PreferenceUtil

import java.io.File

/**
 * Implements the viewer's page-change, load-complete and page-error callbacks so showPDFFile can
 * pass this activity as the PDFView listener.
 */
class PdfReader_Trial_New : DaggerActivity(), OnPageChangeListener,
    OnLoadCompleteListener, OnPageErrorListener {

    lateinit var mPref: PreferenceUtil
    lateinit var viewModel: PdfReaderViewModel
    lateinit var db: EBookDatabase
    /**
     * Middle part of every password passed to encryptFile and decrpytFile, so one user and one
     * product always rebuild the same key.
     */
    val passbuffer = "PASSBUFFER_PLACEHOLDER"
    /**
     * Id returned by PRDownloader.start; it stays 0 until a download begins and is what onPause
     * cancels.
     */
    var downloadID: Int = 0
    var product: DigitalPurchases? = null
    /**
     * Latest page reported by onPageChanged; written into the Room row when a download completes.
     */
    var current_page: Int = 0
    private val mShortAnimationDuration: Long = 400


    /**
     * Encrypted copy in filesDir, named by the product ID; if product is null the name becomes the
     * string "null".
     */
    lateinit var file: File
    /**
     * Decrypted plain copy in cacheDir, with the same name as file; the download also writes to
     * this exact path.
     */
    lateinit var tempfile: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestWindowFeature has to come before setContentView, and an exception here is
        // swallowed so the reader still opens, only without full screen.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } catch (e: Exception) {

        }
        setContentView(R.layout.activity_pdf_reader)

        db = EBookDatabase.getInstance(this)
        mPref = PreferenceUtil(this)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(PdfReaderViewModel::class.java)

        // Without a "data" extra, product stays null and every ID used below becomes "null".
        if (intent != null) {
            if (intent.hasExtra("data")) {
                product = intent.getParcelableExtra("data")
            }
        }



        // Removes a plain copy left by an earlier session, so the cache only holds what this
        // session decrypts or downloads.
        tempfile = File(cacheDir, product?.product_id.toString())
        if (tempfile.exists()) {
            tempfile.delete()
        }


        file = File(filesDir, product?.product_id.toString())
        // A stored encrypted copy means the loader is shown and decryption starts. Otherwise a
        // token is requested, and the download and encryption follow in the token observer.
        if (file.exists()) {
            viewModel.get_dataLoading().value = true
            decrpytFile(mPref.getUserID() + passbuffer + product?.product_id)
        } else {
            val download_token_body = Download_Token_Body(product?.product_id)
            viewModel.getDownloadToken(download_token_body)
        }

        // The token becomes the last path segment of the download URL. dirPath and dirName match
        // tempfile, so the download lands where encryptFile and showPDFFile read.
        viewModel.download_token
            .observe(this, Observer<Download_Token_Response>() { t ->
                val url = "https://secureassets.bookshelf.example/download/secure/" + t.token

                val dirPath = cacheDir.toString()
                val dirName = product?.product_id.toString()

                downloadID = PRDownloader.download(url, dirPath, dirName)
                    .build()
                    .setOnStartOrResumeListener { }
                    .setOnPauseListener { }
                    .setOnCancelListener { }
                    .setOnProgressListener { progress ->
                        // downloaded size in MB
                        val progressPercent = progress.currentBytes.toDouble() / 1048576
                        // Example: 3,145,728 bytes / 1,048,576 = 3.0, shown as the downloading
                        // string followed by "3.0 MB".
                        this.findViewById<TextView>(R.id.tv_downloading_status).text =
                            this.resources.getString(R.string.downloading) + " " + String.format(
                                "%.1f",
                                progressPercent
                            ) + " MB"
                    }
                    .start(object : OnDownloadListener {
                        override fun onDownloadComplete() {
                            try {
                                // file.name is the product ID. current_page is usually 0 on a
                                // fresh download.
                                val table = EBook_Table(
                                    title = product?.title ?: "",
                                    last_read_page = current_page,
                                    file_name = file.name,
                                    downloaded_on = System.currentTimeMillis()
                                )

                                // A failed insert is only logged, so encryption below still runs.
                                db.ebookDao.insertAll(table)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Encrypts the downloaded cache file into app storage. showPDFFile
                            // runs whether that succeeds or fails.
                            encryptFile(mPref.getUserID() + passbuffer + product?.product_id)

                        }

                        // Hides the loader details and shows the retry button with an error status
                        // in place of the download size.
                        override fun onError(error: com.downloader.Error) {
                            this@PdfReader_Trial_New.findViewById<ProgressBar>(R.id.progress).visibility =
                                View.GONE
                            this@PdfReader_Trial_New.findViewById<MaterialCardView>(R.id.cardview).visibility =
                                View.GONE
                            this@PdfReader_Trial_New.findViewById<TextView>(R.id.author).visibility =
                                View.GONE
                            this@PdfReader_Trial_New.findViewById<TextView>(R.id.book_title).visibility =
                                View.GONE
                            this@PdfReader_Trial_New.findViewById<TextView>(R.id.tv_retry).visibility =
                                View.VISIBLE
                            this@PdfReader_Trial_New.findViewById<TextView>(R.id.tv_downloading_status).text =
                                this@PdfReader_Trial_New.resources.getString(R.string.unable_to_load_ebook)
                        }
                    })
            })

        // true shows the book loader and false crossfades to the PDF; null does nothing.
        viewModel.dataLoading.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                if (t == true)
                    setBookLoaderData()
                else if (t == false)
                    hideBookLoaderData()
            }
        })

        // Relaunches this activity with the same product and finishes the current one, so onCreate
        // starts over from a cleared cache.
        this@PdfReader_Trial_New.findViewById<TextView>(R.id.tv_retry)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val i = Intent(this@PdfReader_Trial_New, PdfReader_Trial_New::class.java)
                    i.putExtra("data", product)
                    startActivity(i)
                    finish()
                }
            })
    }

    fun showPDFFile() {
        // Posting to the main looper keeps the view work on the UI thread, whichever thread the
        // ECSymmetric listener calls from.
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                // Page saved by onPageChanged for this product; with none saved, the viewer opens
                // at page 0.
                val lastReadPage = mPref.getEbookLastReadPage(product?.product_id.toString())
                try {
                    this@PdfReader_Trial_New.findViewById<PDFView>(R.id.pdfView)
                        .fromFile(tempfile)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .defaultPage(lastReadPage ?: 0)
                        .enableAnnotationRendering(false)
                        .password(null)
                        .scrollHandle(null)
                        .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                        .spacing(15) // in dp
                        .pageFling(false)
                        .nightMode(false)
                        .scrollHandle(DefaultScrollHandle(this@PdfReader_Trial_New))
                        .onLoad(this@PdfReader_Trial_New)
                        .onPageChange(this@PdfReader_Trial_New)
                        .load()
                    // Setting false triggers the crossfade through the observer. It happens once
                    // load() has been started, not when loadComplete fires.
                    viewModel.get_dataLoading().value = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Shows the loader with the product's first image, with the placeholder color while it loads
     * or if there is none, plus the title and author.
     */
    fun setBookLoaderData() {
        this@PdfReader_Trial_New.findViewById<LinearLayout>(R.id.cl_book_download_progress).visibility =
            View.VISIBLE
        val bookPoster = this@PdfReader_Trial_New.findViewById<ImageView>(R.id.imageview)
        if (bookPoster != null) {
            Glide.with(this).load(product?.image?.firstOrNull()).placeholder(R.color.placeholder)
                .into(bookPoster)
        }
        this@PdfReader_Trial_New.findViewById<TextView>(R.id.book_title).text = product?.title
        this@PdfReader_Trial_New.findViewById<TextView>(R.id.author).text = product?.author_name
    }

    fun hideBookLoaderData() {

        crossfade()
    }

    override fun onPause() {
        super.onPause()
        // Cancels only when the activity is finishing, so a download keeps running while the
        // screen is merely paused.
        if (isFinishing) PRDownloader.cancel(downloadID)
    }

    override fun onConnected() {

    }

    override fun onDisconnected() {

    }


    /**
     * Encrypts tempfile into file with the given password.
     */
    fun encryptFile(password: String = "PASSBUFFER_PLACEHOLDER") {
        val ecSymmetric = ECSymmetric()
        ecSymmetric.encrypt(
            tempfile,
            password,
            object : ECResultListener {
                override fun onProgress(
                    newBytes: Int,
                    processedBytes: Long,
                    totalBytes: Long
                ) {

                }

                override fun onFailure(message: String, e: Exception) {
                    // Removes the output so the next launch downloads again instead of trying to
                    // decrypt it. The plain cache copy is still shown.
                    file.delete()
                    showPDFFile()
                }

                override fun <T> onSuccess(result: T) {

                    showPDFFile()

                }
            },
            file
        )
    }

    /**
     * Decrypts file into tempfile, which showPDFFile then renders.
     */
    fun decrpytFile(password: String = "PASSBUFFER_PLACEHOLDER") {
        val ecSymmetric = ECSymmetric()
        ecSymmetric.decrypt(
            file,
            password,
            object : ECResultListener {
                override fun onProgress(
                    newBytes: Int,
                    processedBytes: Long,
                    totalBytes: Long
                ) {

                }

                // Deletes both copies and requests a new token, so the observer downloads and
                // encrypts the book again. dataLoading is already true, so the loader stays
                // visible.
                override fun onFailure(message: String, e: Exception) {
                    tempfile.delete()
                    file.delete()
                    viewModel.getDownloadToken(Download_Token_Body(product?.product_id))
                }

                override fun <T> onSuccess(result: T) {
                    showPDFFile()
                }
            },
            tempfile
        )
    }

    /**
     * Saves the page per product ID, which becomes defaultPage the next time showPDFFile runs for
     * this book.
     */
    override fun onPageChanged(page: Int, pageCount: Int) {
        Log.e("my log", "on page change change : " + page)
        mPref.setEbookLastReadPage(product?.product_id.toString(), page)
        current_page = page
    }

    /**
     * Deletes the plain copy once the viewer has loaded it, so the decrypted PDF does not stay in
     * the cache after it opens.
     */
    override fun loadComplete(nbPages: Int) {
        tempfile.delete()
    }

    override fun onPageError(page: Int, t: Throwable?) {

    }


    /**
     * Runs when dataLoading turns false. It fades the PDF view in and the loader out, each over
     * mShortAnimationDuration (400 ms).
     */
    private fun crossfade() {

        // Set the content view to 0% opacity but visible, so that it is visible
        // (but fully transparent) during the animation.
        this@PdfReader_Trial_New.findViewById<PDFView>(R.id.pdfView).alpha = 0f
        this@PdfReader_Trial_New.findViewById<PDFView>(R.id.pdfView).visibility = View.VISIBLE

        // Animate the content view to 100% opacity, and clear any animation
        // listener set on the view.
        this@PdfReader_Trial_New.findViewById<PDFView>(R.id.pdfView)
            .animate()
            .alpha(1f)
            .setDuration(mShortAnimationDuration)
            .setListener(null)

        // Animate the loading view to 0% opacity. After the animation ends,
        // set its visibility to GONE as an optimization step (it won't
        // participate in layout passes, etc.)
        this@PdfReader_Trial_New.findViewById<LinearLayout>(R.id.cl_book_download_progress)
            .animate()
            .alpha(0f)
            .setDuration(mShortAnimationDuration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    this@PdfReader_Trial_New.findViewById<LinearLayout>(R.id.cl_book_download_progress).visibility =
                        View.GONE
                }
            })
    }

}
