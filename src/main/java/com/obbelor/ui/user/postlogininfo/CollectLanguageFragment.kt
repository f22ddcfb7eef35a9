/*
 * Lists languages in a RecyclerView and sends the id of the chosen one to a listener when the
 * toolbar's next menu item is tapped. The listener is resolved in onAttach, the language list is
 * loaded when the fragment is constructed, and onViewCreated sets up the toolbar before creating
 * the adapter that holds the current selection.
 */
package com.obbelor.ui.user.postlogininfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.obbelor.R

class CollectLanguageFragment : Fragment() {

    private lateinit var mAdapter: LanguageAdapter
    private var mListener: Listener? = null

    interface Listener {
        fun onLanguageSelected(language: String)
    }

    companion object {
        fun newInstance(): CollectLanguageFragment = CollectLanguageFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Prefers the parent fragment as listener, falling back to the host context; whichever is
        // used must implement Listener or the cast throws.
        mListener = if (parentFragment != null) parentFragment as Listener else context as Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_collect_language, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initView()
    }

    /**
     * Filled once when the fragment instance is created, and passed to the adapter each time the
     * view is built.
     */
    private var languageArray = LanguageArray.getLanguageArray()

    private fun initToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener { activity?.onBackPressed() }
        requireView().findViewById<Toolbar>(R.id.toolbar).menu.clear()
        requireView().findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.next_menu)
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setOnMenuItemClickListener { menuItem ->
                if (mAdapter.selectedLanguage != null) {
                    // Does nothing until the adapter has a selection. mAdapter is set in initView
                    // right after the click listener is installed, so it is ready before any tap
                    // can happen.
                    mListener?.onLanguageSelected(mAdapter.selectedLanguage!!.id)
                }
                true
            }
    }

    private fun initView() {
        mAdapter = LanguageAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
        mAdapter.replaceItems(languageArray)
    }
}
