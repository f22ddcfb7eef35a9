/*
 * Shows a bottom sheet where the user picks up to three genres and hands the picks to the hosting
 * SubmitActivity. newInstance packs the current selection, the genre catalogue and the content
 * type into arguments, and onCreateView unpacks them before inflating so onViewCreated can rely on
 * them. onViewCreated builds one chip per genre, marks chips that are already selected, and keeps
 * selectedGenre and count in step as chips are toggled. The content type sets the accent colour of
 * the Done label and of selected chips, and Done passes the list to the activity and dismisses.
 */
package com.obbelor.ui.write.genreselection

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.obbelor.R
import com.obbelor.model.genre.GenreList
import com.obbelor.ui.write.submit.SubmitActivity
import kotlinx.android.synthetic.main.fragment_genre_selection.view.*
import java.util.Locale
import kotlin.math.roundToInt

class GenreSelectionFragment : BottomSheetDialogFragment() {

    /**
     * Lower-cased titles of the chosen genres, read from the arguments; the click listeners add
     * and remove entries, and Done passes this list to the activity.
     */
    lateinit var selectedGenre: ArrayList<String>
    /**
     * Number of chips currently tagged as selected; the click handler never lets it pass 3 by its
     * own adds.
     */
    var count: Int = 0
    lateinit var genreList: GenreList
    lateinit var contentType : String

    companion object {

        /**
         * Build the sheet through this method, since onCreateView reads all three arguments and
         * fails without them.
         */
        fun newInstance(
            selectedGenre: ArrayList<String>,
            genreList: GenreList,
            contentType : String
        ): GenreSelectionFragment {
            val fragment = GenreSelectionFragment()
            val bundle = Bundle()
            bundle.putSerializable(SELECTED_GENRE, selectedGenre)
            bundle.putParcelable(GENRE_LIST, genreList)
            bundle.putString(CONTENT_TYPE ,contentType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        selectedGenre = arguments?.getSerializable(SELECTED_GENRE) as ArrayList<String>
        genreList = arguments?.getParcelable(GENRE_LIST)!!
        // A missing type becomes the text "null", which matches no branch, so Done keeps its
        // layout colour and selected chips use soft_blue.
        contentType = arguments?.getString(CONTENT_TYPE).toString()
        return inflater.inflate(R.layout.fragment_genre_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These colours must stay the same as the ones in chipColored so the Done label matches
        // the selected chips.
        if(contentType=="story"){
            requireView().tv_done.setTextColor(ContextCompat.getColor(requireContext() , R.color.colorAccent))
        }
        else if(contentType=="poem"){
            requireView().tv_done.setTextColor(ContextCompat.getColor(requireContext() , R.color.red_purple))
        }
        else if(contentType=="quote"){
            requireView().tv_done.setTextColor(ContextCompat.getColor(requireContext() , R.color.medium_purple))
        }

        var list: ArrayList<Chip> = ArrayList<Chip>()
        requireView().chip_group.visibility = View.VISIBLE

        // Clearing the chips and the count means a re-created view rebuilds its chips from scratch
        // instead of adding a second set.
        requireView().chip_group.removeAllViews()
        count = 0
        for (item in 0 until genreList.genreList.size) {
            var chip = Chip(context)
            // The chip id is the genre's index in genreList.
            chip.id = item
            chip.chipBackgroundColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.chip_backgroud_color
                )
            )

            chip.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.brown_grey
                )
            )

            // Converts 7dp to pixels for the current screen, for example 14 px at a density of
            // 2.0.
            val paddingDp = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                7f,
                requireContext().resources.displayMetrics
            ).roundToInt()
            chip.setPadding(paddingDp, paddingDp, paddingDp, paddingDp)

            chip.text = genreList.genreList[item].title.capitalize()

            // A tag of 1 marks a selected chip, 0 an unselected one
            for (selected in selectedGenre) {
                // The shown title is capitalized, so the match ignores case; for example, a stored
                // "horror" selects the chip showing "Horror".
                if (selected.equals(chip.text.toString().lowercase(Locale.getDefault()), true)) {
                    chip.tag = 1
                    chipColored(chip , requireContext() , contentType)
                    count++
                }
            }
            chip.setOnClickListener {
                // A chip that was never preselected has a null tag, which is not 1, so its first
                // tap goes to the select branch.
                if (chip.tag == 1) {
                    chip.tag = 0
                    chipGray(chip, requireContext())
                    // Titles are added in lower case and removed ignoring case, the same way
                    // preselected genres are matched.
                    val title = chip.text.toString().lowercase(Locale.ROOT)
                    // Removes every entry that matches regardless of case.
                    selectedGenre.removeAll { it.equals(title, true) }
                    count--
                } else {
                    // With three selected, a fourth tap only shows the toast and leaves the tag,
                    // the colour, the list and the count as they were.
                    if (count < 3) {
                        chip.tag = 1
                        chipColored(chip, requireContext() , contentType)
                        val title = chip.text.toString().lowercase(Locale.ROOT)
                        selectedGenre.add(title)
                        count++
                    } else{
                        Toast.makeText(
                            context,
                            getString(R.string.max_three_genres_allowed),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            requireView().chip_group.addView(chip)
            list.add(chip)

        }
        // Done requires the host activity to be a SubmitActivity; with any other host the cast
        // throws.
        view.tv_done.apply {
            text = context.getString(R.string.done).capitalize()
            setOnClickListener {
                (activity as SubmitActivity).setGenre(selectedGenre)
                dismiss()
            }
        }

        // Closing dismisses the sheet without calling setGenre.
        requireView().iv_close.setOnClickListener {
            dismiss()
        }


    }

    /**
     * Gives a chip the selected look: a background chosen by content type, with soft_blue for any
     * other type, and white text.
     */
    fun chipColored(item: Chip, context: Context , type : String)
    {
        if(type=="story") {
            item.chipBackgroundColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.colorAccent
                )
            )
        }
        else if(type=="poem"){
            item.chipBackgroundColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.red_purple
                )
            )
        }
        else if(type=="quote"){
            item.chipBackgroundColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.medium_purple
                )
            )
        }
        else{
            item.chipBackgroundColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.soft_blue
                )
            )
        }
        item.setTextColor(Color.WHITE)
    }
    /**
     * Restores the unselected look, using the same colours a new chip gets in onViewCreated.
     */
    fun chipGray(item: Chip, context: Context) {
        item.chipBackgroundColor = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.chip_backgroud_color
            )
        )
        item.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.brown_grey
            )
        )
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Applies the CoffeeDialog style to the sheet.
     */
    override fun getTheme(): Int = R.style.CoffeeDialog
}
