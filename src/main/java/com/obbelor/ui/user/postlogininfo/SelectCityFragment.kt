/*
 * Lets the user type a city and confirm it from the toolbar menu, handing the text to a Listener.
 * The listener is the parent fragment when there is one, otherwise the hosting context, and it is
 * resolved in onAttach, before the view is created.
 */
package com.obbelor.ui.user.postlogininfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.obbelor.R
import com.obbelor.utils.hideKeyboard

class SelectCityFragment: Fragment() {

    companion object {

        const val TAG = "SelectCityFragment"

        fun newInstance() = SelectCityFragment()
    }

    private var mListener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails with a ClassCastException if the chosen parent fragment or context does
        // not implement Listener.
        mListener = if (parentFragment != null) parentFragment as Listener else context as Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_select_city, container, false)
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
        requireView().findViewById<Toolbar>(R.id.toolbar).menu.clear()
        requireView().findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.next_menu)
        // Any menu item triggers the check; empty text is ignored, while whitespace such as "  "
        // has length 2 and is passed on untrimmed. Returning true marks the click as handled
        // either way.
        requireView().findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {
            if (requireView().findViewById<EditText>(R.id.et_city).text.toString().length > 0) {
                view?.hideKeyboard()
                mListener?.onCitySelected(requireView().findViewById<EditText>(R.id.et_city).text.toString())
            }
            true
        }
    }

    private fun initView() {

    }

    interface Listener {
        fun onCitySelected(city: String)
    }
}
