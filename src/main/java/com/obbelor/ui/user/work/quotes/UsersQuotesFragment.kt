/*
 * Shows one user's quotes in a list, using a ViewModel shared with the hosting activity.
 * newInstance stores the shown user's id and the viewer's id in the arguments. onCreate reads the
 * user id, then onViewCreated works out ownership, requests the quotes and observes the response
 * before initView builds the adapter. The observer hides the progress view and shows either the
 * list or the empty view. Likes go back to the ViewModel, and refresh asks for the same user's
 * quotes again.
 */
package com.obbelor.ui.user.work.quotes

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.commonadapter.commonviewholder.ContentListener
import com.obbelor.ui.user.work.UsersWorkActivityViewModel
import com.obbelor.ui.write.WritingLanguageSelection
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.gone
import com.obbelor.utils.setupSnackbar
import com.obbelor.utils.visible

/*UsersQuotesFragment is a Simple Fragment UI for a user's Quotes */

class UsersQuotesFragment : BaseFragment() {

    private lateinit var userId: String
    private lateinit var viewModel: UsersWorkActivityViewModel
    private lateinit var adapter: UsersQuotesAdapter
    lateinit var mPref : PreferenceUtil
    var is_owner = false
    companion object {
        const val USER_ID_PARAM = "user_id"
        /**
         * The viewer's id is also kept in the arguments because mPref is only set by newInstance,
         * so a fragment recreated from its arguments alone can still work out ownership.
         */
        private const val OWNER_ID_PARAM = "owner_id"
        @JvmStatic
        fun newInstance(userId: String, pref: PreferenceUtil) =
            UsersQuotesFragment().apply {
                arguments = Bundle().apply {
                    putString(USER_ID_PARAM, userId)
                    putString(OWNER_ID_PARAM, pref.userID)
                }
                mPref = pref
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if the user id is missing; if arguments are null, userId stays
            // uninitialized and the first read in onViewCreated throws.
            userId = it.getString(USER_ID_PARAM)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_users_quotes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefers mPref and falls back to the stored owner id; for example, userId "7" with viewer
        // "7" gives true. This must run before initView, which passes is_owner to the adapter.
        is_owner = (userId == (if (::mPref.isInitialized) mPref.userID else arguments?.getString(OWNER_ID_PARAM)))

        // Scoped to the activity, so every fragment of that activity gets the same ViewModel and
        // the same LiveData.
        viewModel = ViewModelProvider(requireActivity(), getViewModelFactory()).get(
            UsersWorkActivityViewModel::class.java
        )

        viewModel.getUsersQuotes(userId)
        // adapter is only assigned later in initView, but LiveData delivers values only once the
        // view lifecycle is started, which happens after onViewCreated returns.
        viewModel.usersQuotesAndAudioResponse.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<ConstraintLayout>(R.id.progress_view).gone()
            if(it.data.isNotEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.quote_recycle_view).visible()
                requireView().findViewById<ConstraintLayout>(R.id.cl_empty_view).gone()
                adapter.replaceItems(it.data)
            } else {
                requireView().findViewById<RecyclerView>(R.id.quote_recycle_view).gone()
                requireView().findViewById<ConstraintLayout>(R.id.cl_empty_view).visible()
            }
        })
        initView()
    }

    /**
     * Only valid after onViewCreated, since viewModel and userId are lateinit.
     */
    fun refresh() {
        viewModel.getUsersQuotes(userId)
    }

    private fun initView() {
        // view is non-null here because this is reached from onViewCreated.
        setupSnackbar()
        adapter = UsersQuotesAdapter(object : ContentListener {
            override fun onLikeContent(content: Content) {
                viewModel.toggleLikeContent(content)
            }

            override fun onBookmarkContent(content: Content) {

            }

            override fun onClick(content: Content) {

            }
        }, is_owner)
        requireView().findViewById<RecyclerView>(R.id.quote_recycle_view).adapter = adapter
        requireView().findViewById<TextView>(R.id.tv_submit_story).setOnClickListener {
            val intent = Intent(activity, WritingLanguageSelection::class.java)
            intent.putExtra("type","quote")
            startActivity(intent)
        }
    }

    private fun setupSnackbar() {
        view?.setupSnackbar(this, viewModel.snackbarText, Snackbar.LENGTH_SHORT)
    }
}
