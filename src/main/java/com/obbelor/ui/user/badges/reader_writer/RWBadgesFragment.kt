package com.obbelor.ui.user.badges.reader_writer

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.user.badges.reader_writer.model.RW_Badges

/**
 * Shows the reader/writer badge groups of a user.
 * Use the [RWBadgesFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RWBadgesFragment : BaseFragment() {

    var data: ArrayList<RW_Badges> = ArrayList()
    lateinit var adapter: RWBadgesAdapter
    var user_id: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_recyclerview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the "data" list put in by newInstance. If the arguments or the key are missing,
        // the cast throws.
        data =
            arguments?.getParcelableArrayList<RW_Badges>("data") as ArrayList<RW_Badges>
        // A missing user_id falls back to an empty string.
        user_id = arguments?.getString("user_id") ?: ""

        adapter = RWBadgesAdapter(data, user_id)

        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param data Badge groups to show.
         * @param user_id Id of the user the badges belong to.
         * @return A new instance of fragment RWBadgesFragment.
         */
        @JvmStatic
        fun newInstance(data: ArrayList<RW_Badges>, user_id: String) =
            RWBadgesFragment().apply {
                // Values go in the arguments Bundle because it is kept when the fragment is
                // recreated, while plain fields are not.
                arguments = Bundle().apply {
                    Log.e("mylog instance", data.toString())
                    putParcelableArrayList("data", data)
                    putString("user_id", user_id)
                }
            }
    }
}
