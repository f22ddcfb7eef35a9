/*
 * Shows one contest and routes the user into taking part in it. The contest id comes from a
 * deep-link URI path or from launch extras, and then ContestDetailViewModel is asked for the
 * contest details, the trending content and a submission id. Each result arrives through a
 * LiveData observer registered in onCreate. Details build the top tabs and set the join button
 * label, and trending data goes to both bottom-sheet fragments. The join button's path depends on
 * contest status, requirements and whether a submission id has arrived, and it opens a web view,
 * editor or topic picker, some with a Base64 JSON payload.
 */
package com.obbelor.ui.contest.contestdetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.obbelor.R
import com.obbelor.model.contest.Contest
import com.obbelor.model.contest.contestdetail.ContestDetails
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.ui.contest.ContestActivity
import com.obbelor.ui.contest.ContestWebView
import com.obbelor.ui.contest.WriteTopicSelectionActivity
import com.obbelor.ui.contest.contestdetail.trending.ContestPraticipantFragment
import com.obbelor.ui.contest.contestdetail.trending.ContestTrendingFragment
import com.obbelor.ui.notification.model.Push_Notification_Click_Body
import com.obbelor.ui.reader.ReaderActivity
import com.obbelor.ui.user.LoginFlowActivity
import com.obbelor.ui.write.editor.EditorActivity
import com.obbelor.utils.Constants
import com.obbelor.utils.PreferenceUtil
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_contest_detail.*
import org.json.JSONObject

class ContestDetail : DaggerActivity(){

    /**
     * Taken from the "data" extra when present, otherwise built from the details response; its
     * status picks both the join button label and the click path.
     */
    private var contest: Contest? = null
    private lateinit var contestDetailViewModel: ContestDetailViewModel
    /**
     * Stays null when neither the URI nor the extras supply an id, and onCreate then ends the
     * activity before any request.
     */
    private var contestId: String? = null
    private lateinit var mBottomSheetBehaviour: BottomSheetBehavior<*>
    private lateinit var praticipantFragment: Fragment

    @Inject
    lateinit var preferenceUtil: PreferenceUtil
    private lateinit var trendingFragment: Fragment
    /**
     * Index-aligned with fragmentArrayTitle: createTab adds to both together, and the tab mediator
     * reads the title at each page's position.
     */
    private  var fragmentArray: ArrayList<Fragment> = arrayListOf<Fragment>()
    private  var fragmentArrayTitle: ArrayList<String> = arrayListOf<String>()
    /**
     * An empty string means "not supplied", and the details observer then fills the banner and
     * title from the response; a null from a missing extra key does not match that empty check.
     */
    private  var coverImageUrl: String? = ""
    private  var contest_title: String? = ""
    /**
     * Empty until the submission-id observer parses one; the join button treats empty as "not
     * fetched yet" and requests it again.
     */
    private var submissionId: String= ""
    /**
     * formName and formId come from the first requirement's JSON and are sent in the requirement
     * payload.
     */
    private var formName: String = ""
    private var formId: Int? = 0
    private  var hasRequirment: Boolean? = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contest_detail)
        // Without a stored user, the login flow replaces this screen and none of the setup below
        // runs.
        if (preferenceUtil.getUser() == null) {
            startActivity(Intent(this, LoginFlowActivity::class.java))
            finish()
            return
        }
        contestDetailViewModel = ViewModelProvider(this, viewModelFactory).get(ContestDetailViewModel::class.java)
        val extras = intent.extras

        // A deep-link URI takes precedence; launch extras are read only when there is no URI.
        val data: Uri? = intent?.data
        if (data != null) {
            // Records the notification click before the URI is handled.
            if (intent.hasExtra("push_notification_id")) {
                val push_Notification_Click_Body = Push_Notification_Click_Body("Android","click",intent.getStringExtra("push_notification_id"))
                contestDetailViewModel.PushNotificationClickLog(push_Notification_Click_Body)
            }
            // The bare contest-listing URL, with or without a trailing slash, has no id, so the
            // listing screen opens instead.
            if (data.toString() == "https://contests-app.example/contests" || data.toString() == "https://contests-app.example/contests/"){
                startActivity(Intent(this, ContestActivity::class.java))
                finish()
                return
            }
            // The leading slash yields an empty first element, e.g. "/x/y/42" splits to ["", "x",
            // "y", "42"], size 4, so index 3 gives "42"; shorter paths leave contestId null.
            val path: List<String>? = data.path?.split("/")
            Log.e("my log", "path : " + data.path)
            if ((path?.size ?: 0) > 3) {
                contestId = path?.get(3) ?: ""
                // Blanking title and cover lets the details observer fill both from the response.
                contest_title = ""
                coverImageUrl = ""
            }
        } else if (extras != null) {
            // A failed read, including a "data" extra that is not a Contest, shows a toast and
            // finishes.
            try {
                val extras = intent.extras!!
                contestId = extras.getString("contestId")
                coverImageUrl = extras.getString("coverImageUrl")
                contest_title = extras.getString("contest_title")
                if (extras.containsKey("data")) {
                    contest = extras.getParcelable<Parcelable>("data")!! as Contest
                }
                // The header is shown at once from the extras, before any response.
                tv_title.text=contest_title
                Glide.with(this).load(coverImageUrl).into(iv_cover)
            } catch ( e: Exception) {
                e.printStackTrace()
                Toast.makeText(this,getString(R.string.unable_to_load_contest_data), Toast.LENGTH_SHORT).show()
                finish()
            }
        }

        // Peek height is 70 dp, passed through Constants.getValueInDp and truncated to whole
        // pixels.
        mBottomSheetBehaviour = BottomSheetBehavior.from(nestedScrollView)
        mBottomSheetBehaviour.setPeekHeight(Constants.getValueInDp(70,this).toInt(), false)
        // The handle toggles the sheet: expanded goes to collapsed with hiding allowed; any other
        // state goes to expanded with hiding turned off.
        ll_handle_container.setOnClickListener {
            if (mBottomSheetBehaviour.getState() === BottomSheetBehavior.STATE_EXPANDED) {
                mBottomSheetBehaviour.setHideable(true)
                mBottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                mBottomSheetBehaviour.setHideable(false)
                mBottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        initToolbar(toolbar)
        // Both fragments must exist before the observers and createTab use them; the trending
        // observer casts them to their concrete types.
        trendingFragment = ContestTrendingFragment.newInstance()
        praticipantFragment = ContestPraticipantFragment.newInstance()

        //region API call
        if (contestId == null) {
            // Reached when the path was too short or the extras had no contestId; returning here
            // stops every request below.
            Toast.makeText(this,getString(R.string.unable_to_load_contest_data), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // The response is handled in the observer below: tabs, header fallback, requirement form
        // and button label.
        contestDetailViewModel.getContestDetail(contestId!!)
        contestDetailViewModel.contestDetailsData.observe(this, Observer {
            if (it != null) {
                if (it.data!= null) {
                    //contestdetail parsing value and add into fragement
                    createTab(it.data);
                    // Only when no cover arrived with the launch is the response banner loaded.
                    if(coverImageUrl == ""){
                        tv_title.text=contest_title
                        Glide.with(this).load(it.data.banner).into(iv_cover)
                    }
                    if (contest_title == ""){
                        tv_title.text= it.data.title ?: ""
                    }

                    // When requirements exist, firstRequirement's string form must parse as JSON
                    // with "name" and "id"; org.json throws when the text is not valid or a key is
                    // missing.
                    hasRequirment = it.data.hasRequirements
                    if(hasRequirment!!){
                        val jsonObject = JSONObject(it.data.firstRequirement.toString())
                        formName = jsonObject.getString("name")
                        formId = jsonObject.getInt("id")
                    }

                    // The details are mapped into a Contest only when none arrived in the "data"
                    // extra. daysLeft and participation have no source here and get null.
                    if(contest == null) {
                        contest = Contest(banner = it.data.banner,
                            bannerSmall = it.data.bannerSmall,
                            categories = it.data.categories,
                            daysLeft = null,
                            hasData = it.data.hasData,
                            hasRequirements = it.data.hasRequirements,
                            id = it.data.id,
                            languages = it.data.languages,
                            participation = null,
                            preShowTermsAndCondition = it.data.preShowTermsAndCondition,
                            slug = it.data.slug,
                            status = it.data.status,
                            submissionType = it.data.submissionType,
                            thumbnail = it.data.thumbnail,
                            title = it.data.title)

                        // Both branches set the join button label from whichever Contest is held.
                        setDataFromContestData(contest)
                    }
                    else{
                        setDataFromContestData(contest)
                    }
                }
                else{
                    Toast.makeText(this,getString(R.string.unable_to_load_contest_data), Toast.LENGTH_SHORT).show()
                }
            }
            else {
                Toast.makeText(this,getString(R.string.unable_to_load_contest_data), Toast.LENGTH_SHORT).show()
            }
        })

        // The same trending list is handed to both bottom-sheet fragments.
        contestDetailViewModel.getTrendingData(contestId!!,"","",100,0);
        contestDetailViewModel.contentTrendingData.observe(this, Observer {
            if (it != null) {
                //trending Data creation
                var data =it.data;
                (trendingFragment as ContestTrendingFragment).setData(data)
                (praticipantFragment as ContestPraticipantFragment).setData(data)

            } else {
                Toast.makeText(this,getString(R.string.unable_to_load_trending_contest_detail), Toast.LENGTH_SHORT).show()
            }
        })
        // Fetched up front so that the join button can usually act on the first tap.
        contestDetailViewModel.getSubmissionId(contestId!!)

        contestDetailViewModel.submissionId.observe(this, Observer {
            // A null data payload leaves submissionId empty; otherwise its JSON must hold
            // "submission_id".
            it.data?.let {
                val jsonObject = JSONObject(it.toString())
                submissionId = jsonObject.getString("submission_id")
                Log.d("Submission id", it.toString())
            } ?: run {
                Log.d("submission id", "Failed")
            }
        })
        // Branch order matters: voting and completed contests open the web view even when they
        // have requirements, and the editor paths run only for other statuses. With contest null,
        // every status check is false.
        tv_join_competition.setOnClickListener {
            if(contest?.status.equals("voting")){ // voting
                val jsonObject = JSONObject()
                jsonObject.put("contest_id",contestId)
                jsonObject.put("token",preferenceUtil.getUserToken())
                jsonObject.put("language",preferenceUtil.getPreferredLanguage())
                // The JSON carries contest id, user token and preferred language, and is
                // Base64-encoded for the web view.
                val base64 = Base64.encodeToString(jsonObject.toString().toByteArray(charset("UTF-8")),Base64.DEFAULT)
                startActivity(Intent(this, ContestWebView::class.java)
                    .putExtra("base64",base64)
                    .putExtra("voting",true)
                    .putExtra("data",contest)
                    .putExtras(intent))
            }
            else if(contest?.status.equals("completed")){ // completed
                val jsonObject = JSONObject()
                jsonObject.put("contest_id",contestId)
                jsonObject.put("token",preferenceUtil.getUserToken())
                jsonObject.put("language",preferenceUtil.getPreferredLanguage())
                val base64 = Base64.encodeToString(jsonObject.toString().toByteArray(charset("UTF-8")),Base64.DEFAULT)
                startActivity(Intent(this, ContestWebView::class.java)
                        .putExtra("base64",base64)
                        .putExtra("completed",true)
                        .putExtra("data",contest)
                        .putExtras(intent))
            }
            else if(hasRequirment != null && hasRequirment!!){ // has requriment
                // submissionId is sent as it stands, so it is empty when the fetch has not
                // answered yet.
                val jsonObject = JSONObject()
                jsonObject.put("submission_id",submissionId)
                jsonObject.put("contest_id",contestId)
                jsonObject.put("token",preferenceUtil.getUserToken())
                jsonObject.put("form_name",formName)
                jsonObject.put("form_id",formId)
                val base64 = Base64.encodeToString(jsonObject.toString().toByteArray(charset("UTF-8")),Base64.DEFAULT)
                val webIntent = Intent(this, ContestWebView::class.java)
                        .putExtra("base64",base64)
                        .putExtra("submission_id",submissionId)
                        .putExtra("data",contest)
                // Launch extras are copied only when the launching intent has any.
                intent.extras?.let { webIntent.putExtras(it) }
                startActivity(webIntent)
            }
            else if(submissionId != ""){
                // This local intent shadows the activity's, so the launch extras are read through
                // this.intent.
                val intent: Intent
                // Launch extras holding both "language" and "type" go straight to the editor with
                // all launch extras; otherwise the topic picker opens first.
                if(this.intent.hasExtra("language") && this.intent.hasExtra("type")) {
                    Log.e("mymymy", "has lang and type")
                    intent = Intent(this, EditorActivity::class.java)
                    intent.putExtras(this.intent.extras!!)
                }else{
                    Log.e("mymymy", "-----------has lang and type")
                    intent = Intent(this, WriteTopicSelectionActivity::class.java)
                }
                intent.putExtra("submission_id",submissionId)
                intent.putExtra("data",contest)
                startActivity(intent)
            }
            else {
                // With no submission id yet, it is requested again; the observer stores it and a
                // later tap proceeds.
                contestDetailViewModel.getSubmissionId(contestId!!);
            }
        }
    }

    /**
     * Maps "active", "voting" and "completed" to the button text; any other status, or a null
     * contest, leaves the text unchanged.
     */
    fun setDataFromContestData(contest: Contest?){
        if(contest?.status == "active")
            tv_join_competition.text= getString(R.string.participate)
        else if(contest?.status == "voting")
            tv_join_competition.text= getString(R.string.start_voting)
        else if (contest?.status == "completed")
            tv_join_competition.text= getString(R.string.see_winners)
    }

    /**
     * Trimmed, case-insensitive "poem" maps to "poems" and "story" to "stories"; any other type
     * gives an empty slug. The reader opens only when the response holds contents. The !! requires
     * a stored preferred language.
     */
    fun getContentDetail(type: String,id: String){
        var typeSlug =  if(type.trim().toLowerCase() == "poem") "poems" else ""
        if(type.trim().toLowerCase() == "story") typeSlug = "stories"

        var preferredLanguage = preferenceUtil.getPreferredLanguage()!!
        contestDetailViewModel.getContentDetail(typeSlug,preferredLanguage,id)
        contestDetailViewModel.contentDetailsData.observe(this, Observer {
            if (it != null) {
                val contentsData = it.data?.contents
                if (contentsData != null) {
                    startActivity(ReaderActivity.getInstance(this, contentsData,type))
                }
            }
        })
    }

    /**
     * commitAllowingStateLoss lets the replacement commit after state is saved without throwing,
     * at the cost of its being lost on restore.
     */
    private fun openFragment(fragment: Fragment) {
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss()
    }

    /**
     * Types are compared trimmed and lowercased. A "sponsor_data" section with non-empty contents
     * adds a sponsored page, an "html_data" section with non-null content adds a detail page, and
     * "trending_content_data" and unknown types add nothing. A missing title shows as "n/a".
     */
    private fun createTab(contestDetail : ContestDetails) {
        var contestDeatilsData =  contestDetail.data
        (0 until contestDeatilsData?.size!!).map {
            Log.e("contest log","type :: : :"+ contestDeatilsData[it].type?.toLowerCase()?.trim())
            Log.e("contest log","title :: : :"+ contestDeatilsData[it].title?.toLowerCase()?.trim())

            if(contestDeatilsData[it].type?.toLowerCase()?.trim() == "sponsor_data"){
                Log.e("mymymlogloglog",contestDeatilsData[it].toString())
                if(contestDeatilsData[it].data?.contents!!.isNotEmpty()){
                    fragmentArray.add(Sponsored_Data_Fragment(contestDeatilsData[it].data?.contents!!))
                    fragmentArrayTitle.add( contestDeatilsData[it].title ?: "n/a")
                }
            }
            else if (contestDeatilsData[it].type?.toLowerCase()?.trim() != "trending_content_data") {
                if(contestDeatilsData[it].type?.trim().equals("html_data", true)){
                    if(contestDeatilsData[it].data!!.content != null){
                        fragmentArray.add(ContestDetailFragment.newInstance(contestDeatilsData[it].data!!.content!!))
                        fragmentArrayTitle.add( contestDeatilsData[it].title ?: "n/a")
                    }

                }
            }

        }

        // The adapter reads fragmentArray directly, so its page count is the list's size at the
        // time the pager asks.
        val myPagerAdapter = object : FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                return fragmentArray.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentArray[position]
            }
        }

        viewpager.adapter = myPagerAdapter
        viewpager.isUserInputEnabled = true
        viewpager.isNestedScrollingEnabled = false
        // Tab titles come from fragmentArrayTitle at the same index as the page.
        TabLayoutMediator(tabs, viewpager) { tab, position ->
            tab.text = fragmentArrayTitle[position]
        }.attach()

        // The bottom sheet always has two pages: 0 is trending and 1 is participants; any other
        // position falls back to trending.
        val myPagerAdapter2 = object : FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                when (position) {
                    0 -> return trendingFragment
                    1 -> return praticipantFragment
                }
                return trendingFragment
            }
        }

        viewpager_bottom_sheet.adapter = myPagerAdapter2
        viewpager_bottom_sheet.isUserInputEnabled = true
        // With only two pages, a limit of 3 keeps both created while either is shown.
        viewpager_bottom_sheet.offscreenPageLimit = 3
        TabLayoutMediator(tabs_bottom_sheet, viewpager_bottom_sheet) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.trending_contents)
                1 -> getString(R.string.participants)
                else -> getString(R.string.trending)
            }
        }.attach()
    }

    /**
     * The toolbar shows no title, and the up arrow is tinted greyish_brown through a wrapped
     * drawable.
     */
    private fun initToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val upArrow = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back_black_24dp)!!
        val wrapDrawable = DrawableCompat.wrap(upArrow)
        DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(this, R.color.greyish_brown))
        supportActionBar?.setHomeAsUpIndicator(wrapDrawable)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId){
            // The toolbar up button follows the same path as the back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back first collapses an expanded sheet; otherwise it finishes directly without calling
     * super.
     */
    override fun onBackPressed() {
        if (mBottomSheetBehaviour.getState() === BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehaviour.setHideable(true)
            mBottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            finish()
        }
    }

    /**
     * Overrides required by DaggerActivity; nothing happens here.
     */
    override fun onConnected() {
    }

    override fun onDisconnected() {
    }
}
