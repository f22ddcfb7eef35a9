/*
 * Shows a list of quotes, passed in through the launch Intent, as swipeable pages in a ViewPager2
 * that opens at a chosen page. onCreate sets up the toolbar and view model, logs a
 * push-notification click when the intent carries a notification id, reads the list, start
 * position and owner flag from the extras, and then builds the pager adapter over that list.
 * removeQuote drops a quote from the pager and sets a flag. That flag makes back navigation, or
 * emptying the list, report RESULT_OK to the caller.
 */
package com.obbelor.ui.quote.quotedetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.obbelor.R
import com.obbelor.db.DraftPreferences
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.ui.notification.model.Push_Notification_Click_Body
import com.obbelor.ui.quote.quotedetail.adapter.Adapter_Quotes
import com.obbelor.utils.PreferenceUtil
import java.io.Serializable
import javax.inject.Inject

class QuoteDetailActivity :  DaggerActivity() {


    lateinit var mPrefDraft: DraftPreferences

    var position = 0
    var is_owner = false

    @Inject
    lateinit var preferenceUtil:PreferenceUtil

    private lateinit var viewModel: QuoteDetailViewModel

    /**
     * Both fields are replaced during onCreate: data by the intent's list and adapter in initView.
     * These starting values only hold until then.
     */
    var data: ArrayList<Content> = ArrayList();
    var adapter: Adapter_Quotes = Adapter_Quotes(this, data);
    var view_id: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quote_detail)

        mPrefDraft = DraftPreferences(this)
        var mToolbar = findViewById<Toolbar>(R.id.toolbar_reader)
        initToolbar(mToolbar)

        // Must run before Init, which calls the view model; the lateinit would throw otherwise.
        viewModel = ViewModelProvider(this, viewModelFactory)[QuoteDetailViewModel::class.java]
        Init(intent)


        // The "data" extra is required, because the !! throws when it is absent.
        data = intent.getParcelableArrayListExtra<Content>("data")!!
        position = intent.getIntExtra("position", 0)
        is_owner = intent.getBooleanExtra("is_owner", false)

        // Runs after the extras are read, since it uses data and position.
        initView()


    }

    /**
     * Sends a click log with platform "Android" and event "click" only when a notification id
     * extra is present.
     */
    private fun Init(intent: Intent) {
        if (intent.hasExtra("push_notification_id")) {
            viewModel.PushNotificationClickLog(Push_Notification_Click_Body("Android", "click", intent.getStringExtra("push_notification_id")))
        }
    }

    /**
     * On a relaunch of the running activity only the click is logged; the list and page are not
     * reloaded.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null)
            Init(intent)
    }

    private fun initToolbar(mToolbar: Toolbar) {
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        var upArrow = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back_black_24dp)
        // Wrapping lets the tint apply through DrawableCompat across platform versions.
        upArrow = DrawableCompat.wrap(upArrow!!)
        DrawableCompat.setTint(upArrow, ContextCompat.getColor(this, R.color.greyish_brown))
        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow takes the same path as the back button, so a deletion result is still
            // set.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Becomes true after any removal and is read in onBackPressed.
     */
    var is_delete_happened=false
    private fun initView() {
        adapter = Adapter_Quotes(this, data);
        findViewById<ViewPager2>(R.id.viewpager).adapter = adapter
        // Passing false jumps to the start page without a scroll animation.
        findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(position, false)
    }

    override fun onConnected() {

    }

    override fun onDisconnected() {

    }

    override fun onBackPressed() {
        // Let the caller know that quotes were deleted so it can refresh
        if(is_delete_happened) setResult(Activity.RESULT_OK)

        super.onBackPressed()
    }

    fun removeQuote(position: Int, content: Content) {
        is_delete_happened=true
        Log.e("my log","position removed"+position)
        // The page to drop is found by the content's index in data, using equality, rather than by
        // the position argument.
        adapter.removeFragment(data.indexOf(content))
        // Once no quotes remain, the screen closes itself with RESULT_OK.
        if (data.size==0){
            setResult(Activity.RESULT_OK)
            finish()
        }


    }

    companion object {
        /**
         * Builds the launch intent. The "content_type" extra is not read by this activity.
         */
        @JvmStatic
        fun getInstance(
            context: Context, content: ArrayList<Content>, contentType: String,
            position: Int = 0, is_owner: Boolean = false
        ): Intent {
            var intent: Intent = Intent(context, QuoteDetailActivity::class.java)
            intent.putExtra("data", content as Serializable)
            intent.putExtra("content_type", contentType)
            intent.putExtra("position", position)
            intent.putExtra("is_owner", is_owner)
            return intent
        }
    }
}
