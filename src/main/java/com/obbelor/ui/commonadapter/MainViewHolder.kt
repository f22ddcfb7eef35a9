/*
 * Binds one row of a feed. Each row holds a nested RecyclerView, and the bind method the caller
 * picks sets its adapter and layout manager: plain lists, two-row grids, audio, quote and story
 * lists. Child adapters get this holder as their click sink. It forwards clicks, likes, bookmarks
 * and audio toggles to the optional ContentListener, and starts reader, profile and listing
 * screens itself. In mini-row mode a detail card shows the selected item, and swipes on that card
 * move the selection through ContentMiniRowList. Tag carousels add filter chips, and selecting one
 * narrows the child adapter.
 */
package com.obbelor.ui.commonadapter

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.obbelor.R
import com.obbelor.model.story.trending.Block
import com.obbelor.model.story.trending.Content
import com.obbelor.model.story.trending.Data
import com.obbelor.ui.commonadapter.commonviewholder.AudioContentListener
import com.obbelor.ui.commonadapter.commonviewholder.ClickEventToMainAdapter
import com.obbelor.ui.commonadapter.commonviewholder.ContentImageListQuoteAdapter
import com.obbelor.ui.commonadapter.commonviewholder.ContentListener
import com.obbelor.ui.feed.viewall.ViewAllActvity
import com.obbelor.ui.genres_and_tags.GenresAndTagsActvity
import com.obbelor.ui.poem.PoemActivity
import com.obbelor.ui.quote.QuoteActivity
import com.obbelor.ui.reader.ReaderActivity
import com.obbelor.ui.story.StoryActivity
import com.obbelor.ui.user.profile.ProfileActivity
import com.obbelor.utils.Constants
import com.obbelor.utils.SwipeDirection

import kotlin.math.roundToInt

/**
 * Implements ClickEventToMainAdapter so child adapters can call back into it. Implements
 * View.OnTouchListener so touches on the detail card can reach the gesture detector.
 */
class MainViewHolder(itemView: View, contentListener: ContentListener?) :
    RecyclerView.ViewHolder(itemView), ClickEventToMainAdapter, View.OnTouchListener {

    /**
     * Assigned only in bindMiniRowListData. onTouch reads it, so touches must not arrive before
     * that method has run.
     */
    lateinit var mDetector: GestureDetector
    /**
     * Nullable. Every forwarding method uses a safe call, so with no listener, clicks, likes and
     * bookmarks are dropped.
     */
    private var contentListener: ContentListener? = null
    var title: TextView = itemView.findViewById<View>(R.id.tv_title) as TextView
    var title_container: LinearLayout = itemView.findViewById<View>(R.id.ll_title_container) as LinearLayout
    val context: Context
    private val childRecyclerView: RecyclerView =
        itemView.findViewById(R.id.rv_child_recycle_view) as RecyclerView
    /**
     * Horizontal linear manager built in init. Bind methods that install a grid or vertical
     * manager replace the child's manager but leave this field unchanged.
     */
    val layoutManager: LinearLayoutManager
    val viewall: TextView
    private val inflater: LayoutInflater
    /**
     * Detail card inflated once and reused across binds of this holder. bindMiniRowListData
     * attaches it and showMiniListDetail fills it.
     */
    private val detailViewItem: View

    init {
        context = itemView.context
        this.contentListener = contentListener
        val layoutManager = LinearLayoutManager(itemView.context)
        this.layoutManager = layoutManager
        this.viewall = itemView.findViewById(R.id.tv_viewall)
        this.layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // Installs the horizontal manager only if the child list has none yet, so a manager
        // already present is kept.
        if (childRecyclerView.layoutManager == null)
            childRecyclerView.layoutManager = layoutManager
        (itemViewType)
        inflater = LayoutInflater.from(context)
        // Inflated without a root, so the layout params in its XML root are not applied; it takes
        // the params of the container it is later added to.
        detailViewItem = inflater.inflate(R.layout.highly_recommended_item_view, null, false)

    }


    override fun onClick(content: Content) {
        contentListener?.onClick(content)
    }

    override fun playPauseAudio(content: Content) {
        // Audio toggles reach only listeners that also implement AudioContentListener. For any
        // other listener they do nothing.
        if (contentListener is AudioContentListener) {
            (contentListener as AudioContentListener).playPauseAudio(content)
        }
    }

    override fun startReader(content: Content, contentType: String) {
        // Starts whatever intent ReaderActivity.getInstance builds for this content and type.
        context.startActivity(ReaderActivity.getInstance(context, content, contentType));
    }

    override fun onBookmarkContent(content: Content) {
        Log.d("beta", content.title ?: "")
        contentListener?.onBookmarkContent(content)
    }

    override fun onLikeContent(content: Content) {
        contentListener?.onLikeContent(content)
    }

    override fun onAuthorClicked(authorId: String) {
        // Opens the profile screen for the author id directly, without going through the listener.
        context.startActivity(ProfileActivity.getInstance(context, authorId))
    }

    /**
     * Passes every touch on the detail card to mDetector, whose SwipeGesture calls back into
     * swipeDirection. It then returns the result of performClick, so v must be non-null.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        mDetector.onTouchEvent(event)
        return v!!.performClick()
    }

    fun bindData(data: Data, contentType: String) {
        // A fresh adapter is created on every bind and replaces the previous one on the child
        // list.
        val mRecyclerAdapter = EditorChoiceAdapter(data, this, contentType)
        childRecyclerView.adapter = mRecyclerAdapter
    }

    fun bindDataNormal(data: Data, block: Block) {
        // Also shows the view-all link, whose target depends on the block's subType and slug.
        val mRecyclerAdapter = NormalListAdapter(data, this, block.subType)
        childRecyclerView.adapter = mRecyclerAdapter
        viewall.visibility = View.VISIBLE
        viewall.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // A dedicated screen opens only when subType and slug match the same keyword after
                // lower-casing and trimming. For example, subType " Story" with slug "story" opens
                // StoryActivity, while subType "story" with slug "new-stories" falls through to
                // ViewAllActvity.
                if (block.subType.toLowerCase().trim() == "story" && block.slug.toLowerCase()
                        .trim() == "story"
                ) {
                    context.startActivity(Intent(context, StoryActivity::class.java))
                } else if (block.subType.toLowerCase().trim() == "poem" && block.slug.toLowerCase()
                        .trim() == "poem"
                ) {
                    context.startActivity(Intent(context, PoemActivity::class.java))
                } else if (block.subType.toLowerCase().trim() == "quote" && block.slug.toLowerCase()
                        .trim() == "quote"
                ) {
                    context.startActivity(Intent(context, QuoteActivity::class.java))
                } else {
                    // The generic listing gets the block's title, url and subType under the keys
                    // title, url and type.
                    var intent = Intent(context, ViewAllActvity::class.java)
                    intent.putExtra("title", block.title)
                    intent.putExtra("url", block.url)
                    intent.putExtra("type", block.subType)
                    context.startActivity(intent)
                }
            }
        })
    }

    /**
     * Hides the child list, both title views and the whole item view.
     */
    fun hideCell() {
        childRecyclerView.visibility = View.GONE
        title_container.visibility = View.GONE
        title.visibility = View.GONE
        itemView.visibility = View.GONE
    }

    fun bindContentImageList(block: Block, subType: String) {
        // Only a null contents list hides the row; an empty list still shows it. The adapter is
        // set in both cases.
        if (block.data.contents == null) {
            childRecyclerView.visibility = View.GONE
            title.visibility = View.GONE
            title_container.visibility = View.GONE
        } else {
            childRecyclerView.visibility = View.VISIBLE
            title.visibility = View.VISIBLE
            title_container.visibility = View.VISIBLE
        }
        val mRecyclerAdapter = ContentImageListAdapter(block, subType)
        childRecyclerView.adapter = mRecyclerAdapter
    }

    fun bindTagCarousel(data: Data, contentType: String) {
        // Two spans in horizontal orientation lay items out as two rows that scroll sideways,
        // filling column by column.
        val layoutManager1 = GridLayoutManager(context, 2)
        layoutManager1.orientation = LinearLayoutManager.HORIZONTAL
        childRecyclerView.layoutManager = layoutManager1
        var mRecyclerAdapter = NormalListAdapter(data, this, contentType, 2)
        childRecyclerView.adapter = mRecyclerAdapter
        // The chips read mRecyclerView.adapter when tapped, so they filter whatever adapter the
        // child list holds at that moment.
        bingTags(data.tags, childRecyclerView)
    }

    /**
     * Does nothing for null or empty tags. Otherwise it shows and clears the chip group, then adds
     * one chip per tag in list order.
     */
    private fun bingTags(tags: List<String>?, mRecyclerView: RecyclerView) {
        if (tags != null) {
            if (tags.isNotEmpty()) {
                itemView.findViewById<ChipGroup>(R.id.chip_group).visibility = View.VISIBLE
                itemView.findViewById<ChipGroup>(R.id.chip_group).removeAllViews()
                val chips = ArrayList<Chip>()
                for (i in 0 until tags.size) {
                    val chip = Chip(context)
                    // The id is the tag's index, so ids are unique within this group.
                    chip.id = i
                    chip.chipBackgroundColor =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.chip_backgroud_color
                            )
                        )
                    chip.setTextColor(ContextCompat.getColor(context, R.color.brown_grey))
                    // Each side gets 7 dp converted to pixels and rounded, e.g. 14 px at density
                    // 2.0, and 25 px at density 3.5 because 24.5 rounds up.
                    chip.setPadding(
                        java.lang.Math.round(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                7f,
                                context.getResources().getDisplayMetrics()
                            )
                        ),
                        java.lang.Math.round(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                7f,
                                context.getResources().getDisplayMetrics()
                            )
                        ),
                        java.lang.Math.round(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                7f,
                                context.getResources().getDisplayMetrics()
                            )
                        ),
                        java.lang.Math.round(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                7f,
                                context.getResources().getDisplayMetrics()
                            )
                        )
                    )
                    chip.text = tags[i]

                    // A chip tag of 1 marks the currently selected filter chip
                    chip.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // A new chip's tag is null, not 1, so its first tap takes the
                            // selecting branch. Tapping the selected chip deselects it and clears
                            // the filter with an empty string.
                            if (chip!!.tag == 1) {
                                chipGray(chip)
                                chip!!.tag = 0
                                // Only ContentImageListQuoteAdapter and NormalListAdapter are
                                // filtered. With any other adapter the chip only changes color.
                                when (mRecyclerView.adapter) {
                                    is ContentImageListQuoteAdapter -> {
                                        val mAdapter = mRecyclerView.adapter as ContentImageListQuoteAdapter
                                        mAdapter.applyTagFilter("")
                                    }
                                    is NormalListAdapter -> {
                                        val mAdapter = mRecyclerView.adapter as NormalListAdapter
                                        mAdapter.applyTagFilter("")
                                    }
                                }
                            } else {
                                // Walks every chip in this group so the tapped one turns blue with
                                // tag 1 and all others turn gray with tag 0. The tapped chip's
                                // text becomes the filter.
                                for (chip1 in chips) {
                                    if (chip1 == chip) {
                                        chipSoftBlue(chip1)
                                        chip1!!.tag = 1
                                        when (mRecyclerView.adapter) {
                                            is ContentImageListQuoteAdapter -> {
                                                val mAdapter = mRecyclerView.adapter as ContentImageListQuoteAdapter
                                                mAdapter.applyTagFilter(chip1!!.text as String)
                                            }
                                            is NormalListAdapter -> {
                                                val mAdapter = mRecyclerView.adapter as NormalListAdapter
                                                mAdapter.applyTagFilter(chip1!!.text as String)
                                            }
                                        }
                                    } else {
                                        chipGray(chip1)
                                        chip1!!.tag = 0
                                    }
                                }
                            }
                        }
                    })
                    itemView.findViewById<ChipGroup>(R.id.chip_group).addView(chip)
                    // The list is shared by every chip's click handler, so chips added after a
                    // handler was created are still included when it runs.
                    chips.add(chip)
                }
            }

        }
    }

    /**
     * Selected look: soft blue background and white text. chipGray restores the look each chip
     * gets when created.
     */
    fun chipSoftBlue(item: Chip) {
        item.chipBackgroundColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.soft_blue))
        item.setTextColor(Color.WHITE);
    }

    fun chipGray(item: Chip) {
        item.chipBackgroundColor =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.chip_backgroud_color
                )
            )
        item.setTextColor(ContextCompat.getColor(context, R.color.brown_grey))
    }

    fun bindMiniRowListData(data: Data, contentType: String) {
        // Insets the child list by 8 on the left and 16 on the right, each converted through
        // Constants.getValueInPixel and rounded; top and bottom stay 0.
        childRecyclerView.setPadding(
            (Constants.getValueInPixel(8, context)).roundToInt(),
            0,
            (Constants.getValueInPixel(16, context)).roundToInt(),
            0
        )
        detailViewItem.isClickable = true
        // Changes this holder's own layoutManager field. That only affects the child list if it is
        // still the manager init installed.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val mRecyclerAdapter = ContentMiniRowList(data, this, contentType)
        childRecyclerView.adapter = mRecyclerAdapter
        val linearLayout = itemView.findViewById<LinearLayout>(R.id.view_container)
        linearLayout.visibility = View.VISIBLE
        // Clearing the container also detaches detailViewItem if an earlier bind added it here, so
        // addView does not throw on a view that already has a parent.
        linearLayout.removeAllViews()
        linearLayout.addView(detailViewItem)
        // The card starts on the first item, so contents must be non-empty or this index throws.
        showMiniListDetail(data.contents[0], contentType);
        // The detector is created before the touch listener is set, so touches routed by this
        // method never find mDetector unassigned.
        mDetector = GestureDetector(context, SwipeGesture(this))
        detailViewItem.setOnTouchListener(this)
    }

    /**
     * Fills the reused detail card from content and rebinds every click handler, so each call
     * replaces the previous item's handlers and tags.
     */
    override fun showMiniListDetail(content: Content, contentType: String) {
        val tvTitle = detailViewItem.findViewById<TextView>(R.id.tv_title)
        val tvDesc = detailViewItem.findViewById<TextView>(R.id.tv_short_desc)
        val readNow = detailViewItem.findViewById<TextView>(R.id.tv_read_now)
        val bookmark =
            detailViewItem.findViewById<FloatingActionButton>(R.id.fab_bookmark)
        val ratingBar = detailViewItem.findViewById<RatingBar>(R.id.ratingBar)
        val tvRatingValue = detailViewItem.findViewById<TextView>(R.id.tv_rating_value)
        val cover = detailViewItem.findViewById<ImageView>(R.id.iv_cover)
        tvTitle.text = content.title
        tvDesc.text = content.promoMsg
        // meta must be non-null. The stored bookmark and like flags are copied onto content so
        // later taps toggle from the current state.
        if (content.meta!!.usersAction.hasUserBookmarked) {
            bookmark.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_bookmarked
                )
            );
            content.isBookMarkedByUser = true
        } else {
            bookmark.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_bookmark
                )
            );
            content.isBookMarkedByUser = false
        }


        if (content.meta!!.usersAction.hasUserLiked) {
            content.isLikedByUser = true

        } else {
            content.isLikedByUser = false
        }
        // Read now, the cover and the title all open the reader for this same content and type.
        readNow.setOnClickListener {
            startReader(content, contentType)
        }

        cover.setOnClickListener {
            startReader(content, contentType)
        }

        tvTitle.setOnClickListener {
            startReader(content, contentType)
        }

        // The icon is flipped from the flag before the flag is negated, so the two stay in step.
        // onBookmarkContent then forwards the already-updated content.
        bookmark.setOnClickListener {
            if (content.isBookMarkedByUser) {
                bookmark.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.ic_bookmark
                    )
                );

            } else {
                bookmark.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.ic_bookmarked
                    )
                );

            }
            content.isBookMarkedByUser = !content.isBookMarkedByUser
            onBookmarkContent(content)
        }
        val tags = content.genre
        if (tags != null && tags.isNotEmpty()) {
            // One params object is shared by every tag view, and each iteration sets the same left
            // margin on it.
            var layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val tagContainer =
                detailViewItem.findViewById<LinearLayout>(R.id.ll_tag_container)
            tagContainer.removeAllViews()
            // At most three genre tags are shown
            for (i in 0 until tags.size.coerceAtMost(3)) {
                val tvTag = TextView(context)
                tvTag.background = context.getDrawable(R.drawable.rounded_red_corner)
                tvTag.setTextAppearance(context, R.style.TagTextView)
                var padding =
                    Constants.getValueInDp(16, context).toInt()
                var paddingHorizontal =
                    Constants.getValueInDp(8, context).toInt()
                var paddingVertical =
                    Constants.getValueInDp(2, context).toInt()
                var margin =
                    Constants.getValueInDp(4, context).toInt()
                layoutParams.setMargins(margin, 0, 0, 0)
                tvTag.layoutParams = layoutParams
                tvTag.ellipsize = TextUtils.TruncateAt.END
                tvTag.setPadding(
                    paddingHorizontal,
                    paddingVertical,
                    paddingHorizontal,
                    paddingVertical
                )
                tvTag.text = tags[i]
                // A tag tap opens GenresAndTagsActvity with the tag text as search_key, the
                // content type, the content's langage value, and genre set to true.
                tvTag.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        var intent = Intent(
                            itemView.context,
                            GenresAndTagsActvity::class.java
                        )
                        intent.putExtra("search_key", tvTag.text.toString())
                        intent.putExtra("type", contentType)
                        intent.putExtra("language", content.langage)
                        intent.putExtra("genre", true)
                        itemView.context.startActivity(intent)
                    }

                })
                tagContainer.addView(tvTag)
                Log.d("tag", tags[i])
            }
        } else {
            // Without genres the container is still emptied, so tags from the previously shown
            // item do not linger.
            detailViewItem.findViewById<LinearLayout>(R.id.ll_tag_container).removeAllViews()
        }

        // The rating is set only when contentRating exists. Otherwise the bar and value are
        // cleared.
        if (content.contentRating != null) {
            // average must be non-null whenever contentRating is. The text shows its plain
            // toString form, e.g. 4.5.
            ratingBar.rating = content.contentRating!!.average!!.toFloat()
            tvRatingValue.text = content.contentRating!!.average.toString()
        } else {
            ratingBar.rating = 0f
            tvRatingValue.text = ""
        }
        // The thumbnail path is appended to a fixed host prefix and faded in over 200 ms. Without
        // a cover, the image view is cleared.
        if (content.cover != null)
            Glide.with(itemView.context)
                .load("https://cdn.reading-app.example" + content.cover!!.thumbnail)
                .transition(DrawableTransitionOptions.withCrossFade(200)).into(cover)
        else
            Glide.with(itemView.context).clear(cover)

    }

    /**
     * Requires the child adapter to be ContentMiniRowList, so it applies only after
     * bindMiniRowListData. A right swipe steps back one item and stops at 0. A left swipe steps
     * forward and stops at the last index, e.g. with 5 items at index 4 it reselects 4.
     */
    override fun swipeDirection(direction: SwipeDirection) {

        val mAdapter = childRecyclerView.adapter as ContentMiniRowList
        var currentPosition = mAdapter.selectedPosition
        when (direction) {
            SwipeDirection.RIGHT -> {
                if (currentPosition > 0) {
                    currentPosition -= 1
                    mAdapter.selectedPosition(currentPosition)
                }
            }
            SwipeDirection.LEFT -> {
                if (currentPosition < mAdapter.itemCount) {
                    if (currentPosition != mAdapter.itemCount - 1) {
                        currentPosition += 1
                    }
                    mAdapter.selectedPosition(currentPosition)
                }
            }
        }

        // Scrolls even when the position did not change, so a swipe at either end still brings the
        // selected item into view.
        childRecyclerView.layoutManager?.scrollToPosition(currentPosition)

    }

    fun bindGridListData(data: Data, contentType: String) {
        // Same two-row horizontal grid as bindTagCarousel, but without chips and without the extra
        // adapter argument.
        val layoutManager1 = GridLayoutManager(context, 2)
        layoutManager1.orientation = LinearLayoutManager.HORIZONTAL
        childRecyclerView.layoutManager = layoutManager1
        val mRecyclerAdapter = NormalListAdapter(data, this, contentType)
        childRecyclerView.adapter = mRecyclerAdapter
    }

    fun bindGridListGenreData(data: Data) {
        val layoutManager1 = GridLayoutManager(context, 2)
        layoutManager1.orientation = LinearLayoutManager.HORIZONTAL
        childRecyclerView.layoutManager = layoutManager1
        val mRecyclerAdapter = ContentGridGenreAdapter(data, this)
        childRecyclerView.adapter = mRecyclerAdapter
    }

    fun bindNormalListAudioData(data: Data) {
        val mRecyclerAdapter = NormalListAudioAdapter(data, this)
        childRecyclerView.adapter = mRecyclerAdapter
    }

    fun bindMiniRowListAudioData(data: Data) {
        // A new vertical LinearLayoutManager replaces whatever manager the child list had; the two
        // audio binds below do the same.
        childRecyclerView.layoutManager = LinearLayoutManager(context)
        val mRecyclerAdapter = MiniRowListAudioAdapter(data, this)
        childRecyclerView.adapter = mRecyclerAdapter
    }

    fun bindContentRowListAudioData(data: Data) {
        childRecyclerView.layoutManager = LinearLayoutManager(context)
        val mRecyclerAdapter = ContentRowListAudioAdapter(data, this)
        childRecyclerView.adapter = mRecyclerAdapter
    }

    fun bindContentListAudioData(data: Data) {
        childRecyclerView.layoutManager = LinearLayoutManager(context)
        val mRecyclerAdapter = ContentListAudioAdapter(data, this)
        childRecyclerView.adapter = mRecyclerAdapter
    }


    fun bindContentListStoryPoemData(data: Data, subType: String) {
        // Hides the title row and copies the list's current layout params. setMargins takes
        // pixels, so the bottom margin is 10 px.
        title.visibility = View.GONE
        title_container.visibility = View.GONE
        val layoutParams = LinearLayout.LayoutParams(childRecyclerView.layoutParams)
        layoutParams.setMargins(
            0, Constants.getValueInPixel(0, context).roundToInt(),
            0,
            10
        )
        childRecyclerView.layoutParams = layoutParams
        childRecyclerView.layoutManager = LinearLayoutManager(context)
        val mRecyclerAdapter =
            ContentListStoryPoemAdapter(data, this, subType)
        childRecyclerView.adapter = mRecyclerAdapter
    }

    fun bindContentListQuoteData(data: Data) {
        // Title row hidden; the quote list runs vertically with a fresh manager.
        title.visibility = View.GONE
        title_container.visibility = View.GONE
        childRecyclerView.layoutManager = LinearLayoutManager(context)
        val mRecyclerAdapter = ContentListQuoteAdapter(data, this)
        childRecyclerView.adapter = mRecyclerAdapter
    }

    fun bindContentImageListQuoteData(data: Data) {
        val mRecyclerAdapter = ContentImageListQuoteAdapter(data, this)
        childRecyclerView.adapter = mRecyclerAdapter
    }

    /**
     * Quote version of the tag carousel. Here the chips filter through
     * ContentImageListQuoteAdapter.applyTagFilter.
     */
    fun bindTagCarousalListQuoteData(data: Data) {
        val mRecyclerAdapter = ContentImageListQuoteAdapter(data, this)
        childRecyclerView.adapter = mRecyclerAdapter
        bingTags(data.tags, childRecyclerView)
    }

    fun bindNormalListQuoteData(data: Data, block: Block) {
        val mRecyclerAdapter = ContentImageListQuoteAdapter(data, this)
        childRecyclerView.adapter = mRecyclerAdapter
        viewall.visibility = View.VISIBLE
        viewall.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Only the quote keyword is checked. Any other block goes to ViewAllActvity with
                // the same extras as bindDataNormal.
                if (block.subType.toLowerCase().trim() == "quote" && block.slug.toLowerCase()
                        .trim() == "quote"
                ) {
                    context.startActivity(Intent(context, QuoteActivity::class.java))
                } else {
                    var intent = Intent(context, ViewAllActvity::class.java)
                    intent.putExtra("title", block.title)
                    intent.putExtra("url", block.url)
                    intent.putExtra("type", block.subType)
                    context.startActivity(intent)
                }
            }
        })
    }

    /**
     * Uses the same adapter as bindContentImageListQuoteData and leaves the layout manager as it
     * is.
     */
    fun bindMiniListQuoteData(data: Data) {
        val mRecyclerAdapter = ContentImageListQuoteAdapter(data, this)
        childRecyclerView.adapter = mRecyclerAdapter
    }
}
