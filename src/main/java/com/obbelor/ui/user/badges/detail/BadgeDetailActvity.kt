/*
 * Shows the detail screen for one badge, read as a Badge parcelable from the launching Intent's
 * "data" extra, plus an optional "user_id" extra naming whose badge it is. onCreate fills the
 * header from the badge's current and next level, greys out unearned badges, and passes the
 * badge's levels list to TimeLineAdapter inside a vertical RecyclerView. The full-image link is
 * shown only when user_id equals the id stored in PreferenceUtil and the badge is earned. Tapping
 * that link opens FullscreenPhotoActvity with the promotional image, and the toolbar's up arrow
 * returns through onBackPressed.
 */
package com.obbelor.ui.user.badges.detail

import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.obbelor.R
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.ui.fullscreen_photo.FullscreenPhotoActvity
import com.obbelor.ui.user.badges.model.Badge
import com.obbelor.ui.user.badges.model.Level
import com.obbelor.utils.PreferenceUtil

import kotlinx.android.synthetic.main.activity_badges_detail.*

class BadgeDetailActvity : DaggerActivity() {

    private lateinit var mLayoutManager: LinearLayoutManager
    lateinit var mPref: PreferenceUtil
    lateinit var badge: Badge
    // Stays at its default when the Intent carries no "user_id" extra.
    var user_id: String = ""

    // Replaced in onCreate by the badge's own levels list, which is the same list object handed to
    // the adapter.
    private var mDataList: ArrayList<Level> = ArrayList()
    private lateinit var mAdapter: TimeLineAdapter
    private lateinit var mAttributes: TimelineAttributes


    override fun onConnected() {
    }

    override fun onDisconnected() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_badges_detail)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        initToolbar(toolbar)
        val context: Context = this
        mPref = PreferenceUtil(context)
        // Callers must supply a Badge under "data": badge is lateinit, so if the extra is absent
        // the first read of badge below throws UninitializedPropertyAccessException.
        val hasBadgeData = intent!!.hasExtra("data")
        if (hasBadgeData) {
            badge = intent.getExtras()!!.getParcelable("data")!!
        }
        // A "user_id" extra that is present but holds null makes the !! throw.
        if (intent!!.hasExtra("user_id")) {
            user_id = intent.getExtras()!!.getString("user_id")!!
        }
        // The full badge image is only offered to the owner of an earned badge
        if(user_id == mPref.getUserID()){
            if(badge.is_earned == true){
                tv_view_full.visibility = View.VISIBLE
            }else{
                tv_view_full.visibility = View.GONE
            }
        }else{
            tv_view_full.visibility = View.GONE
        }
        // Uses the normal-size image of the current level, centre-cropped into iv_badge with a 200
        // ms crossfade.
        Glide.with(this).load(badge.current_level?.image?.normal).centerCrop().transition(
            DrawableTransitionOptions.withCrossFade(200)).into(iv_badge)
        if(badge.is_earned == true) {
            if (iv_lock != null) {
                iv_lock.visibility = View.GONE
            }
        }else{
            // Unearned badges are shown greyed out and faded with a lock
            val matrix = ColorMatrix()
            // Saturation 0 removes all colour, so the badge is drawn in greyscale; the alpha calls
            // then halve the opacity of both the badge and the lock.
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            iv_badge.colorFilter = filter
            iv_badge.setAlpha(0.5f)
            iv_lock.alpha=.5f
            if (iv_lock != null) {
                iv_lock.visibility = View.VISIBLE
            }
        }

        tv_title_badge.text = badge.current_level?.title
        tv_description.text = badge.current_level?.statement

        // Hidden when next_level or its title is null; otherwise the text is the next_badge
        // string, then " : ", then the title.
        if(badge.next_level?.title != null) {
            tv_next_badge.text =
                resources.getString(R.string.next_badge) + " : " + badge.next_level?.title
        }else{
            tv_next_badge.visibility = View.GONE
        }
        // For example, targets_required of 3 gives "3 " followed by the more_to_achive string.
        if(badge.next_level?.targets_required != null) {
            tv_goal.text =
                badge.next_level?.targets_required.toString() + " " + resources.getString(R.string.more_to_achive)
        }else{
            tv_goal.visibility = View.GONE
        }

        // The cast and !! require levels to be a non-null ArrayList; a null list throws here.
        mDataList = (badge.levels as ArrayList<Level>?)!!
        mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.setLayoutManager(mLayoutManager)
        mAdapter = TimeLineAdapter(this.mDataList)
        recyclerView.setAdapter(mAdapter)


        tv_view_full.setOnClickListener {
            val intent = Intent(this, FullscreenPhotoActvity::class.java)
            // Passes the promotional image, not the normal one shown on this screen, under the
            // same "data" key.
            val promotionalImage = badge.current_level?.image?.promotional ?: ""
            intent.putExtra("data", promotionalImage)
            startActivity(intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.getItemId()
        return when (id) {
            // The home id is the up arrow installed by initToolbar.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val context: Context = this
        var upArrow: Drawable =
            AppCompatResources.getDrawable(context, R.drawable.ic_arrow_back_black_24dp)!!
        // The wrapped drawable is the one that gets tinted and installed, so the tint lands on the
        // indicator actually shown.
        upArrow = DrawableCompat.wrap(upArrow)
        DrawableCompat.setTint(
            upArrow,
            ContextCompat.getColor(context, R.color.greyish_brown)
        )
        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }

}
