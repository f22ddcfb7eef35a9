/*
 * Shows the poems written by one user: it asks the activity-scoped view model to load them, and
 * when the response arrives it merges the per-language lists into one list for a RecyclerView, or
 * shows an empty view. The user id comes from the fragment arguments, and the preference helper
 * comes from newInstance or, failing that, from the hosting activity. Taps on items open the
 * reader, bookmark and like actions go to the view model, and the submit button starts the writing
 * flow for a poem.
 */
package com.obbelor.ui.user.work.poems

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
import com.obbelor.model.network.UsersStoriesAndPoemsResponse
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.commonadapter.commonviewholder.ContentListener
import com.obbelor.ui.reader.ReaderActivity
import com.obbelor.ui.user.work.UsersWorkActivity
import com.obbelor.ui.user.work.UsersWorkActivityViewModel
import com.obbelor.ui.user.work.stories.UsersStoriesAdapter
import com.obbelor.ui.write.WritingLanguageSelection
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.gone
import com.obbelor.utils.setupSnackbar
import com.obbelor.utils.visible

class UsersPoemsFragment : BaseFragment() {

    /**
     * Read from the arguments in onCreate; it must be set before onViewCreated, which uses it for
     * the request.
     */
    private lateinit var userId: String
    private lateinit var viewModel: UsersWorkActivityViewModel
    /**
     * Set only when the fragment is built through newInstance; it is not stored in the arguments,
     * so initView rebuilds it when it is still unset.
     */
    lateinit var mPref: PreferenceUtil
    private lateinit var storyAdapter: UsersStoriesAdapter

    companion object {
        const val USER_ID_PARAM = "user_id"

        @JvmStatic
        fun newInstance(userId: String , pref: PreferenceUtil): UsersPoemsFragment {
            return UsersPoemsFragment().apply {
                arguments = Bundle().apply {
                    putString(USER_ID_PARAM, userId)
                    mPref = pref
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Throws if the arguments hold no user id. If there are no arguments at all, userId
            // stays uninitialized and later reads of it throw.
            userId = it.getString(USER_ID_PARAM)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_users_poems, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the hosting activity, not this fragment, so the view model and its loaded data
        // outlive this fragment's view.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(UsersWorkActivityViewModel::class.java)
        viewModel.getUsersPoems(userId)
        // The observer is registered before initView sets storyAdapter. LiveData delivers values
        // only once the view lifecycle is started, which is after onViewCreated returns, so the
        // adapter exists by then.
        viewModel.usersPoemsResponse.observe(viewLifecycleOwner, Observer { usersPoemsAndStoriesResponse: UsersStoriesAndPoemsResponse ->
            requireView().findViewById<ConstraintLayout>(R.id.progress_view).gone()
            // A null data block means nothing was loaded, so the list is hidden and the empty view
            // is shown.
            if (usersPoemsAndStoriesResponse.data == null)
            {
                requireView().findViewById<RecyclerView>(R.id.poem_recycle_view).gone()
                requireView().findViewById<ConstraintLayout>(R.id.cl_empty_view).visible()

            } else {
                // Languages are appended in this fixed order, and null lists are skipped. For
                // example, 2 English, null Hindi and 1 Tamil poem give a list of 3: the two
                // English poems, then the Tamil one.
                var userPoemsList:ArrayList<Content> = ArrayList<Content>()
                if (usersPoemsAndStoriesResponse?.data?.english != null)
                    userPoemsList.addAll(usersPoemsAndStoriesResponse.data!!.english)

                if (usersPoemsAndStoriesResponse?.data?.hindi != null)
                    userPoemsList.addAll(usersPoemsAndStoriesResponse.data!!.hindi)

                if (usersPoemsAndStoriesResponse?.data?.marathi != null)
                    userPoemsList.addAll(usersPoemsAndStoriesResponse.data!!.marathi)

                if (usersPoemsAndStoriesResponse?.data?.gujarati != null)
                    userPoemsList.addAll(usersPoemsAndStoriesResponse.data!!.gujarati)

                if (usersPoemsAndStoriesResponse?.data?.oriya != null)
                    userPoemsList.addAll(usersPoemsAndStoriesResponse.data!!.oriya)

                if (usersPoemsAndStoriesResponse?.data?.bengali != null)
                    userPoemsList.addAll(usersPoemsAndStoriesResponse.data!!.bengali)

                if (usersPoemsAndStoriesResponse?.data?.telugu != null)
                    userPoemsList.addAll(usersPoemsAndStoriesResponse.data!!.telugu)

                if (usersPoemsAndStoriesResponse?.data?.kannada != null)
                    userPoemsList.addAll(usersPoemsAndStoriesResponse.data!!.kannada)

                if (usersPoemsAndStoriesResponse?.data?.tamil != null)
                    userPoemsList.addAll(usersPoemsAndStoriesResponse.data!!.tamil)

                if (usersPoemsAndStoriesResponse?.data?.malayalam != null)
                    userPoemsList.addAll(usersPoemsAndStoriesResponse.data!!.malayalam)

                // Data that is present but has every language null or empty ends up in the same
                // empty view as a null response.
                if (userPoemsList.size > 0) {
                    requireView().findViewById<RecyclerView>(R.id.poem_recycle_view).visible()
                    requireView().findViewById<ConstraintLayout>(R.id.cl_empty_view).gone()

                    storyAdapter.replaceItems(userPoemsList)
                    storyAdapter.contentType = "poem"
                }
                else
                {
                    requireView().findViewById<RecyclerView>(R.id.poem_recycle_view).gone()
                    requireView().findViewById<ConstraintLayout>(R.id.cl_empty_view).visible()
                }
            }

        })
        initView()
    }

    private fun initView() {
        setupSnackbar()
        // Covers a fragment created without newInstance or recreated by the system, where mPref
        // was never assigned. This cast throws if the host is not a UsersWorkActivity.
        if (!::mPref.isInitialized){
            mPref = PreferenceUtil(context = activity as UsersWorkActivity)
        }
        val contentListener = object : ContentListener{
            override fun onClick(content: Content) {
               startReaderActivity(content)
            }

            override fun onBookmarkContent(content: Content) {
                viewModel.toggleBookmarkContent(content)
            }

            override fun onLikeContent(content: Content) {
                viewModel.toggleLikeContent(content)
            }

        }
        storyAdapter = UsersStoriesAdapter(contentListener,mPref)
        requireView().findViewById<RecyclerView>(R.id.poem_recycle_view).adapter = storyAdapter

        requireView().findViewById<TextView>(R.id.tv_submit_story).setOnClickListener {
            var intent = Intent(activity, WritingLanguageSelection::class.java)
            // The "type" extra tells the writing flow to start a poem rather than a story.
            intent.putExtra("type", "poem")
            startActivity(intent)
        }
    }

    private fun setupSnackbar() {
        // Does nothing if the view is already gone, because view is null then.
        view?.setupSnackbar(this, viewModel.snackbarText, Snackbar.LENGTH_SHORT)
    }

    private fun startReaderActivity(content: Content) {
        val intent = Intent(context, ReaderActivity::class.java)
        intent.putExtra("content_param", content)
        intent.putExtra("content_type", "poem")
        // When the shown user is the one stored in preferences, the reader gets is_update so that
        // it can treat the poem as the owner's own work.
        if (userId.equals(mPref.userID))
        {
            intent.putExtra("is_update", true)
        }
        context?.startActivity(intent)
    }
}
