/*
 * Shows a user profile in one of three modes chosen by updateUI. With no id argument and a saved
 * user it shows the signed-in user's own profile; with an id argument it shows another user's
 * profile; with neither it shows a login prompt. Fetches go through ProfileActivityViewModel, and
 * a single observer on userProfileResponse fills every text, badge, picture and follow button each
 * time a reply with status 200 arrives, re-attaching click listeners as it goes. The follow button
 * and the edit-profile round trip both feed back into that observer, so toggling follow or saving
 * an edit redraws the screen. The last rendered reply is kept in userProfileResponse and gates the
 * follow and view-work clicks.
 */
package com.obbelor.ui.user.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.snackbar.Snackbar
import com.obbelor.R
import com.obbelor.databinding.FragmentProfileBinding
import com.obbelor.model.network.User
import com.obbelor.model.network.UserProfileResponse
import com.obbelor.ui.MainActivity
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.user.LoginFlowActivity
import com.obbelor.ui.user.badges.BadgesActvity
import com.obbelor.ui.user.badges.BadgesAdapter
import com.obbelor.ui.user.badges.model.Badge
import com.obbelor.ui.user.editprofile.EditProfileActivity
import com.obbelor.ui.user.followersfollowing.FollowersFollowingActvity
import com.obbelor.ui.user.work.UsersWorkActivity
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.gone
import com.obbelor.utils.setupSnackbar
import com.obbelor.utils.showSnackbar
import com.obbelor.utils.visible
import javax.inject.Inject

/**
 * Holds the same key as ARG_PARAM1, which is the key that newInstance and onCreate use.
 */
private const val USER_ID_PARAM = "param1"

class ProfileFragment : BaseFragment() {

    private lateinit var viewModel: ProfileActivityViewModel
    private lateinit var viewDataBinding: FragmentProfileBinding

    @Inject
    lateinit var mPreferenceUtil: PreferenceUtil
    var user: User? = null
    /**
     * Id of the profile to show. Null selects own-profile or login mode in updateUI.
     */
    var userId: String? = null
    /**
     * Set by updateUI. True makes the observer load the picture from the fixed host plus the
     * thumbnail path, instead of the stored own-picture URL.
     */
    var is_foreign_profile: Boolean = false
    /**
     * Last reply with status 200, null until one arrives. While it is null, the follow click does
     * nothing and onClickViewWork refetches instead of opening the work list.
     */
    var userProfileResponse: UserProfileResponse? = null
    /**
     * Set when EditProfileActivity returns RESULT_OK and cleared by the observer after it stores a
     * new signature, so each edit forces one picture reload.
     */
    var is_updated = false

    companion object {
        @JvmStatic
        fun newInstance(userId: String?) = ProfileFragment().apply {
            // A null id leaves arguments unset, so onCreate keeps userId null and the fragment
            // opens in own-profile or login mode.
            userId?.let {
                arguments = Bundle().apply { putString(ARG_PARAM1, userId) }
            }
        }

        /**
         * Request code for the edit-profile activity; onActivityResult reacts to this one only.
         */
        const val UPDATE_REQUEST = 901
        private const val ARG_PARAM1 = "param1"
        /**
         * Passed to the activity's startActivityForResult in onClickViewWork, so its result is
         * delivered to the hosting activity rather than this fragment.
         */
        const val VIEW_WORK_REQUEST_CODE: Int = 201
        const val VIEW_WORK_RESULT_CODE_FOR_WRITE: Int = 202
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userId = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentProfileBinding.inflate(inflater, container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel must exist before updateUI, because updateUI starts fetches through it.
        // The observer is attached after updateUI, and LiveData hands a newly attached observer
        // the latest value, so a reply that lands first is still rendered.
        viewModel = ViewModelProvider(this, getViewModelFactory()).get(ProfileActivityViewModel::class.java)
        viewDataBinding.viewmodel = viewModel
        // Lets the binding's LiveData expressions update with this fragment's lifecycle.
        viewDataBinding.lifecycleOwner = this

        user = mPreferenceUtil.getUser()
        updateUI()

        viewModel.userProfileResponse
            .observe(viewLifecycleOwner, object : Observer<UserProfileResponse> {
                override fun onChanged(response: UserProfileResponse) {
                    // Replies with any other status leave the screen unchanged, including a parsed
                    // 500 body whose status is not 200.
                    if (response.status == 200) {
                        userProfileResponse = response
                        // capitalize upper-cases only the first letter of each part, so "jane" and
                        // "doe" give "Jane Doe".
                        requireView().findViewById<TextView>(R.id.tv_username).text =
                            response.data.first_name.capitalize() + " " + response.data.last_name.capitalize()
                        // Your own profile shows the generic label; others show the names joined
                        // with no space, e.g. "Jane" and "Doe" give "@JaneDoe".
                        if (mPreferenceUtil.getUser()?.user_id == response.data.user_id) {
                            requireView().findViewById<TextView>(R.id.tv_profile_id).text = getString(R.string.profile)
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_profile_id).text =
                                "@" + response.data.first_name + response.data.last_name
                        }
                        // The labels are reset on every emission from string resources, with their
                        // first letter upper-cased.
                        requireView().findViewById<TextView>(R.id.tv_follower_label).text = resources.getString(R.string.followers).capitalize()
                        requireView().findViewById<TextView>(R.id.tv_following_lable).text = resources.getString(R.string.following).capitalize()
                        requireView().findViewById<TextView>(R.id.tv_post_count).text = response.data.total_posts.toString()
                        requireView().findViewById<TextView>(R.id.tv_follower_count).text = response.data.followers_count.toString()
                        requireView().findViewById<TextView>(R.id.tv_following_count).text = response.data.following_count.toString()
                        (requireView().findViewById<TextView>(R.id.tv_about_text)).text = response.data.author_bio ?: ""
                        // A null bio was turned into an empty string above, and this check hides
                        // the view in that case.
                        if (requireView().findViewById<TextView>(R.id.tv_about_text).text.toString().isEmpty()) {
                            requireView().findViewById<TextView>(R.id.tv_about_text).visibility = View.GONE
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_about_text).visibility = View.VISIBLE
                        }
                        // The badge strip and its view-all link show only when at least one earned
                        // badge exists.
                        if (response.data.earned_badges != null && !response.data.earned_badges.isEmpty()) {
                            // Badge links use the viewed user's id, falling back to the saved
                            // user's id and then to an empty string.
                            var user_id: String? = null
                            if (userId != null){
                                user_id = userId
                            }else{
                                user_id = mPreferenceUtil.getUserID() ?: ""
                            }
                            requireView().findViewById<LinearLayout>(R.id.ll_view_all_container).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                            // Each emission installs a new horizontal adapter in place of the old
                            // one.
                            requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
                                layoutManager = LinearLayoutManager(
                                    this@ProfileFragment.context,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                                adapter =
                                    BadgesAdapter(response.data.earned_badges as ArrayList<Badge>,
                                        user_id = user_id ?: "")
                            }
                            // The listener captures user_id from this emission, so the badges
                            // screen opens for the profile rendered last.
                            requireView().findViewById<TextView>(R.id.tv_view_all)
                                .setOnClickListener(object : View.OnClickListener{
                                    override fun onClick(v: View?) {
                                        context?.let {
                                            it.startActivity(Intent(context, BadgesActvity::class.java).putExtra("user_id", user_id ))
                                        }
                                    }

                                })
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.ll_view_all_container).visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
                        }
                        if (response.data.has_profile_pic == true) {
                            // Gives the thumbnail path one leading slash: "pics/a.jpg" becomes
                            // "/pics/a.jpg", while "/pics/a.jpg" stays as it is.
                            var profileImageName = if (response.data?.profile_pic?.thumbnail?.startsWith("/") == true) {
                                    response.data.profile_pic.thumbnail.orEmpty()
                            } else {
                                "/" + response.data.profile_pic?.thumbnail
                            }
                            // Other users' pictures load from the fixed host plus that path, using
                            // Glide's default caching. Own pictures take the stored-URL branch
                            // below.
                            if (is_foreign_profile) {
                                Glide.with(requireContext())
                                    .load("https://cdn.media.example" + profileImageName)
                                    .circleCrop()
                                    .transition(DrawableTransitionOptions.withCrossFade(200))
                                    .into(requireView().findViewById<ImageView>(R.id.iv_profile_pic))
                            } else {
                                // If no picture URL was stored before, the hosting MainActivity
                                // refreshes its user UI once the URL is saved. Otherwise the
                                // stored URL is simply overwritten.
                                if(mPreferenceUtil.getUserProfilePic() == ""){
                                    mPreferenceUtil.setUserProfilePic(response.data?.profile_image_url)
                                    if (activity is MainActivity) {
                                        (activity as MainActivity).setUserUI()
                                    }
                                }else{
                                    mPreferenceUtil.setUserProfilePic(response.data?.profile_image_url)
                                }
                                // After a successful edit, a new timestamp signature is stored and
                                // the activity UI is refreshed. Clearing the flag keeps later
                                // emissions from changing the signature again.
                                if(is_updated){
                                    mPreferenceUtil.setSignature(System.currentTimeMillis())
                                    if (activity is MainActivity) {
                                        (activity as MainActivity).setUserUI()
                                    }
                                    is_updated = false
                                }

                                Log.e("myloggggg","image path : " + response.data?.profile_image_url)
                                Log.e("myloggggg","signature : " + mPreferenceUtil.getSignature())
                                // The current drawable is removed first. The load below appends
                                // the stored signature, as in ".../me.jpg?12345", and with disk
                                // and memory caches off Glide fetches the image on every emission.
                                requireView().findViewById<ImageView>(R.id.iv_profile_pic).setImageResource(0)
                                requireView().findViewById<ImageView>(R.id.iv_profile_pic).invalidate()
                                // The signature query parameter forces a fresh load after the picture changes
                                Glide.with(requireContext())
                                    .load(response.data?.profile_image_url + "?" +
                                            mPreferenceUtil.getSignature())
                                    .circleCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .placeholder(R.drawable.placeholder_user_grey_plain_oval)
                                    .transition(DrawableTransitionOptions.withCrossFade(200))
                                    .into(requireView().findViewById<ImageView>(R.id.iv_profile_pic))
                            }
                        } else {
                            // Users without a picture get the grey oval placeholder.
                            requireView().findViewById<ImageView>(R.id.iv_profile_pic)
                                .setImageResource(R.drawable.placeholder_user_grey_plain_oval)
                        }
                        requireView().findViewById<LinearLayout>(R.id.ll_follower)
                            .setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    val followers_count =
                                        requireView().findViewById<TextView>(R.id.tv_follower_count)
                                    // The count is parsed back from the TextView that this
                                    // observer filled from followers_count, so the list opens only
                                    // when the count is above zero.
                                    if (followers_count.text.toString().toInt() > 0) {
                                        val bundle = Bundle()
                                        // Lists the viewed user's followers when an id was passed,
                                        // otherwise the signed-in user's.
                                        bundle.putString(
                                            "user_id", userId ?: user?.user_id!!
                                        )
                                        bundle.putString(
                                            "type", "followers"
                                        )
                                        val intent = Intent(
                                            requireActivity(),
                                            FollowersFollowingActvity::class.java
                                        )
                                        intent.putExtras(bundle)
                                        requireActivity().startActivity(intent)
                                    }
                                }
                            })

                        requireView().findViewById<LinearLayout>(R.id.ll_following)
                            .setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    val following_count =
                                        requireView().findViewById<TextView>(R.id.tv_following_count)
                                    if (following_count.text.toString().toInt() > 0) {
                                        val bundle = Bundle()
                                        bundle.putString(
                                            "user_id", userId ?: user?.user_id!!
                                        )
                                        // The same screen opens with type "followees" to list whom
                                        // this user follows.
                                        bundle.putString(
                                            "type",
                                            "followees"
                                        )
                                        val intent = Intent(
                                            requireActivity(),
                                            FollowersFollowingActvity::class.java
                                        )
                                        intent.putExtras(bundle)
                                        requireActivity().startActivity(intent)
                                    }
                                }
                            })

                        // Tapping the post count does the same as the view-work button.
                        requireView().findViewById<LinearLayout>(R.id.ll_post)
                            .setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    onClickViewWork()
                                }
                            })
                        // The literary badge text, nominee text and badge image each show only
                        // when their field is non-null.
                        if (response.data.badge != null) {
                            requireView().findViewById<TextView>(R.id.tv_literary_badge).text =
                                response.data.badge
                            requireView().findViewById<TextView>(R.id.tv_literary_badge).visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_literary_badge)
                                .visibility = View.GONE
                        }
                        if (response.data.aoy_nominee != null) {
                            requireView().findViewById<TextView>(R.id.tv_aoy_nominee).text =
                                response.data.aoy_nominee
                            requireView().findViewById<TextView>(R.id.tv_aoy_nominee).visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_aoy_nominee).visibility =
                                View.GONE
                        }
                        if (response.data.badge_image_url != null) {
                            requireView().findViewById<ImageView>(R.id.iv_literary_badge).visibility = View.VISIBLE
                            Glide.with(requireContext())
                                .load(response.data.badge_image_url)
                                .transition(DrawableTransitionOptions.withCrossFade(200))
                                .into(requireView().findViewById<ImageView>(R.id.iv_literary_badge))
                        } else {
                            requireView().findViewById<ImageView>(R.id.iv_literary_badge).visibility =
                                View.GONE
                        }

                        // On the user's own profile the whole button row is hidden.
                        if (response.data.is_self_profile) {
                            val ll_button_layout =
                                requireView().findViewById<LinearLayout>(R.id.ll_button_layout)
                            ll_button_layout.gone()
                        } else {
                            // A followed user gets a grey "following" button, others a blue
                            // "follow" one. followUnfollowAuthor flips this flag and re-emits,
                            // which brings control back here.
                            if (response.data.is_current_user_following) {
                                //follower
                                requireView().findViewById<TextView>(R.id.tv_follow_button).text =
                                    requireContext().getString(R.string.following)
                                requireView().findViewById<TextView>(R.id.tv_follow_button)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.brown_grey
                                        )
                                    )
                                requireView().findViewById<TextView>(R.id.tv_follow_button)
                                    .setBackground(
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.rounded_gray_corner
                                        )
                                    )
                            } else {
                                //not a follower
                                requireView().findViewById<TextView>(R.id.tv_follow_button).text =
                                    requireContext().getString(R.string.follow)
                                requireView().findViewById<TextView>(R.id.tv_follow_button)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.white
                                        )
                                    )
                                requireView().findViewById<TextView>(R.id.tv_follow_button)
                                    .setBackground(
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.rounded_blue_corner
                                        )
                                    )
                            }
                        }
                    }
                }
            })

        requireView().findViewById<TextView>(R.id.tv_follow_button)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Without a rendered profile the ViewModel has no action or user id to send,
                    // so the click is ignored.
                    if (userProfileResponse == null) return
                    viewModel.followUnfollowAuthor()
                }
            })
        requireView().findViewById<TextView>(R.id.tv_view_work_button)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onClickViewWork()
                }
            })


        setupSnackbar()
        // The message button is hidden in every mode.
        requireView().findViewById<TextView>(R.id.tv_message_button).visibility = View.GONE

    }

    /**
     * For another user, opens UsersWorkActivity with the loaded author's id and name. If that
     * profile has not loaded yet, it requests it again and opens nothing on this tap. For the own
     * profile it uses the saved user's id and name instead.
     */
    fun onClickViewWork() {
        if (userId != null) {
            if (userProfileResponse != null) {
                val context = this.activity

                val author_id = userProfileResponse?.data?.user_id ?: ""
                // Missing name parts become empty strings, so a first name "Jane" with no last
                // name gives "Jane ".
                val author_name = (userProfileResponse?.data?.first_name
                    ?: "") + " " + (userProfileResponse?.data?.last_name ?: "")

                context?.let {
                    it.startActivityForResult(
                        UsersWorkActivity.getInstance(
                            context,
                            author_id,
                            author_name
                        ),
                        VIEW_WORK_REQUEST_CODE
                    )
                }
            } else {
                viewModel.getUserProfile(userId!!)
            }
        } else {
            if (user != null) {
                val context = this.activity
                context?.let {
                    it.startActivityForResult(
                        UsersWorkActivity.getInstance(
                            context,
                            user!!.user_id ?: "",
                            user!!.name
                        ),
                        VIEW_WORK_REQUEST_CODE
                    )
                }
            }
        }

        Log.d("beta", userId ?: user!!.user_id!!)

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Re-reads the saved user on every call, so after an edit or sign-in the own-profile view uses
     * fresh data. On the first call the observer is attached only after this returns, so it sees
     * is_foreign_profile already set.
     */
    private fun updateUI() {
        user = mPreferenceUtil.getUser()
        if (userId == null) {
            if (user == null) {
                showNoProfileView()
            } else {
                showUserProfileView()
            }
            is_foreign_profile = false
        } else {
            showAuthorProfileView()
            is_foreign_profile = true
        }
    }

    /**
     * Other-user mode shows the content and button row and fetches both profile and badges. userId
     * is non-null here because updateUI checked it.
     */
    private fun showAuthorProfileView() {
        val ll_button_layout = requireView().findViewById<LinearLayout>(R.id.ll_button_layout)
        ll_button_layout.visible()
        val sv_content = requireView().findViewById<ScrollView>(R.id.sv_content)
        sv_content.visible()
        val cl_no_login_view = requireView().findViewById<ConstraintLayout>(R.id.cl_no_login_view)
        cl_no_login_view.gone()
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.visible()
        initToolbar()
        viewModel.getUserProfile(userId!!)
        viewModel.getUserBadges(userId!!)
    }

    /**
     * Own-profile mode (userId null) gets the drawer icon and the profile menu. Other-user mode
     * clears the menu, so no own-profile items remain, and shows a back arrow.
     */
    private fun initToolbar() {
        if (userId == null) {
            requireView().findViewById<Toolbar>(R.id.toolbar)
                .setNavigationIcon(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_hamburger
                    )
                )
            requireView().findViewById<Toolbar>(R.id.toolbar)
                .setNavigationOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (activity is MainActivity)
                            (activity as MainActivity).openDrawer()
                    }
                })
            requireView().findViewById<Toolbar>(R.id.toolbar).menu.clear()
            requireView().findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.profile_menu)
            requireView().findViewById<Toolbar>(R.id.toolbar)
                .setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        // Any item other than edit is treated as logout, which requires the host
                        // to be MainActivity.
                        if (item.itemId == R.id.menu_profile_edit) {
                            openEditProfileFragment()
                        } else {
                            (activity as MainActivity).confirmLogout()
                        }
                        return true
                    }
                })
        } else {
            requireView().findViewById<Toolbar>(R.id.toolbar).menu.clear()
            requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_arrow_back_white
                )
            )

            requireView().findViewById<Toolbar>(R.id.toolbar)
                .setNavigationOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Back finishes the host only when it is ProfileActivity; in any other
                        // host the tap does nothing.
                        if (activity is ProfileActivity)
                            (activity as ProfileActivity).finish()
                    }
                })
        }
    }

    private fun openEditProfileFragment() {
        // Needs a saved user; the menu that calls this is set up only in own-profile mode, where
        // updateUI found one. Editing is allowed only with a confirmed email; otherwise a short
        // snackbar asks for verification.
        val user = mPreferenceUtil.getUser()!!
        if (user.is_email_confirmed) {
            startActivityForResult(
                Intent(context, EditProfileActivity::class.java),
                UPDATE_REQUEST
            )
        } else {
            view?.let {
                it.showSnackbar("Please verify email first", Snackbar.LENGTH_SHORT)
            }
        }
    }

    /**
     * Own-profile mode shows the content, hides the button row and fetches only the profile, not
     * the badges.
     */
    private fun showUserProfileView() {
        val ll_button_layout = requireView().findViewById<LinearLayout>(R.id.ll_button_layout)
        ll_button_layout.gone()
        val sv_content = requireView().findViewById<ScrollView>(R.id.sv_content)
        sv_content.visible()
        val cl_no_login_view = requireView().findViewById<ConstraintLayout>(R.id.cl_no_login_view)
        cl_no_login_view.gone()
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.visible()
        initToolbar()
        viewModel.getUserProfile(user!!.user_id)
    }

    /**
     * Login-prompt mode hides this fragment's toolbar and content and asks MainActivity to show
     * its own toolbar, so this mode requires that host.
     */
    private fun showNoProfileView() {
        val ll_button_layout = requireView().findViewById<LinearLayout>(R.id.ll_button_layout)
        ll_button_layout.gone()
        val sv_content = requireView().findViewById<ScrollView>(R.id.sv_content)
        sv_content.gone()
        val cl_no_login_view = requireView().findViewById<ConstraintLayout>(R.id.cl_no_login_view)
        cl_no_login_view.visible()
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.gone()

        (activity as MainActivity).showToolbar()
        requireView().findViewById<AppCompatButton>(R.id.btn_login)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    requireActivity().startActivity(
                        Intent(
                            requireContext(), LoginFlowActivity::class.java
                        )
                    )
                }
            })
    }

    /**
     * Binds snackbarText to snackbars on the root view. It runs at the end of onViewCreated, when
     * view is already set.
     */
    private fun setupSnackbar() {
        view?.let {
            it.setupSnackbar(
                this as LifecycleOwner,
                viewModel.snackbarText,
                Snackbar.LENGTH_SHORT
            )
        }

    }

    /**
     * After a successful edit, marks is_updated and rebuilds the view, which refetches the
     * profile; the observer then stores a new picture signature. Other request codes are ignored
     * here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UPDATE_REQUEST && resultCode == Activity.RESULT_OK) {
            is_updated = true
            updateUI()
        }
    }
}
