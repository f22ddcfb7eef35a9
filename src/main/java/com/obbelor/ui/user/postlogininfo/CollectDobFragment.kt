/*
 * Shows a date picker for the user's date of birth and hands the chosen date to a listener when
 * the toolbar's next menu item is tapped. onAttach resolves the listener before the view exists,
 * onViewCreated wires the toolbar and then the picker, and the picker callback keeps the latest
 * date in selectedDate as a formatted string.
 */
package com.obbelor.ui.user.postlogininfo

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.obbelor.R

import java.util.Calendar

class CollectDobFragment : Fragment() {

    private var mListener: Listener? = null
    private var selectedDate: String? = null

    interface Listener {
        fun onDobSelected(dob: String)
    }

    companion object {
        const val TAG: String = "SelectGenreFragment"
        fun newInstance(): CollectDobFragment = CollectDobFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment, when present, must implement Listener; otherwise the host context
        // must, or the cast throws.
        mListener = if (parentFragment != null) parentFragment as Listener else context as Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_collect_dob, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initView()
    }

    private fun initToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener { activity?.onBackPressed() }
        requireView().findViewById<Toolbar>(R.id.toolbar).menu.clear()
        requireView().findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.next_menu)
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setOnMenuItemClickListener { menuItem ->
                if (selectedDate != null) {
                    // selectedDate stays null until the picker value changes, so tapping next
                    // before touching the picker sends nothing even though today's date is shown.
                    // Every menu item is treated as next and consumed.
                    mListener!!.onDobSelected(selectedDate!!)
                }
                true
            }
    }

    private fun initView() {
        val date = Calendar.getInstance()
        date.timeInMillis = System.currentTimeMillis()

        // The picker starts at today. Calendar months are zero-based, so the callback adds one:
        // picking 5 March 2001 gives month 2 and the string "2001-3-5 00:00:00", with no zero
        // padding.
        requireView().findViewById<DatePicker>(R.id.dp_dob).init(
            date[Calendar.YEAR],
            date[Calendar.MONTH],
            date[Calendar.DAY_OF_MONTH]
        ,

        DatePicker.OnDateChangedListener { _, year, month, day ->
            selectedDate = "$year-${month+1}-$day 00:00:00"
            Log.d("beta", "Year=" + year + " Month=" + (month+1) + " day=" + day)
        } )
    }
}
