/*
 * Shows a non-cancellable dialog of genre chips built from a GenreList and lets the user toggle at
 * most three, then hands the chosen titles back to the hosting SubmitActivity. Both inputs travel
 * in the fragment arguments and are read lazily on first use. onViewCreated builds one TextView
 * per genre, marks those whose title is already in selectedGenre, and counts them so the click
 * handler can enforce the limit. Done passes selectedGenre, mutated in place, to setGenre, while
 * Cancel just dismisses.
 */
package com.obbelor.ui.write.genreselection

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.obbelor.R
import com.obbelor.model.genre.GenreList
import com.obbelor.ui.write.submit.SubmitActivity
import com.obbelor.utils.Constants
import com.obbelor.utils.customview.FlowLayout

class GenreSelection() : DialogFragment() {
    /**
     * This constructor only packs the arguments Bundle. The fragment can be recreated through the
     * no-arg constructor, so its inputs live in the Bundle rather than in fields.
     */
    constructor(selectedGenre: ArrayList<String>, genreList: GenreList) : this() {
        arguments = Bundle().apply { putStringArrayList("selectedGenre", selectedGenre); putParcelable("genreList", genreList) }
    }
    private val genreList: GenreList by lazy { requireArguments().getParcelable<GenreList>("genreList")!! }
    private val selectedGenre: ArrayList<String> by lazy { requireArguments().getStringArrayList("selectedGenre")!! }
    /**
     * Number of genres currently selected. It starts from the preselected matches and moves with
     * each toggle.
     */
    private var count=0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_genre_selection,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(false)
        val flowLayout=view.findViewById<FlowLayout>(R.id.parent)
        val getVal = Constants.getValueInDp(8,context!!)
        val lp=LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        for(eachGenre in genreList.genreList){
            val eachView=TextView(context)
            // One LayoutParams instance is shared by every TextView, with 8dp margins on the top
            // and right.
            lp.setMargins(0,getVal.toInt(),getVal.toInt(),0)
            eachView.layoutParams=lp
            eachView.background=resources.getDrawable(R.drawable.text_view_selected_background,null)
            eachView.setTextColor(ContextCompat.getColor(context!!,R.color.white))
            eachView.text=eachGenre.title
            if(selectedGenre.contains(eachGenre.title)){
                eachView.isSelected=true
                count++
            }
            eachView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view : View) {
                    val textView=view as TextView
                    val text=textView.getText()
                    Log.d("GenreList selected",textView.getText().toString())
                    // Deselecting is always allowed, but selecting is allowed only while fewer
                    // than three are chosen. With count at 3, a fourth tap shows the toast and
                    // changes nothing.
                    when{
                        textView.isSelected ->{
                            textView.isSelected=false
                            selectedGenre.remove(text)
                            count--
                        }
                        count<3 -> {
                            textView.isSelected = true
                            selectedGenre.add(text.toString())
                            count++
                        }
                        else -> Toast.makeText(context,getString(R.string.max_three_genres_allowed),Toast.LENGTH_SHORT).show()
                    }
                }
            })
            flowLayout.addView(eachView)
        }

        val btnDone=view.findViewById<Button>(R.id.btn_done);
        btnDone.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View) {
                (activity as SubmitActivity).setGenre(selectedGenre)
                dismiss()
            }
        })
        requireView().findViewById<Button>(R.id.btn_cancel).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View) {
                dismiss()
            }
        })
    }

}
