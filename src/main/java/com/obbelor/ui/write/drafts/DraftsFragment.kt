/*
 * Shows the user's drafts in a paged list, and lets each one be opened in the editor or deleted
 * after a confirmation. Pages come from DraftsViewModel using a local counter, and each page that
 * arrives through draftsList is appended to the adapter and clears the loading flag. A delete runs
 * from onDeleteDraftClick, which stores the id, through areYouSure, to deleteDraft, which removes
 * the row at once.
 */
package com.obbelor.ui.write.drafts

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.write.drafts.adapter.DraftsAdapter
import com.obbelor.ui.write.drafts.adapter.DraftsEventListener
import com.obbelor.ui.write.drafts.model.draft_list.Draft_List_Response
import com.obbelor.ui.write.editor.EditorActivity
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.setupSnackbar
import com.google.android.material.snackbar.Snackbar
import com.obbelor.utils.customview.EndlessRecyclerViewScrollListener

class DraftsFragment : BaseFragment(), DraftsEventListener {
    private lateinit var viewModel: DraftsViewModel
    val data = ArrayList<Draft_List_Response?>()
    lateinit var adapter: DraftsAdapter
    /**
     * This is the page number last requested. It starts at 1 for the first load in onViewCreated
     * and goes up by one on each load-more callback, so the second request is page 2.
     */
    var page = 1
    lateinit var mPref: PreferenceUtil
    /**
     * This holds the id of the draft waiting for confirmation. -1 means none, and deleteDraft then
     * does nothing. A draft with a null id also maps to -1.
     */
    var delete_draft_id: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val parent = this.activity
        // mPref is set only when the host is DraftsActvity. Under any other host it stays
        // uninitialized, and reading it throws.
        if (parent is DraftsActvity) mPref = PreferenceUtil(parent)
        return inflater.inflate(R.layout.fragment_drafts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(DraftsViewModel::class.java)
        view.setupSnackbar(viewLifecycleOwner, viewModel.snackbarText, Snackbar.LENGTH_SHORT)
        adapter =
            DraftsAdapter(data, this)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        viewModel.getDrafts(page)
        // The cast needs recycler_view to already have a LinearLayoutManager; otherwise it throws
        // ClassCastException.
        val layoutManager: LinearLayoutManager =
            requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager as LinearLayoutManager
        requireView()
            .findViewById<RecyclerView>(R.id.recycler_view)
            .addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(pageno: Int, totalItemsCount: Int, recyclerView: RecyclerView) {
                    page++
                    viewModel.getDrafts(page)
                }
            })
        viewModel.dataLoading.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility = View.VISIBLE
            } else
                requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility = View.GONE
        })
        viewModel.draftsList.observe(viewLifecycleOwner, Observer {
            // Any emission, including null, turns off the progress view through the dataLoading
            // observer above.
            viewModel._dataLoading.postValue(false)
            if (it != null) {
                // Rows are appended, not replaced, so each page adds to the pages before it.
                adapter.mList.addAll(it)
                adapter.notifyDataSetChanged()
            }

        })
    }

    /**
     * The editor gets only the draft's id, under the "draft_id" extra.
     */
    override fun onDraftClick(data : Draft_List_Response) {
         val intent = Intent(requireContext(), EditorActivity::class.java)
        intent.putExtra("draft_id",data.id)
        startActivity(intent)
    }

    /**
     * The dialog can't be dismissed by back or outside taps, so only OK (which deletes) or Cancel
     * closes it. The button colors are set after show because getButton returns the buttons only
     * once the dialog is shown.
     */
    fun areYouSure(position: Int) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setMessage(resources.getString(R.string.are_you_sure))
            .setCancelable(false)
            .setPositiveButton(
                resources.getString(R.string.ok),
                DialogInterface.OnClickListener { dialog: DialogInterface, id: Int ->
                    deleteDraft( position)
                })
            .setNegativeButton(
                resources.getString(R.string.cancel),
                DialogInterface.OnClickListener { dialog: DialogInterface, id: Int ->
                    dialog.dismiss()
                })
        val alert: AlertDialog = builder.create()
        alert.show()
        alert.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.dusty_orange))
        alert.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.dusty_orange))
    }

    private fun deleteDraft(position: Int) {
        if(delete_draft_id != -1) {
            val draft = adapter.mList[position]
            // The row is removed at once, without waiting for the delete result, and put back if
            // the delete fails.
            viewModel.deleterDraft(delete_draft_id) {
                // minOf keeps the index in range if the list has shrunk in the meantime. With
                // position 5 and only 3 rows left, the draft is put back at index 3, the end.
                adapter.mList.add(minOf(position, adapter.mList.size), draft)
                adapter.notifyDataSetChanged()
            }
            adapter.removePosition(position)
        }
    }

    override fun onDeleteDraftClick(data: Draft_List_Response, position: Int) {
        delete_draft_id = data.id ?: -1
        areYouSure(position)
    }


}
