/*
 * Shows a non-cancelable dialog for editing tags. The starting list arrives in the fragment
 * arguments and is drawn as a row of tag views inside a FlowLayout. While the dialog is open,
 * those child views are the only working state: Add appends to them and touching a tag's close
 * icon removes it. On Done the container's texts are copied back into tagList, and a count of 3 to
 * 10 is handed to the host activity, which must be SubmitActivity for that cast to succeed.
 */
package com.obbelor.ui.write.tag

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.obbelor.R
import com.obbelor.ui.write.submit.SubmitActivity
import com.obbelor.utils.Constants
import com.obbelor.utils.customview.FlowLayout

class CreateTags() : DialogFragment(), View.OnTouchListener {
    /**
     * The list goes into arguments rather than a field so that it survives when the framework
     * recreates the fragment through the no-argument constructor.
     */
    constructor(tagList: ArrayList<String>) : this() {
        arguments = Bundle().apply { putStringArrayList("tagList", tagList) }
    }
    /**
     * Read lazily on first use; the !! throws if the fragment was built without a tagList
     * argument.
     */
    val tagList: ArrayList<String> by lazy { requireArguments().getStringArrayList("tagList")!! }

    private lateinit var etTag : EditText
    private lateinit var btnAddTag : Button
    private lateinit var tagContainer : FlowLayout
    /**
     * One LayoutParams instance is shared by every tag view, and createTagTextview sets the same
     * values on it each time.
     */
    private val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_create_tags,container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches are ignored, so only Cancel or a valid Done closes the
        // dialog.
        isCancelable = false
        etTag = view.findViewById(R.id.et_tag)
        btnAddTag = view.findViewById(R.id.btn_add_tag)
        tagContainer = view.findViewById(R.id.parent)
        // Must run after tagContainer is assigned, since it adds views to it.
        previousTag()

        btnAddTag.setOnClickListener {
            val tag = etTag.text
            var isTagExist = false
            // The duplicate check ignores case, so typing "Kotlin" when "kotlin" is shown only
            // clears the input.
            for (i in 0 until tagContainer.childCount){
                val tagView = tagContainer.getChildAt(i) as TextView
                if(tag.toString().equals(tagView.text.toString(),ignoreCase = true)){
                    isTagExist = true
                }
            }
            when{
                isTagExist ->{
                    etTag.setText("")
                }
                // Rejects empty, whitespace-only or multi-word input such as "a b".
                tag.isBlank() || tag.contains(" ") ->{
                    Toast.makeText(context,getString(R.string.tags_cannot_empty_no_space),Toast.LENGTH_SHORT).show()
                }
                else -> {
                    // A new tag is added only while fewer than 10 are shown: with 9 the tenth is
                    // accepted, and with 10 the limit message appears.
                    if(tagContainer.childCount < 10) {
                        etTag.setText("")
                        val newTag = createTagTextview()
                        newTag.text = tag.toString()
                        tagContainer.addView(newTag)
                    }else{
                        Toast.makeText(context,getString(R.string.max_ten_tag_allowed),Toast.LENGTH_SHORT).show()
                    }
                }
            }

        }
        requireView().findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btn_done).setOnClickListener {
            // tagList is rebuilt from the container, so adds and removals reach it only here.
            tagList.clear()
            for (i in 0 until tagContainer.childCount){
                val tagView = tagContainer.getChildAt(i) as TextView
                tagList.add(tagView.text.toString())
            }
            when{
                tagList.size < 3 -> {
                    Toast.makeText(context,getString(R.string.minimum_three_tag_required),Toast.LENGTH_SHORT).show()
                }
                // Done accepts 3 to 10 tags, matching the limit on adding.
                tagList.size > 10 -> {
                    Toast.makeText(context,getString(R.string.max_ten_tag_allowed),Toast.LENGTH_SHORT).show()
                }
                else -> {
                    (activity as SubmitActivity).setTagList(tagList)
                    dismiss()
                }
            }

        }

    }

    /**
     * Draws the incoming tags in their original order, with no duplicate or count checks.
     */
    private fun previousTag() {
        for (i in 0 until tagList.size){
            val newTag = createTagTextview()
            newTag.text = tagList[i]
            tagContainer.addView(newTag)
        }
    }

    private fun createTagTextview() : TextView {
        // The 8 is converted with the context's display metrics; the result is truncated by toInt
        // and used for the left, top and right margins, with no bottom margin.
        val padding = Constants.getValueInDp(8, requireContext())
        val tagTextView = TextView(context)
        tagTextView.textSize = 16f
        layoutParams.setMargins(padding.toInt(), padding.toInt(), padding.toInt(), 0);
        layoutParams.gravity = Gravity.CENTER
        tagTextView.layoutParams = layoutParams
        tagTextView.gravity = Gravity.CENTER
        tagTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        tagTextView.background = resources.getDrawable(R.drawable.text_view_selected_background, null)
        tagTextView.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.drawable.close,null),null)
        // Unlike the margins, this padding is 8 raw pixels.
        tagTextView.compoundDrawablePadding = 8
        // Routes touches to onTouch, which is what makes the close icon remove the tag.
        tagTextView.setOnTouchListener(this)
        return tagTextView
    }

    // Removes the tag when the touch lands on its right-hand close icon
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val textView = v as TextView
        if(event!!.action == MotionEvent.ACTION_DOWN){
            // compoundDrawables[2] is the right-hand close icon set in createTagTextview; with a
            // width of 200 and an icon 40 wide, a press at x of 160 or more removes the tag.
            if (event.x >= (textView.width - textView.compoundDrawables[2].bounds.width())){
                tagContainer.removeView(v)
                return true
            }
        }
        // Returning false leaves other touches to the view's normal handling.
        return false
    }


}
