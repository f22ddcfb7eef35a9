/*
 * Shows one quote passed in through the fragment's arguments: its text, author, counts, cover
 * image and tags, plus buttons to like, comment, share and, for owners, delete. onCreateView gets
 * a QuoteDetailViewModel from the base fragment's factory. onViewCreated then fills the views and
 * observes the loading state and the like status. Like taps go to the view model, and each status
 * it emits is written back into the same Content, which drives updateLikeIcon and updateLikeCount.
 * Delete asks for confirmation first, and on success the hosting QuoteDetailActivity removes the
 * page at this fragment's position.
 */
package com.obbelor.ui.quote.quotedetail

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.comment.CommentActivity
import com.obbelor.ui.genres_and_tags.GenresAndTagsActvity
import com.obbelor.ui.user.profile.ProfileActivity

import kotlin.math.roundToInt

class QuoteDetailFragment() : BaseFragment() {
    /**
     * The framework recreates fragments through the no-argument constructor, so this constructor
     * puts its data in arguments, which survive recreation, rather than in fields.
     */
    constructor(content: Content, position: Int) : this() {
        arguments = Bundle().apply { putParcelable("content", content); putInt("position", position) }
    }

    /**
     * Read from arguments on first access and cached after that; it throws if the arguments or the
     * "content" entry are missing. Like handling changes fields on this same instance, so later
     * reads see the updated like state and count.
     */
    val content by lazy { requireArguments().getParcelable<Content>("content")!! }
    /**
     * Index of this page in the host's list; it is passed back to removeQuote after a delete and
     * reads as 0 if absent.
     */
    val position by lazy { requireArguments().getInt("position") }

    /**
     * Assigned in onCreateView; onViewCreated and the click handlers depend on that having run
     * first.
     */
    private lateinit var quoteDetailViewModel: QuoteDetailViewModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        var view: View? =
            inflater.inflate(R.layout.fragment_quote_detail, container, false)
        // Scoped to this fragment, so each quote page gets its own view model instance.
        quoteDetailViewModel = ViewModelProvider(this,getViewModelFactory()).get(QuoteDetailViewModel::class.java);
        return view;

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the progress overlay only for true; false or null hides it.
        quoteDetailViewModel.dataLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading == true) {
                requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility =
                    View.GONE
            }
        })

        // The cast throws if the fragment is hosted by another activity. For non-owners the delete
        // row keeps the visibility set in the layout.
        if((activity as QuoteDetailActivity).is_owner){
            requireView().findViewById<LinearLayout>(R.id.ll_delete_layout).visibility =
                View.VISIBLE
        }

        requireView().findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            areYouSure()
        }

        requireView().findViewById<TextView>(R.id.tv_title).text = content.quote_text
        requireView().findViewById<TextView>(R.id.tv_author).text = content.author?.username
        requireView().findViewById<TextView>(R.id.tv_author).setOnClickListener {
            val obbelor_id = content.author?.obbelor_id
            // Throws if the author or their obbelor_id is null.
            startActivity(ProfileActivity.getInstance(requireContext(), obbelor_id!!))
        }
        // When the view count is missing, the whole view-count row is hidden rather than showing
        // an empty number.
        if (content.meta?.content?.views_count != null) {
            requireView().findViewById<TextView>(R.id.tv_view_count).text =
                content.meta?.content?.views_count.toString()
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_view_count).visibility = View.GONE
        }
        // If meta, its content or the count is null, Kotlin's toString on null writes the text
        // "null" here.
        requireView().findViewById<TextView>(R.id.tv_bottom_like_count).text =
            content.meta?.content?.likesCount.toString()
        requireView().findViewById<TextView>(R.id.tv_bottom_comment_count).text =
            content.meta?.content?.commentsCount.toString()

        Glide.with(requireContext()).load("https://cdn.app.example" + content.cover?.large)
            .into(requireView().findViewById(R.id.iv_quote_image))

        requireView().findViewById<ImageView>(R.id.iv_like_button).setOnClickListener {
            quoteDetailViewModel.toggleLikeContent(content)
        }

        // Each emitted status becomes the new like state in both fields, and the count moves by
        // one. For example, 5 likes and a "liked" emission gives 6. A status equal to the current
        // state is not a toggle and is skipped.
        quoteDetailViewModel.contentLikeStatus.observe(
            viewLifecycleOwner,
            Observer {
                // meta!! throws if the content has no meta, as does the initial check below.
                if (it == content.meta!!.usersAction.hasUserLiked) return@Observer
                content.isLikedByUser = it
                content.meta!!.usersAction.hasUserLiked = it
                updateLikeIcon(true)
            }
        )

        // Sets the starting icon from the server's like flag and copies that flag into
        // isLikedByUser, which updateLikeIcon reads with !!.
        if (content.meta!!.usersAction.hasUserLiked) {
            requireView().findViewById<ImageView>(R.id.iv_like_button).setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.heart
                )
            )
            requireView().findViewById<ImageView>(R.id.iv_like_button).setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccent
                ), PorterDuff.Mode.SRC_IN
            )
            content.isLikedByUser = true
        } else {
            requireView().findViewById<ImageView>(R.id.iv_like_button).setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.heart_outline
                )
            )
            requireView().findViewById<ImageView>(R.id.iv_like_button).setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                ), PorterDuff.Mode.SRC_IN
            )
            content.isLikedByUser = false
        }

        // A missing id is passed as an empty string, but a null type throws before the activity
        // starts.
        requireView().findViewById<ImageView>(R.id.iv_comment).setOnClickListener {
            requireContext().startActivity(
                CommentActivity.getInstance(
                    requireContext(),
                    content.id ?: "",
                    content.type!!,
                    "english"
                )
            )
        }

        // Shares the permalink as plain text through the system chooser, so the user picks the
        // target app.
        requireView().findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, content.permalink)
                type = "text/plain"
            }

            val shareIntent = Intent.createChooser(sendIntent, null)
            requireContext().startActivity(shareIntent)
        }

        addTags()
    }

    /**
     * Picks the filled or outline heart from isLikedByUser. With updateCount true it also moves
     * likesCount by one: liked turns 5 into 6, and unliked turns 6 into 5. A null count stays null
     * because of the safe calls, and updateLikeCount then hides the label.
     */
    fun updateLikeIcon(updateCount: Boolean) {
        if (content.isLikedByUser!!) {
            requireView().findViewById<ImageView>(R.id.iv_like_button).setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.heart
                )
            )
            requireView().findViewById<ImageView>(R.id.iv_like_button).setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccent
                ), PorterDuff.Mode.SRC_IN
            )
            if (updateCount) {
                content.meta?.content?.run {
                    this.likesCount = this.likesCount?.plus(1)
                }

                updateLikeCount()
            }
        } else {
            requireView().findViewById<ImageView>(R.id.iv_like_button).setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.heart_outline
                )
            )
            requireView().findViewById<ImageView>(R.id.iv_like_button).setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.greyish_brown
                ), PorterDuff.Mode.SRC_IN
            )
            if (updateCount) {
                content.meta?.content?.run {
                    this.likesCount = this.likesCount?.minus(1)
                }
                updateLikeCount()
            }
        }

    }

    /**
     * Adds one clickable chip per tag. When tags are null or empty, nothing runs and the chip
     * group keeps its layout visibility.
     */
    private fun addTags() {
        if (!content.tags.isNullOrEmpty()) {
            requireView().findViewById<ChipGroup>(R.id.chip_group).visibility = View.VISIBLE

            // Clears earlier chips so that calling this again does not duplicate them.
            requireView().findViewById<ChipGroup>(R.id.chip_group).removeAllViews()
            val tags = arrayListOf<Chip>()
            for (item in content.tags!!.indices) {
                val chip = Chip(requireContext())
                // Each chip's id is its index in the tags list, so ids run 0, 1, 2 and so on.
                chip.id = item
                chip.chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.chip_backgroud_color
                    )
                )
                chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.brown_grey))
                // Converts 7 dp to pixels for the current screen; at a density of 3.0 this is 21
                // px, applied equally on all four sides.
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    7F,
                    resources?.getDisplayMetrics()
                ).roundToInt()
                chip.setPadding(px, px, px, px)
                chip.text = content.tags!![item]
                chip.setOnClickListener {
                    val intent =
                        Intent(requireContext(), GenresAndTagsActvity::class.java)
                    intent.apply {
                        // The search key is the chip's own text, which is the tag string set
                        // above.
                        putExtra("search_key", chip.text.toString())
                        putExtra("type", "quote")
                        putExtra("language", content.langage)
                        putExtra("tag", true)
                    }

                    requireContext().startActivity(intent)
                }

                requireView().findViewById<ChipGroup>(R.id.chip_group).addView(chip)
                tags.add(chip)
            }
        }

    }


    /**
     * Shows the like count only when it is at least 1. Zero or null makes the label INVISIBLE, so
     * it still takes up its space in the layout.
     */
    fun updateLikeCount() {
        val count = content.meta?.content?.likesCount
        if (count != null && count >= 1) {
            requireView().findViewById<TextView>(R.id.tv_bottom_like_count).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_bottom_like_count).text =
                content.meta?.content?.likesCount.toString()
        } else {
            requireView().findViewById<TextView>(R.id.tv_bottom_like_count).visibility =
                View.INVISIBLE
        }
    }

    /**
     * Confirmation dialog that cannot be dismissed by back or an outside tap; only the positive
     * button goes on to deleteQuote.
     */
    fun areYouSure() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(resources.getString(R.string.are_you_sure))
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.yes)) { dialog, id ->
                deleteQuote()
            }
            .setNegativeButton(resources.getString(R.string.cancel)) { dialog, id ->
                dialog.dismiss()
            }
        val alert = builder.create()
        alert.show()

        // AlertDialog returns its buttons only after show(), so the colouring must come after
        // alert.show().
        alert.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.dusty_orange))
        alert.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.dusty_orange))
    }

    private fun deleteQuote() {
        // A quote without contentId is sent as an empty string.
        quoteDetailViewModel.deleteQuote(content.contentId ?: "")
        // Registered after the request starts; LiveData still delivers the latest value to a new
        // observer. Each confirmation adds another observer. On a successful result, the host
        // removes this quote's page.
        quoteDetailViewModel.deleteQuote.observe(
            viewLifecycleOwner,
            Observer {

                // Any result other than Success is ignored here, so the page stays in place; the
                // context cast assumes the host is a QuoteDetailActivity.
                if (it is com.obbelor.Result.Success<*>) (context as QuoteDetailActivity).removeQuote(position, content)
            }
        )
    }
}
