/*
 * Shows a radio group of user types and reports the chosen one when a toolbar menu item is tapped.
 * The choice is tracked in selectedUserType as the radio selection changes, then passed to the
 * Listener. The Listener is the parent fragment when there is one, otherwise the host activity.
 */
package com.obbelor.ui.user.postlogininfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.obbelor.R

class CollectUserTypeFragment : Fragment() {

    private var mListener: Listener? = null
    /**
     * Tapping next without changing the radio selection reports "Reader".
     */
    private var selectedUserType: String = "Reader"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement Listener, so a wrong
        // host fails at attach rather than on the first tap.
        val host = parentFragment ?: context
        mListener = host as Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_collect_user_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initView()
    }

    private fun initToolbar() {

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Clearing first ensures the toolbar holds only next_menu's items, even if this runs again
        // on the same toolbar.
        requireView().findViewById<Toolbar>(R.id.toolbar).menu.clear()
        requireView().findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.next_menu)
        requireView().findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {
            // Any menu item click reports the current choice, and returning true marks the click
            // as handled.
            mListener?.onUserTypeSelected(selectedUserType)
            true
        }
    }

    private fun initView() {
        requireView().findViewById<RadioGroup>(R.id.rg_user_type).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_reader -> selectedUserType = "Reader"
                R.id.rb_reader_writer -> selectedUserType = "Reader and Writer"
                R.id.rb_writer -> selectedUserType = "Writer"
            }
        }
    }

    interface Listener {
        fun onUserTypeSelected(userType: String)
    }

    companion object {
        const val TAG = "CollectUserTypeFragment"
        fun newInstance(): CollectUserTypeFragment {
            return CollectUserTypeFragment()
        }
    }
}
