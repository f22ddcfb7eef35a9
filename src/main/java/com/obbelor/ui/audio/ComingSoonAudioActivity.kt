/*
 * Shows a placeholder screen whose toolbar navigation icon goes back, and whose link text opens an
 * external web page in whatever app handles viewing that address.
 */
package com.obbelor.ui.audio

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.obbelor.R

class ComingSoonAudioActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coming_soon_audio)
        val toolbar = this.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        val dtvGoToWebsite = this.findViewById<TextView>(R.id.tv_go_to_website)
        dtvGoToWebsite.setOnClickListener {
            // The intent names no target class, so Android picks the handler from the URI's
            // scheme, for an https address normally a browser.
            val intent2 = Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://listen.publisher.example/")
            )
            startActivity(intent2)
        }
    }
}
