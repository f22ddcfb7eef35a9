/*
 * Shows a grid of badges passed in through the fragment arguments. newInstance packs the badge
 * list and user id into a Bundle; onViewCreated reads them back, gives the recycler view a
 * four-column grid layout and attaches an adapter in view-all mode, so each cell uses the view-all
 * row layout.
 */
package com.obbelor.ui.user.badges

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.user.badges.model.Badge

class BadgesFragment : BaseFragment() {

    var user_id: String = ""

    var data: ArrayList<Badge> = ArrayList()

    var page: Int = 1
    lateinit var adapter: BadgesAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_recyclerview, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the arguments to hold a badge list under "data", which newInstance
        // always puts there.
        data = arguments?.getParcelableArrayList<Badge>("data") as ArrayList<Badge>

        // Falls back to an empty id when no user id was supplied.
        user_id = arguments?.getString(USER_ID_PARAM) ?: ""
        if (data != null) {
            val gridLayoutManager =
                GridLayoutManager(
                    requireContext(), 4
                )
            requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
                gridLayoutManager
            // Passing true selects the view-all row layout in the adapter.
            val adapter = BadgesAdapter(data, true, user_id)
            requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter


        }
    }

    companion object {
        const val USER_ID_PARAM = "user_id"

        @JvmStatic
        fun newInstance(data: ArrayList<Badge>, user_id: String): BadgesFragment {
            val fragment = BadgesFragment()
            val bundle = Bundle()
            Log.e("mylog instance", data.toString())
            bundle.putParcelableArrayList("data", data)
            bundle.putString(USER_ID_PARAM, user_id)

            fragment.arguments = bundle
            return fragment
        }
    }


}
