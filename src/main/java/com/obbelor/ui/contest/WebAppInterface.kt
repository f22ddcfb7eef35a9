/*
 * Exposes methods that JavaScript in a ContestWebView page can call to hand control back to native
 * screens. Each method casts the context to ContestWebView, so the interface works only when built
 * with that activity. Depending on the call, it opens the editor or topic selection, a profile, a
 * reader or search, or goes back.
 */
package com.obbelor.ui.contest

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.webkit.JavascriptInterface
import com.obbelor.ui.globalsearch.GlobalSearchActivity
import com.obbelor.ui.reader.ReaderActivity
import com.obbelor.ui.user.profile.ProfileActivity
import com.obbelor.ui.write.editor.EditorActivity

class WebAppInterface (private var mContext: Context) {
    val CONTENT_TYPE = "content_type"
    val CONTENT_ID = "content_id"
    val CONTENT_LANGUAGE = "language"

    @JavascriptInterface
    fun callBackFromWeb(){
        Log.e("mylog","@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@")
        var intent:Intent
        // With both language and type known, go straight to the editor carrying the web view's extras
        if((mContext as ContestWebView).intent.hasExtra("language") &&  (mContext as ContestWebView).intent.hasExtra( "type") ) {
            intent = Intent(mContext, EditorActivity::class.java)
            intent.putExtras( (mContext as ContestWebView).intent.extras!!)
        }else{
            // If either extra is missing, the user goes to topic selection without the web view's
            // other extras.
            intent = Intent(mContext, WriteTopicSelectionActivity::class.java)
        }
        // Both targets get the submission id and the parcelable "data" from the web view's launch
        // intent. Absent extras are put as null.
        intent.putExtra("submission_id",(mContext as ContestWebView).intent.getStringExtra("submission_id"))
        intent.putExtra("data",(mContext as ContestWebView).intent.getParcelableExtra<Parcelable>("data"))
        mContext.startActivity(intent)
    }


    /**
     * The profile id from the page is passed to ProfileActivity as arg_user_id, exactly as given.
     */
    @JavascriptInterface
    fun openProfileOnApp(profileid:String){
        Log.e("mylog","????????????????????????????????????????????????????????????????????????????????????????????????")
        var intent = Intent(mContext as ContestWebView, ProfileActivity::class.java)
        intent.putExtra("arg_user_id",profileid)
        (mContext as ContestWebView).startActivity(intent)
    }



    /**
     * JavaScript interface calls arrive off the UI thread, so back navigation is posted to the UI
     * thread.
     */
    @JavascriptInterface
    fun goBackToApp(){
        Log.e("mylog","################################################################################################")
        (mContext as ContestWebView).runOnUiThread(Runnable { (mContext as ContestWebView).onBackPressed() })

    }

    /**
     * Passes the content id, type and language to ReaderActivity unchanged, under the key
     * constants declared at the top of the class.
     */
    @JavascriptInterface
    fun openContentOnApp(content_id:String, content_type:String, language:String){
        Log.e("mylog","****************************************************************************")
        var intent = Intent(mContext as ContestWebView, ReaderActivity::class.java)
        intent.putExtra(CONTENT_ID, content_id)
        intent.putExtra(CONTENT_TYPE, content_type)
        intent.putExtra(CONTENT_LANGUAGE, language)
        (mContext as ContestWebView).startActivity(intent)

    }

    /**
     * Opens the global search screen with no extras.
     */
    @JavascriptInterface
    fun openSearchScreen(){
        Log.e("mylog","***********%%%%%%%%%%*****************************************************************")
        var intent = Intent(mContext as ContestWebView, GlobalSearchActivity::class.java)
        (mContext as ContestWebView).startActivity(intent)
    }


}
