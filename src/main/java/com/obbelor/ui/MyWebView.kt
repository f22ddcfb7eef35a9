/*
 * Loads the page named by the "url" extra into an embedded WebView and shows the "title" extra in
 * the toolbar. onCreate sets up the toolbar first, then configures the WebView and its clients,
 * and only then starts the load. A progress overlay stays visible until the page reports full
 * progress. The toolbar's up arrow and the back key both end in onBackPressed, so they behave the
 * same way.
 */
package com.obbelor.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.obbelor.R

/**
 * Shows the web page of the "url" extra inside the app, with the "title" extra in the toolbar.
 * Links stay in this view; back steps back through the pages before closing the screen.
 */
class MyWebView : AppCompatActivity() {
    /**
     * Assigned in onCreate before any load starts; onBackPressed reads it, so it must not run
     * before onCreate.
     */
    lateinit var myWebView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_web_view)
        initToolbar(findViewById(R.id.toolbar))
        myWebView = findViewById(R.id.webview)
        val webSettings = myWebView.settings
        // JavaScript and DOM storage are switched on so that pages relying on scripts and local
        // storage work inside the app.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        myWebView.webViewClient = WebViewClient()
        myWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The overlay is looked up on every progress callback; any value below 100, for
                // example 40, shows it, and only exactly 100 hides it.
                findViewById<ConstraintLayout>(R.id.progress_view).visibility =
                        if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }
        // A missing "url" extra becomes the empty string rather than a null argument to loadUrl.
        myWebView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    private fun initToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.title = intent.getStringExtra("title") ?: ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The !! throws if the arrow drawable cannot be loaded; the arrow is tinted greyish_brown
        // before it replaces the default up indicator.
        val upArrow = DrawableCompat.wrap(AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back_black_24dp)!!)
        DrawableCompat.setTint(upArrow, ContextCompat.getColor(this, R.color.greyish_brown))
        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Routing the up arrow through onBackPressed makes it step back through the page
                // history too, instead of closing the screen at once.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // For example, after opening page A and then following a link to B, the first back shows A
        // and the second closes the screen.
        if (myWebView.canGoBack()) {
            myWebView.goBack()
        } else {
            finish()
        }
    }
}
