/*
 * Shows one user's audios in a list, reading the user id from the arguments set by newInstance.
 * Once the view exists it takes the ViewModel scoped to the host activity, starts loading that
 * user's audios and observes the response, which hides the progress view and either fills the
 * adapter or shows the empty view. initView builds the adapter with its content listener, wires
 * the submit button and links the ViewModel's snackbar text to the view; onDestroyView detaches
 * the adapter again.
 */
package com.obbelor.ui.user.work.audios

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.obbelor.R
import com.obbelor.model.network.UsersQuotesAndAudioResponse
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.audio.ComingSoonAudioActivity
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.commonadapter.commonviewholder.ContentListener
import com.obbelor.ui.user.work.UsersWorkActivityViewModel
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.gone
import com.obbelor.utils.setupSnackbar
import com.obbelor.utils.visible

import kotlinx.android.synthetic.main.fragment_users_audios.*

/**
 * A simple [Fragment] subclass.
 * Use the [UsersAudiosFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class UsersAudiosFragment : BaseFragment() {

    // Set only in onCreate from the USER_ID_PARAM argument; it must be present before
    // onViewCreated reads it.
    private lateinit var userId: String
    // Scoped to the host activity through requireActivity(), so it outlives this fragment's view.
    private lateinit var viewModel: UsersWorkActivityViewModel
    private lateinit var adapter: UsersAudiosAdapter
    lateinit var mPref: PreferenceUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userId = it.getString(USER_ID_PARAM)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_users_audios, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(UsersWorkActivityViewModel::class.java)
        // The load starts before the observer is added; LiveData hands a new observer the latest
        // value, so a result posted early is still received.
        viewModel.getUsersAudios(userId)
        viewModel.usersAudiosResponse.observe(viewLifecycleOwner, object: Observer<UsersQuotesAndAudioResponse>{
            override fun onChanged(t: UsersQuotesAndAudioResponse) {
                progress_view.gone()
                // An empty list shows cl_empty_view instead of the list; in both cases the
                // progress view is hidden first.
                if (t.data.isNotEmpty()) {
                    audio_recycle_view.visible()
                    cl_empty_view.gone()
                    adapter.replaceItems(t.data);
                } else {
                    audio_recycle_view.gone()
                    cl_empty_view.visible()
                }
            }
        })
        // The observer only fires once the view lifecycle is started, after this method returns,
        // so adapter is assigned here before onChanged first uses it.
        initView()
    }

    private fun initView() {
        // Needs viewModel already assigned and view non-null, which holds once onCreateView has
        // returned a view.
        setupSnackbar()
        val listener = object : ContentListener {
            override fun onLikeContent(content: Content) {
                TODO("not implemented")
            }

            override fun onBookmarkContent(content: Content) {
                // Bookmark toggles go to the shared ViewModel; plain clicks do nothing here.
                viewModel.toggleBookmarkContent(content)
            }

            override fun onClick(content: Content) {
            }
        }
        adapter = UsersAudiosAdapter(listener, requireContext())
        audio_recycle_view.adapter = adapter
        tv_submit_audio.setOnClickListener { view ->
            requireContext().startActivity(Intent(context, ComingSoonAudioActivity::class.java))
        }
    }

    override fun onDestroyView() {
        // Taking the adapter off the list releases its player.
        audio_recycle_view.adapter = null
        super.onDestroyView()
    }

    private fun setupSnackbar() {
        view?.setupSnackbar(this, viewModel.snackbarText, Snackbar.LENGTH_SHORT)
    }

    companion object {
        /**
         * Key under which newInstance stores the user id and onCreate reads it back.
         */
        const val USER_ID_PARAM = "user_id"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param userId Id of the user whose audios are shown.
         * @param pref Preferences handed to the fragment.
         * @return A new instance of fragment UsersAudiosFragment.
         */
        @JvmStatic
        fun newInstance(userId: String, pref: PreferenceUtil) =
                UsersAudiosFragment().apply {
                    arguments = Bundle().apply {
                        putString(USER_ID_PARAM, userId)
                        // mPref resolves to the fragment, not the Bundle, so the preferences are
                        // set on the instance and are not kept in the arguments.
                        mPref = pref
                    }
                }
    }
}
