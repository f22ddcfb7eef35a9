/*
 * Shows the cards for choosing what to write (story, poem, quote, audio) and a list of recent
 * drafts, hosted by either MainActivity or WriteTopicSelectionActivity. The view model is fetched
 * in onActivityCreated, and onResume asks it for drafts each time the screen comes back. The
 * draftsList observer then refills the adapter and shows or hides the header and "view all" link.
 * Tapping a writing card opens WritingLanguageSelection with a "type" extra, or asks the host to
 * force a login when no user token is stored. Deleting a draft goes through a confirmation dialog
 * that records the id, calls the view model, and removes the row locally.
 */
package com.obbelor.ui.write.topic_selection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.obbelor.R
import com.obbelor.model.contest.Contest
import com.obbelor.ui.MainActivity
import com.obbelor.ui.audio.ComingSoonAudioActivity
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.contest.WriteTopicSelectionActivity
import com.obbelor.ui.write.WritingLanguageSelection
import com.obbelor.ui.write.drafts.DraftsActvity
import com.obbelor.ui.write.drafts.adapter.RecentDraftsAdapter
import com.obbelor.ui.write.drafts.adapter.RecentDraftsEventListener
import com.obbelor.ui.write.drafts.model.Latest_Draft_List
import com.obbelor.ui.write.editor.EditorActivity
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.setupSnackbar
import com.google.android.material.snackbar.Snackbar

import dagger.android.support.AndroidSupportInjection

class WriteTopicSelection : BaseFragment(), RecentDraftsEventListener {

    /**
     * Host activities implement this, because the card click handlers cast the activity to it when
     * there is no user token; a host that does not implement it fails with a ClassCastException on
     * those taps.
     */
    interface WriteTopicSelectionNotifier {
        fun forceUserToLogin()
    }

    /**
     * Assigned in onActivityCreated; onResume and deleteDraft rely on that having already run.
     */
    private lateinit var viewModel:WriteTopicSelectionViewModel
    /**
     * Handed to RecentDraftsAdapter when the adapter is built; after that the fragment reads and
     * changes rows through adapter.mList.
     */
    val data: ArrayList<Latest_Draft_List?> = ArrayList()
    lateinit var adapter: RecentDraftsAdapter
    /**
     * Id of the draft awaiting delete confirmation; -1 means none, and deleteDraft sends no
     * request in that case.
     */
    var delete_draft_id: Int=-1
    lateinit var preferenceUtil:PreferenceUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // PreferenceUtil is built from whichever of the two known host activities holds this
        // fragment, and the click handlers read the user token from it.
        if(activity is MainActivity){
            preferenceUtil=PreferenceUtil(activity as MainActivity)
        }else if(activity is WriteTopicSelectionActivity)
        {
            preferenceUtil=PreferenceUtil(activity as WriteTopicSelectionActivity)
        }

        return inflater.inflate(R.layout.write_topic_selection_fragment, container, false)
    }

    override fun onAttach(context: android.content.Context) {
        // Dependencies are injected before super.onAttach runs, so they are ready for the later
        // lifecycle callbacks that use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onActivityCreated, so viewModel is already set here, and every
        // return to this screen reloads the drafts.
        refreshDeafts()
    }

    fun refreshDeafts()
    {
        viewModel.getDrafts()
    }


    /**
     * An instance method that builds a separate fragment with an empty arguments bundle, so that
     * fragment's arguments are non-null but hold no Contest.
     */
    fun newInstance(): WriteTopicSelection {
        val args = Bundle()
        val fragment = WriteTopicSelection()
        fragment.setArguments(args)
        return fragment
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the view model survives configuration changes but not the
        // fragment's removal.
        viewModel = ViewModelProvider(this, getViewModelFactory()).get(WriteTopicSelectionViewModel::class.java)
        requireView().setupSnackbar(viewLifecycleOwner, viewModel.snackbarText, Snackbar.LENGTH_SHORT)
        adapter=RecentDraftsAdapter(data,this)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter=adapter


        // When arguments hold a Contest under "data", only its card types are shown.
        if(arguments!=null)
        {
            val data=requireArguments().getParcelable<Contest>("data")
            if(data!=null)
            {
                filterContestTypes(data)
            }
        }

        // Each emission replaces the adapter's rows completely instead of appending to them.
        viewModel.draftsList.observe(viewLifecycleOwner, object : Observer<List<Latest_Draft_List>>
        {
            override fun onChanged(it: List<Latest_Draft_List>?) {

                // An empty result clears the rows already in the adapter and hides the header and
                // "view all" link.
                if(!(it!!.isEmpty())) {
                    adapter.mList.clear()
                    adapter.mList.addAll(it)
                    adapter.notifyDataSetChanged()
                    requireView().findViewById<TextView>(R.id.tv_recent_drafts).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_view_all).visibility = View.VISIBLE
                }
                else
                {
                    adapter.mList.clear()
                    adapter.notifyDataSetChanged()
                    requireView().findViewById<TextView>(R.id.tv_recent_drafts).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_view_all).visibility = View.GONE
                }

            }
        })
    }

    /**
     * All four cards start INVISIBLE, which keeps their layout space, and each submission type
     * whose title matches turns its card back on. Unknown titles are ignored and repeated titles
     * are harmless. For titles ["poem", "audio"], only cv_poem and cv_audio end up VISIBLE.
     */
    fun filterContestTypes(data: Contest)
    {
        requireView().findViewById<CardView>(R.id.cv_poem).visibility=View.INVISIBLE
        requireView().findViewById<CardView>(R.id.cv_story).visibility=View.INVISIBLE
        requireView().findViewById<CardView>(R.id.cv_quotes).visibility=View.INVISIBLE
        requireView().findViewById<CardView>(R.id.cv_audio).visibility=View.INVISIBLE

        for(type in data.submissionType!!) {
            when (type!!.title) {
                "poem" -> requireView().findViewById<CardView>(R.id.cv_poem).visibility=View.VISIBLE
                "quote" -> requireView().findViewById<CardView>(R.id.cv_quotes).visibility=View.VISIBLE
                "story" -> requireView().findViewById<CardView>(R.id.cv_story).visibility=View.VISIBLE
                "audio" -> requireView().findViewById<CardView>(R.id.cv_audio).visibility=View.VISIBLE

            }
        }
    }
    /**
     * onViewCreated runs before onActivityCreated, so these listeners are attached before
     * filterContestTypes hides any cards.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isWriteFragment=activity is MainActivity
        val isWriteContestActivity=activity is WriteTopicSelectionActivity

        view.findViewById<CardView>(R.id.cv_story).setOnClickListener {

            // A null token means the user is not logged in; the host is then asked through
            // WriteTopicSelectionNotifier to force a login instead of opening the language screen.
            if (preferenceUtil.getUserToken() != null) {
                val intent=Intent(activity, WritingLanguageSelection::class.java)
                intent.putExtra("type","story")
                // Inside WriteTopicSelectionActivity, the fragment's arguments, including a
                // Contest under "data" when one is present, are copied into the intent so the next
                // screen receives them as well.
                if(activity is WriteTopicSelectionActivity)
                {
                    intent.putExtras(requireArguments())
                }
                startActivity(intent
                )
            } else {
                (activity as WriteTopicSelectionNotifier).forceUserToLogin()
            }


        }
        view.findViewById<CardView>(R.id.cv_poem).setOnClickListener {

            if (preferenceUtil.getUserToken() != null) {
                val intent=Intent(activity, WritingLanguageSelection::class.java)
                intent.putExtra("type","poem")
                if(activity is WriteTopicSelectionActivity)
                {
                    intent.putExtras(requireArguments())
                }
                startActivity(intent
                )
            } else {
                (activity as WriteTopicSelectionNotifier).forceUserToLogin()
            }

        }
        view.findViewById<CardView>(R.id.cv_quotes).setOnClickListener {

            if (preferenceUtil.getUserToken() != null) {
                val intent=Intent(activity, WritingLanguageSelection::class.java)
                intent.putExtra("type","quote")
                if(activity is WriteTopicSelectionActivity)
                {
                    intent.putExtras(requireArguments())
                }
                startActivity(intent
                )
            } else {
                (activity as WriteTopicSelectionNotifier).forceUserToLogin()
            }

        }

        view.findViewById<CardView>(R.id.cv_audio).setOnClickListener {

             // Audio skips the token check and opens ComingSoonAudioActivity for every user.
             startActivity(Intent(activity, ComingSoonAudioActivity::class.java))

        }


        requireView().findViewById<TextView>(R.id.tv_view_all).setOnClickListener {

            // The "view all" link opens the full drafts screen; the observer shows the link only
            // when there are drafts.
            startActivity(Intent(activity,DraftsActvity::class.java))
        }


    }

    override fun onDraftClick(data: Latest_Draft_List) {

        // Passes the draft's id as "draft_id" so that EditorActivity can open that draft.
        startActivity(
            Intent(requireContext(), EditorActivity::class.java)
                .putExtra("draft_id", data.id))
    }

    override fun onDeleteDraftClick(data: Latest_Draft_List, position: Int) {
        // A draft without an id is stored as -1, so confirming the dialog sends no delete request
        // for it.
        delete_draft_id=data.id ?: -1
        areYouSure(position)
    }
    fun areYouSure(position: Int)
    {
        // Because setCancelable(false) is set, back presses and outside taps do not close the
        // dialog; only OK or Cancel do. The position is captured now and used when OK is pressed.
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(resources.getString(R.string.are_you_sure))
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.ok)) { dialog, id ->
                // Delete the selected draft and drop it from the list

                deleteDraft()
                // The row is removed locally right away, without waiting for the delete result; a
                // failed delete shows the list again.
                adapter.removePosition(position)
                // Once the last row is gone, the header and "view all" link are hidden, which
                // matches what the observer does for an empty list.
                if(adapter.mList.size==0)
                {
                    requireView().findViewById<TextView>(R.id.tv_view_all).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_recent_drafts).visibility = View.GONE
                }
            }
            .setNegativeButton(resources.getString(R.string.cancel)) { dialog, id ->
                // Dismiss the dialog
                dialog.dismiss()
            }
        val alert = builder.create()
        alert.show()
        // The buttons are looked up after show(), once the dialog has built them, and both are
        // tinted dusty_orange.
        alert.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.dusty_orange))


        alert.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.dusty_orange))
    }
    private fun deleteDraft() {

        if (delete_draft_id != -1) {
            viewModel.deleterDraft(delete_draft_id)
        }
    }



}
