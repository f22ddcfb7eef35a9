/*
 * Shows a placeholder quote screen whose toolbar goes back and whose link text opens the trending
 * quotes web page outside the app.
 */
package com.obbelor.ui.quote

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.obbelor.R

class ComingSoonQuoteActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coming_soon_quote)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.tv_go_to_website).setOnClickListener {
            val url = "https://quotes.site.example/trending/english/all"
            // ACTION_VIEW with a URL lets the system pick a browser; with none installed,
            // startActivity throws ActivityNotFoundException.
            val i =  Intent(Intent .ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }
    }
}
