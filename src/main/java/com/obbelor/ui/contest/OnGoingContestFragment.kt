/*
 * Lists ongoing contests for a language and type fetched through a view model, and opens the
 * detail screen for a tapped contest. The language comes from the language argument, falling back
 * to the stored preferred language, and the type from the type argument, falling back to empty.
 * Each load removes observers from the list observed last time before observing the view model's
 * list again, so repeated loads through setLanguage do not pile up observers. A shared loading
 * flag drives the progress overlay and is cleared whether the result has data or not.
 */
package com.obbelor.ui.contest

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.model.contest.Contest
import com.obbelor.model.contest.ContestList
import com.obbelor.model.network.Resource
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.contest.contestdetail.ContestDetail
import com.obbelor.utils.PreferenceUtil

class OnGoingContestFragment : BaseFragment(), ContestListItemClicked {

    private lateinit var onGoingContestViewModel: OnGoingContestViewModel
     lateinit var mPref: PreferenceUtil
    private var observedContestList: LiveData<*>? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only these two hosts set mPref, which onViewCreated reads when no language argument is
        // given.
        when (activity) {
            is ContestActivity -> {
                mPref = PreferenceUtil((activity as ContestActivity))
            }
            is OnGoingContestActvity -> {
                mPref = PreferenceUtil((activity as OnGoingContestActvity))
            }
        }
        return inflater.inflate(R.layout.fragment_on_going_contest, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onGoingContestViewModel = ViewModelProviders.of(this, getViewModelFactory()).get(OnGoingContestViewModel::class.java)
        onGoingContestViewModel.dataLoading.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(it: Boolean?) {
                if (it == true) {
                    requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility = View.GONE
                }
            }
        })
        val lang= if(arguments?.getString("language") != null){
            arguments?.getString("language")!!
        }else{
            mPref.getPreferredLanguage()!!
        }
        val type = if(arguments?.getString("type") != null){
            arguments?.getString("type")!!
        }else{
            ""
        }
       loadData(lang, type)
    }

    private fun loadData(lang: String = "", type: String = "") {
        onGoingContestViewModel._dataLoading.postValue(true)
        // Dropping observers from the previously observed list before observing again leaves one
        // observer attached across repeated loads.
        observedContestList?.removeObservers(viewLifecycleOwner)
        onGoingContestViewModel.getContestList(lang, type)
        observedContestList = onGoingContestViewModel.contentListData
        onGoingContestViewModel.contentListData.observe(viewLifecycleOwner, object: Observer<Resource<ContestList>?> {
            override fun onChanged(it: Resource<ContestList>?) {
                if (it != null) {
                    // A resource with data gets a new adapter; a non-null resource without data
                    // hides the overlay and shows a toast, and a null resource changes nothing.
                    it.data?.let { data ->
                        Log.d("contest list data",data.toString())
                        val adapter = ContestListAdapter(data.contests!!, this@OnGoingContestFragment, true)
                        val contestList = requireView().findViewById<RecyclerView>(R.id.rv_contest_list)
                        contestList.adapter = adapter
                        onGoingContestViewModel._dataLoading.postValue(false)
                    }?: kotlin.run {
                        onGoingContestViewModel._dataLoading.postValue(false)
                        Toast.makeText(activity, getString(R.string.ongoing_contest_data_cannot_load), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }

    override fun contestSelected(item: Contest) {
        val intent = Intent(context, ContestDetail::class.java)
        // Host extras go in first, so the contest keys written next override any same-named keys
        // from them.
        if(context is OnGoingContestActvity){
            intent.putExtras((context as OnGoingContestActvity).intent.extras!!)
        }
        intent.putExtra("contestId", item.id)
        intent.putExtra("coverImageUrl", item.banner)
        intent.putExtra("contest_title", item.title)
        intent.putExtra("data", item as Parcelable)
        startActivity(intent)
    }

    /**
     * Lets the host reload the list for another language, with type defaulting to empty.
     */
    fun setLanguage(lang: String ,type : String = "") {
        loadData(lang, type)
    }
}
