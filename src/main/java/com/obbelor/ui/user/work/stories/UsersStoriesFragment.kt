/*
 * Shows one user's stories in a list, with the data coming from the view model that the host
 * activity also uses. onCreate reads the user id from the arguments. onViewCreated requests that
 * user's stories, observes the response and then calls initView to build the adapter. Each
 * response is merged across languages and switches the screen between the list and an empty view.
 * Item taps open the reader, bookmark and like actions go to the view model, and the submit button
 * opens language selection.
 */
package com.obbelor.ui.user.work.stories

import android.content.Context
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
import com.obbelor.ui.write.WritingLanguageSelection
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.gone
import com.obbelor.utils.setupSnackbar
import com.obbelor.utils.visible

class UsersStoriesFragment : BaseFragment() {
    lateinit var mPref: PreferenceUtil

    private lateinit var viewModel: UsersWorkActivityViewModel
    private lateinit var userId: String
    private lateinit var storyAdapter: UsersStoriesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The id is required: a missing key throws here, and if there are no arguments at all,
            // userId stays unset and fails on first use.
            userId = it.getString(USER_ID_PARAM)!!
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_users_stories, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity returns the same view model instance the activity and any other
        // fragment using it as owner receive.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(UsersWorkActivityViewModel::class.java)
        viewModel.getUsersStories(userId)
        // LiveData calls this observer only once the view lifecycle is started, which is after
        // initView below has assigned storyAdapter, so the adapter is ready when replaceItems
        // runs.
        viewModel.userContentResponse.observe(viewLifecycleOwner, Observer<UsersStoriesAndPoemsResponse> {
            requireView().findViewById<ConstraintLayout>(R.id.progress_view).gone()
            if (it.data != null) {
                // Lists are appended in a fixed language order and null lists are skipped; for
                // example, 2 English, null Hindi and 1 Tamil give 3 items with the English ones
                // first.
                val contents = mutableListOf<Content>()
                it?.data?.english?.let { en -> contents.addAll(en) }
                it?.data?.hindi?.let { hi -> contents.addAll(hi) }
                it?.data?.marathi?.let { mr -> contents.addAll(mr) }
                it?.data?.gujarati?.let { gu -> contents.addAll(gu) }
                it?.data?.oriya?.let { or -> contents.addAll(or) }
                it?.data?.bengali?.let { bn -> contents.addAll(bn) }
                it?.data?.telugu?.let { te -> contents.addAll(te) }
                it?.data?.kannada?.let { kn -> contents.addAll(kn) }
                it?.data?.tamil?.let { ta -> contents.addAll(ta) }
                it?.data?.malayalam?.let { ml -> contents.addAll(ml) }
                if (contents.size > 0) {
                    requireView().findViewById<RecyclerView>(R.id.story_recycle_view).visible()
                    requireView().findViewById<ConstraintLayout>(R.id.cl_empty_view).gone()
                    storyAdapter.replaceItems(contents)
                    storyAdapter.contentType = "story"
                } else {
                    requireView().findViewById<RecyclerView>(R.id.story_recycle_view).gone()
                    requireView().findViewById<ConstraintLayout>(R.id.cl_empty_view).visible()
                }
            } else {
                // A response with null data shows the same empty state as one with zero stories.
                requireView().findViewById<RecyclerView>(R.id.story_recycle_view).gone()
                requireView().findViewById<ConstraintLayout>(R.id.cl_empty_view).visible()
            }
        })
        initView()
    }

    private fun initView() {
        setupSnackbar()
        // newInstance may already have set mPref, but a fragment recreated from saved state comes
        // back without it, so it is built from the host activity here; that cast assumes the host
        // is a UsersWorkActivity.
        if (!::mPref.isInitialized) {
            mPref = PreferenceUtil(activity as UsersWorkActivity)
        }
        val listener = object : ContentListener {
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
        storyAdapter = UsersStoriesAdapter(listener, mPref)
        requireView().findViewById<RecyclerView>(R.id.story_recycle_view).apply {
            adapter = storyAdapter
        }

        requireView().findViewById<TextView>(R.id.tv_submit_story).setOnClickListener(View.OnClickListener {
            val intent = Intent(activity as Context, WritingLanguageSelection::class.java)
            intent.putExtra("type", "story")
            startActivity(intent)
        })
    }

    private fun setupSnackbar() {
        // The snackbar is bound to the fragment's view and shows whatever text the shared view
        // model posts.
        view?.setupSnackbar(this, viewModel.snackbarText, Snackbar.LENGTH_SHORT)
    }


    companion object {
        const val USER_ID_PARAM = "user_id"

        @JvmStatic
        fun newInstance(userId: String, pref: PreferenceUtil) =
                UsersStoriesFragment().apply {
                    arguments = Bundle().apply {
                        putString(USER_ID_PARAM, userId)
                    }
                    // mPref is kept only as a field, not in the arguments bundle, so it does not
                    // survive recreation; initView covers that case.
                    this.mPref = pref
                }
    }

    private fun startReaderActivity(clickedItemPosition: Content) {
        val intent = Intent(context, ReaderActivity::class.java)
        intent.putExtra("content_param", clickedItemPosition)
        intent.putExtra("content_type", "story")
        // The reader receives is_update only when the shown user's id matches the id stored in
        // preferences.
        if (userId == mPref.getUserID())
            intent.putExtra("is_update", true)
        context?.startActivity(intent)
    }

}
