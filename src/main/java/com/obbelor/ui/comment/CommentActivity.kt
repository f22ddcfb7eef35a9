/*
 * Hosts one CommentFragment in a plain container layout. Callers build the launch Intent with
 * getInstance, which stores content id, content type and language under private keys, and onCreate
 * reads them back and passes them to the fragment. The fragment is added only on a fresh start,
 * because after recreation the fragment manager restores the existing one.
 */
package com.obbelor.ui.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obbelor.R
import com.obbelor.ui.base.DaggerActivity

class CommentActivity : DaggerActivity() {

    companion object {
        private const val CONTENT_ID = "content_id"
        private const val CONTENT_TYPE = "content_type"
        private const val LANGUAGE_PARAM = "language_param"

        /**
         * JvmStatic lets Java callers write CommentActivity.getInstance(...) without going through
         * Companion.
         */
        @JvmStatic
        fun getInstance(context: Context, contentId: String?, contentType: String?, languageType: String?): Intent =
                Intent(context, CommentActivity::class.java).apply {
                    putExtra(CONTENT_ID, contentId)
                    putExtra(CONTENT_TYPE, contentType)
                    putExtra(LANGUAGE_PARAM, languageType)
                }

    }

    private lateinit var contentId: String
    private lateinit var contentType: String
    private lateinit var languageType: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        // The !! means a launch missing any of the three extras, for example getInstance called
        // with a null argument, throws here.
        contentId = intent.getStringExtra(CONTENT_ID)!!
        contentType = intent.getStringExtra(CONTENT_TYPE)!!
        languageType = intent.getStringExtra(LANGUAGE_PARAM)!!
        if (savedInstanceState == null) {
            openCommentFragment()
        }
    }

    private fun openCommentFragment() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, CommentFragment.newInstance(contentId, contentType, languageType))
                .commitAllowingStateLoss()
    }

    /**
     * Connectivity callbacks from the base class do nothing on this screen.
     */
    override fun onConnected() {

    }

    override fun onDisconnected() {

    }


}
