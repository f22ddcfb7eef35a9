/*
 * Shows a bottom sheet where the user edits a list of tags as chips before submitting content.
 * newInstance stores the starting tag list and content type as arguments, and onCreateView reads
 * them back. onViewCreated then tints the controls by content type and builds one chip per tag
 * through addChip. addChip and each chip's close icon keep chips and tagList in step. The done
 * button rebuilds tagList from chips, checks that it holds three to ten tags, and hands it to
 * SubmitActivity.setTagList before dismissing.
 */
package com.obbelor.ui.write.tag

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.obbelor.R
import com.obbelor.ui.write.submit.SubmitActivity

import kotlinx.android.synthetic.main.fragment_create_tags.*
import kotlinx.android.synthetic.main.fragment_create_tags.view.*

import kotlin.math.roundToInt

/**
 * Argument keys written by newInstance and read back in onCreateView.
 */
const val CONTENT_TYPE = "content_type"
const val TAG_LIST = "tag_list"

class CreateTagsFragment : BottomSheetDialogFragment() {

    lateinit var tagList: ArrayList<String>
    lateinit var contentType: String
    /**
     * Chips in the order they were added; the done button takes the final tag list from this list,
     * not from tagList.
     */
    var chips: ArrayList<Chip> = ArrayList()
    lateinit var chip_group: ChipGroup
    /**
     * Running chip count used as the id for the next chip; addChip raises it and the close icon
     * lowers it.
     */
    var count = 0

    // Removes the blocked special characters from typed or pasted input
    val filter = InputFilter { source, start, end, dest, dstart, dend ->
        val blocked = "~#^|\$%&*!@,.'\";:[]{}()|<>?/\\|_-+=`\u00f7\u00d7\u20b9\u00d7\u00f7\u221a\u00a3\u00a2\u20ac\u00a5\u00bf\u2022\u2206\u03c0\u2122\u2105\u00b6\u2642\u2640\u3010\u3011\u00b0\u2103\u00ae\u00a9\u25c6\u25cf"
        // Returning null keeps the input unchanged; otherwise the typed or pasted span is replaced
        // by the same text with every blocked character dropped, so pasting "a#b" inserts "ab".
        if (source != null && source.subSequence(start, end).any { blocked.contains(it) }) {
            source.subSequence(start, end).filterNot { blocked.contains(it) }
        } else null
    }

    var myColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_focused, android.R.attr.state_pressed)
        ),
        intArrayOf(Color.WHITE, Color.WHITE, Color.WHITE)
    )

    private val blockCharacterSet = "~#^|\$%&*!"

    override fun getTheme(): Int {
        return R.style.CoffeeDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The tag list must have been stored by newInstance; if the argument is absent, the cast
        // to a non-null list throws.
        tagList = arguments?.getSerializable(TAG_LIST) as ArrayList<String>
        // toString turns a missing type into the text "null", which matches no case below and so
        // gets the default colours.
        contentType = arguments?.getString(CONTENT_TYPE).toString()
        return inflater.inflate(R.layout.fragment_create_tags, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chip_group = view.findViewById(R.id.chip_group)
        // Caps a tag at 30 characters and strips blocked characters, for typing and pasting alike.
        et_tag.filters = arrayOf(InputFilter.LengthFilter(30), filter)

        // Done text colour and add-button background follow the content type; any other type keeps
        // the layout defaults.
        if (contentType == "story"){
            view.tv_done.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorAccent))
            view.tvaddtag.background = ContextCompat.getDrawable(requireContext(),R.drawable.publih_button_background) }else if (contentType == "poem"){
            view.tv_done.setTextColor(ContextCompat.getColor(requireContext(),R.color.red_purple))
            view.tvaddtag.background = ContextCompat.getDrawable(requireContext(),R.drawable.publih_button_background_red_purple)

        }else if (contentType == "quote"){
            view.tv_done.setTextColor(ContextCompat.getColor(requireContext(),R.color.medium_purple))
            view.tvaddtag.background = ContextCompat.getDrawable(requireContext(),R.drawable.publih_button_background_medium_purple)


        }

        chip_group.visibility = View.VISIBLE
        // Clears any earlier chips and resets the id counter before rebuilding one chip per
        // starting tag; addChip does not append these tags to tagList again because they are
        // already present.
        chip_group.removeAllViews()
        count = 0
        for (i in 0 until tagList.size) {
            addChip(i, tagList[i])
        }

        view.tvaddtag.setOnClickListener {

            // The limit is checked against the chips on screen, so with ten chips any new entry is
            // refused before the field is read.
            if (chips.size >= 10) {
                Toast.makeText(context, getString(R.string.max_ten_tag_allowed), Toast.LENGTH_SHORT).show()

            } else {
                val tag: String = et_tag.text.toString().trim()

                // Case-insensitive duplicate check: typing "Love" when a chip "love" exists just
                // clears the field, with no message.
                for (chip in chips) {
                    if (chip.text.toString().trim().toLowerCase() == tag.trim().toLowerCase()
                    ) {
                        et_tag.setText("")
                        return@setOnClickListener
                    }
                }
                if (!tag.isBlank()) {
                    // A second limit check, against tagList, which addChip and the close icon keep
                    // in step with chips.
                    if (tagList.size < 10) {
                        et_tag.setText("")

                        addChip(count, tag)
                    } else {
                        Toast.makeText(context, getString(R.string.max_ten_tag_allowed), Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    Toast.makeText(context, getString(R.string.tags_cannot_empty), Toast.LENGTH_SHORT)
                        .show()
                }
            }


        }

        view.tv_done.text = tv_done.context.getString(R.string.done).capitalize()

        // Rebuilds tagList from the chips so its order matches the screen, then accepts it only
        // with three to ten tags; for example, two chips show the minimum message and the sheet
        // stays open.
        view.tv_done.setOnClickListener {
            tagList.clear()
            for (i in 0 until chips.size) {
                tagList.add(chips[i].text.toString())
            }
            if (tagList.size >= 3) {

                if (tagList.size <= 10) {
                    (activity as SubmitActivity).setTagList(tagList)
                    dismiss()
                } else
                    Toast.makeText(context, getString(R.string.max_ten_tag_allowed), Toast.LENGTH_SHORT)
                        .show()

            } else {
                Toast.makeText(
                    context,
                    getString(R.string.minimum_three_tag_required),
                    Toast.LENGTH_SHORT
                ).show()

            }
        }

        iv_close.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * Builds the fragment with its starting tags and content type stored as arguments, so
         * onCreateView can read them back.
         */
        fun newInstance(tagList: ArrayList<String>, contentType: String): CreateTagsFragment {
            val fragment = CreateTagsFragment()
            val args = Bundle()
            args.putSerializable(TAG_LIST, tagList)
            args.putString(CONTENT_TYPE, contentType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Creates one coloured, closable chip for text and adds it to chip_group and chips. It appends
     * text to tagList only when it is not there yet.
     */
    fun addChip(id: Int, text: String) {
        val chip = Chip(context)
        chip.id = id
        chipColored(chip, requireContext(), contentType)
        // Converts 7 dp to pixels for the current screen, rounded to the nearest pixel; for
        // example, 14 px at density 2.0.
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            7f,
            requireContext().resources.displayMetrics
        )
            .roundToInt()
        chip.setPadding(padding, padding, padding, padding)

        chip.text = text
        chip.isCloseIconVisible = true
        chip.setChipIconTintResource(R.color.white)
        chip.setCloseIconTint(ColorStateList.valueOf(resources.getColor(R.color.white)))
        chip.closeIcon = requireContext().getDrawable(R.drawable.ic_close_white_24)
        chip.isClickable = true
        chip.isCheckable = false
        chip_group.addView(chip)
        // Closing a chip removes it from the view, from chips and from tagList, and lowers count,
        // undoing what addChip did.
        chip.setOnCloseIconClickListener {
            chips.remove(chip)
            chip_group.removeView(chip)
            count--
            tagList.remove(text)
        }
        chips.add(chip)
        count++
        if (!tagList.contains(text)) {
            tagList.add(text)
        }
    }

    /**
     * Picks the chip background by content type, falling back to soft blue for any other value;
     * the text is white in every case.
     */
    fun chipColored(item: Chip, context: Context, type: String) {
        if (type == "story"){
            item.chipBackgroundColor = (ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorAccent)))
        }else if (type == "poem"){
            item.chipBackgroundColor = (ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red_purple)))
        }else if (type == "quote"){
            item.chipBackgroundColor = (ColorStateList.valueOf(ContextCompat.getColor(context, R.color.medium_purple)))
        }else{
        item.chipBackgroundColor = (ColorStateList.valueOf(ContextCompat.getColor(context, R.color.soft_blue)))
    }
        item.setTextColor(Color.WHITE)

    }


    fun chipGray(item: Chip, context: Context) {
        item.chipBackgroundColor =
            (ColorStateList.valueOf(ContextCompat.getColor(context, R.color.chip_backgroud_color)))
        item.setTextColor(ContextCompat.getColor(context, R.color.brown_grey))
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity
    }

    override fun onDetach() {
        super.onDetach()
    }
}
