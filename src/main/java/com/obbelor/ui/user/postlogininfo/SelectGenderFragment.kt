/*
 * Shows a two-option gender picker and reports the chosen value to the host Listener when the
 * toolbar's menu item is tapped. Tapping the male or female row updates selectedGender and
 * restyles the icon, the row backgrounds and the label colours. The menu handler only reads that
 * field, so it reports whatever was last tapped.
 */
package com.obbelor.ui.user.postlogininfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.obbelor.R

class SelectGenderFragment : Fragment() {

    /**
     * This is the value reported on Next. It stays "Male" until the female row is tapped, so
     * tapping Next without choosing reports "Male".
     */
    private var selectedGender: String = "Male"
    private var mListener: Listener? = null

    companion object {
        const val TAG = "SelectGenderFragment"

        fun newInstance(): SelectGenderFragment {
            return SelectGenderFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes precedence over the activity as the receiver. Whichever is
        // chosen must implement Listener, or the cast throws ClassCastException during attach.
        mListener = if (this.parentFragment != null) this.parentFragment as Listener else context as Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_select_gender, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initView()
    }

    private fun initToolbar() {
        view?.findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { activity?.onBackPressed() }
        // Clearing first leaves the toolbar with only next_menu's items, instead of adding them to
        // any items already there.
        view?.findViewById<Toolbar>(R.id.toolbar)!!.menu.clear()
        view?.findViewById<Toolbar>(R.id.toolbar)!!.inflateMenu(R.menu.next_menu)
        // Every menu item reports the gender, because the clicked item is never checked. Returning
        // true marks the click as handled.
        view?.findViewById<Toolbar>(R.id.toolbar)!!.setOnMenuItemClickListener {
            mListener?.onGenderSelected(selectedGender)
            true
        }
    }

    private fun initView() {
        view?.findViewById<LinearLayout>(R.id.ll_male)!!.setOnClickListener {
            selectedGender = "Male"
            // The field is updated even without a Context. Restyling needs one for
            // ContextCompat.getColor, so it is skipped when context is null.
            context?.let {
                view?.findViewById<ImageView>(R.id.iv_gender)!!.setImageResource(R.drawable.boy)
                view?.findViewById<LinearLayout>(R.id.ll_male)!!.setBackgroundResource(R.drawable.rounded_blue_corner_bg)
                view?.findViewById<LinearLayout>(R.id.ll_female)!!.setBackgroundResource(R.drawable.rounded_grey_corner_with_padding)
                view?.findViewById<TextView>(R.id.btn_male)!!.setTextColor(ContextCompat.getColor(it, R.color.blue_text))
                view?.findViewById<TextView>(R.id.btn_female)!!.setTextColor(ContextCompat.getColor(it, R.color.brown_grey))
            }
        }

        view?.findViewById<LinearLayout>(R.id.ll_female)!!.setOnClickListener {
            selectedGender = "Female"
            context?.let {
                view?.findViewById<ImageView>(R.id.iv_gender)!!.setImageResource(R.drawable.girl)
                // Both rows and both labels are reset on each tap, so the other option never stays
                // highlighted.
                view?.findViewById<LinearLayout>(R.id.ll_male)!!.setBackgroundResource(R.drawable.rounded_grey_corner_with_padding)
                view?.findViewById<LinearLayout>(R.id.ll_female)!!.setBackgroundResource(R.drawable.rounded_pink_corner_bg)
                view?.findViewById<TextView>(R.id.btn_male)!!.setTextColor(ContextCompat.getColor(it, R.color.brown_grey))
                view?.findViewById<TextView>(R.id.btn_female)!!.setTextColor(ContextCompat.getColor(it, R.color.pink_text))
            }
        }
    }

    interface Listener {
        fun onGenderSelected(gender: String)
    }
}
