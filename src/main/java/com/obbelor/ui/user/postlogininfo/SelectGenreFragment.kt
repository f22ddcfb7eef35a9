/*
 * Lists genres from GenreArray in a RecyclerView through GenreAdapter. When the toolbar's menu
 * item is tapped, it passes the selected ids to the host Listener as one comma-separated string.
 * With fewer than three selections it shows a Snackbar instead. The host is resolved in onAttach:
 * a parent fragment first, otherwise the activity, which must implement Listener.
 */
package com.obbelor.ui.user.postlogininfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.obbelor.R

class SelectGenreFragment : Fragment() {

    private lateinit var mAdapter: GenreAdapter
    private var mListener: Listener? = null
    private var genreArray: List<Genre> = GenreArray.getGenreArray()

    companion object {
        const val TAG = "SelectGenreFragment"

        fun newInstance(): SelectGenreFragment {
            return SelectGenreFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mListener = if (this.parentFragment != null) this.parentFragment as Listener else context as Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_select_genre, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initView()
    }

    private fun initToolbar() {
        view?.findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { activity?.onBackPressed() }

        view?.findViewById<Toolbar>(R.id.toolbar)!!.menu.clear()
        view?.findViewById<Toolbar>(R.id.toolbar)!!.inflateMenu(R.menu.next_menu)
        view?.findViewById<Toolbar>(R.id.toolbar)!!.setOnMenuItemClickListener {
            // More than 2 means at least three genres. mAdapter is set by then, because initView
            // runs in onViewCreated before any click can arrive.
            if (mAdapter.getSelectedGenres().size > 2)
                mListener?.onGenreSelected(getCommaSeparatedIds(mAdapter.getSelectedGenres()))
            else
                Snackbar.make(view?.findViewById<ConstraintLayout>(R.id.cl_root)!!, activity!!.getString(R.string.please_select_atleast_3_interest), Snackbar.LENGTH_LONG).show()
            true
        }
    }

    /**
     * Strips the brackets from List.toString. For example, ["1", "4", "7"] becomes "[1, 4, 7]" and
     * then "1, 4, 7", so the items end up separated by a comma and a space. An empty list gives an
     * empty string.
     */
    private fun getCommaSeparatedIds(selectedGenres: List<String>): String {
        return selectedGenres.toString().substring(1, selectedGenres.toString().length - 1)
    }

    private fun initView() {
        mAdapter = GenreAdapter()
        view?.findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
            adapter = mAdapter
        }
        mAdapter.replaceItems(genreArray)
    }

    interface Listener {
        fun onGenreSelected(genres: String)
    }
}
