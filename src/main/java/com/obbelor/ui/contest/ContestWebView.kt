/*
 * Shows one of four contest pages in a web view, choosing the page by which flag key is in the
 * intent extras and sending the base64 extra as the q query parameter. The first page is loaded
 * before the settings, JavaScript bridge and clients are set, so those govern the navigation that
 * follows. Https links on the contest domain or its subdomains stay in the view, other links go to
 * the system, and back walks the page history before closing.
 */
package com.obbelor.ui.contest

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.obbelor.R

class ContestWebView : AppCompatActivity() {
    lateinit var myWebView: WebView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contest_web_view)
        // The activity needs extras; a launch with none throws here.
        val extras = intent.extras!!
        val base64 = extras.getString("base64")
        myWebView = findViewById(R.id.wv_contest)
        // Flags are checked in the order voting, completed, awards, and only key presence counts,
        // so the first set key wins and with none the form page loads.
        if (intent.extras!!.containsKey("voting")) {
            myWebView.loadUrl("https://award.writing-site.example/nominees/android?q=$base64")
        } else if (intent.extras!!.containsKey("completed")) {
            myWebView.loadUrl("https://winners.writing-site.example/winners/android?q=$base64")
        } else if (intent.extras!!.containsKey("awards")) {
            myWebView.loadUrl("https://award.writing-site.example/platform/android?q=$base64")
        } else {
            myWebView.loadUrl("https://appform.writing-site.example/app/android/form?q=$base64")
        }
        Log.d("webview url", myWebView.url)
        val webSettings = myWebView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        webSettings.setAllowFileAccess(true)
        webSettings.setAllowContentAccess(true)
        webSettings.setAllowFileAccessFromFileURLs(false)
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        myWebView.addJavascriptInterface(WebAppInterface(this), "Android")
        val myWebChromeClient = object : WebChromeClient() {
            // The overlay is made visible on every progress report and hidden only when progress
            // reaches 100.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                val layout = findViewById<ConstraintLayout>(R.id.progress_view)
                layout.visibility = View.VISIBLE
                if (newProgress == 100) {
                    val layout = findViewById<ConstraintLayout>(R.id.progress_view)
                    layout.visibility = View.GONE
                }
            }
        }
        myWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // WhatsApp links are handed to the system instead of the web view
                if (url != null && url.contains("whatsapp")) {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                }
                // Pages outside the contest site are opened by the system, not in this web view
                if (url != null && !isContestUrl(url)) {
                    try {
                        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        Log.d("webview url", "no handler for $url")
                    }
                    // Returning true keeps the view from loading the link itself, even when no app
                    // could open it.
                    return true
                }
                return false
            }
        }
        myWebView.webChromeClient = myWebChromeClient
    }

    /**
     * Only https URLs whose host is the bare domain or ends with a dot plus the domain pass, so
     * http links and hosts that end with the domain name but lack that dot are sent out.
     */
    private fun isContestUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val host = uri.host ?: return false
        return uri.scheme == "https" &&
            (host == "writing-site.example" || host.endsWith(".writing-site.example"))
    }

    override fun onBackPressed() {
        if (myWebView.canGoBack()) {
            myWebView.goBack()
        } else {
            finish()
        }
    }
}
