/*
 * Shows completed contests in a list and opens a detail screen when one is tapped. On view
 * creation it gets its view model from the base fragment's factory and ties the progress overlay
 * to the loading flag. It then loads contests for the stored preferred language, and setLanguage
 * reloads them for another language. Each load sets the flag, replaces the view model's LiveData
 * and observes it. It then fills the RecyclerView with a new adapter, or shows a toast when no
 * data came back.
 */
package com.obbelor.ui.contest

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.model.contest.Contest
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.contest.contestdetail.ContestDetail
import com.obbelor.utils.PreferenceUtil

class PastContestFragment : BaseFragment(), ContestListItemClicked {
    private lateinit var viewModel: PastContestViewModel
    lateinit var mPref: PreferenceUtil

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.past_contest_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPref = PreferenceUtil(activity as ContestActivity)
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(PastContestViewModel::class.java)
        // Any value other than true, including null, hides the overlay.
        viewModel.dataLoading.observe(this, Observer {
            if(it==true){
                requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility=View.VISIBLE
            }else{
                requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility=View.GONE
            }
        })
        // The !! throws if no preferred language is stored.
        val lang = mPref.getPreferredLanguage()!!
        loadData(lang)
    }


    override fun contestSelected(item: Contest) {
        val intent = Intent(context, ContestDetail::class.java)
        intent.putExtra("contestId", item.id)
        intent.putExtra("coverImageUrl", item.banner)
        intent.putExtra("contest_title", item.title)
        intent.putExtra("data", item)
        intent.putExtra("past_contest",true)
        // When hosted by OnGoingContestActvity, all of that activity's launch extras are copied
        // onto the detail intent as well. Because putExtras runs after the contest fields are set,
        // any same-named keys from the activity replace them.
        if(context is OnGoingContestActvity) {
            val issue_data = ((context as OnGoingContestActvity).getIntent().extras)
            intent.putExtras(issue_data!!)
        }
        startActivity(intent)
    }

    private fun loadData(lang: String) {
        viewModel._dataLoading.postValue(true)
        viewModel.getContestList(lang)
        // The observer is added to the LiveData just assigned by getContestList, and a null
        // resource is ignored.
        viewModel.contentListData.observe(this, Observer {
            if(it!=null){
                if (it.data != null) {
                    val contestListAdapter = ContestListAdapter(it.data!!.contests!!, this)
                    view!!.findViewById<RecyclerView>(R.id.rv_contest_list).adapter = contestListAdapter
                    viewModel._dataLoading.postValue(false)
                }else{
                    Toast.makeText(activity,getString(R.string.past_contest_data_cannot_load), Toast.LENGTH_SHORT).show()
                    viewModel._dataLoading.postValue(false)
                }
            }
        })
    }

    fun setLanguage(s: String) {
        loadData(s)
    }

}
