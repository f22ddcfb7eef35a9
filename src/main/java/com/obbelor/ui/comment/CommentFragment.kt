/*
 * Shows and posts comments for one piece of content, identified by the id, type and language
 * passed in as arguments. onViewCreated asks the view model for comments, then observes its
 * LiveData to fill the adapter, toggle the empty-state and progress views, and refresh after a
 * successful post. A signed-in user can write a top-level comment or, after tapping reply on a
 * row, a reply. The reply target lives in currentComment and is cleared whenever a post response
 * or snackbar message arrives.
 */
package com.obbelor.ui.comment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.obbelor.R
import com.obbelor.model.network.User
import com.obbelor.model.network.request.PostCommentRequest
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.comment.model.Comments
import com.obbelor.ui.comment.model.CommentsResponse
import com.obbelor.ui.comment.model.Post_Comment_Response
import com.obbelor.ui.commonadapter.commonviewholder.CommentListener
import com.obbelor.ui.user.profile.ProfileActivity
import com.obbelor.utils.Event
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.gone
import com.obbelor.utils.hideKeyboard
import com.obbelor.utils.setProfileImageViaGlide
import com.obbelor.utils.setupSnackbar
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Argument keys written by newInstance and read back in onCreate.
 */
const val CONTENT_ID_PARAM = "content_id"
const val CONTENT_TYPE_PARAM = "content_type"
const val LANGUAGE_PARAM = "language_param"

class CommentFragment : BaseFragment() {

    private lateinit var viewModel: CommentFragmentViewModel
    private lateinit var contentId: String
    private lateinit var contentType: String
    private lateinit var languageType: String
    private lateinit var adapter: CommentAdapter
    /**
     * Reply target for the next post; null means the next post is a top-level comment.
     */
    private var currentComment: Comments? = null
    private var currentPosition: Int = 0
    @Inject
    lateinit var mPreferenceUtil: PreferenceUtil
    private var mUser: User? = null

    /**
     * The fragment must be built through newInstance: a missing argument makes the !! throw, and
     * with no arguments the lateinit fields stay unset and getComments fails in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            contentId = it.getString(CONTENT_ID_PARAM)!!
            contentType = it.getString(CONTENT_TYPE_PARAM)!!
            languageType = it.getString(LANGUAGE_PARAM)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_comment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers below use adapter, which is assigned later in this method; LiveData only
        // delivers once the view lifecycle is started, after this method returns.
        viewModel = ViewModelProvider(this, getViewModelFactory()).get(CommentFragmentViewModel::class.java)
        getComments()
        viewModel.contentCommentResponse.observe(viewLifecycleOwner, Observer<CommentsResponse> {
            // A null or empty list leaves the adapter's previous items in place, so the
            // empty-state check that follows tests what is shown, not this response.
            if (!it.data.comments.isNullOrEmpty()) {
                // The server order is flipped for display, e.g. [a, b, c] is shown as c, b, a.
                val reversedComments = it.data.comments.orEmpty().reversed()
                adapter.replaceItems(reversedComments.toMutableList())

            }
            if (adapter.comments.isNotEmpty())
                requireView().findViewById<LinearLayout>(R.id.ll_no_comments_found).visibility = View.GONE
            else
                requireView().findViewById<LinearLayout>(R.id.ll_no_comments_found).visibility = View.VISIBLE
            // The loading flag is cleared by writing the view model's mutable backing field
            // directly.
            viewModel._dataLoading.value = false
        })

        // Every post response drops the reply target, but only an HTTP 200 status reloads the
        // list.
        viewModel.postCommentResponse.observe(viewLifecycleOwner, Observer<Post_Comment_Response> {
            currentComment = null
            if (it.status == HttpURLConnection.HTTP_OK) {
                getComments()
            }
        })

        // A snackbar message also drops the reply target, so after an error the next post goes out
        // as a top-level comment.
        viewModel.snackbarText.observe(viewLifecycleOwner, Observer<Event<String>> {
            currentComment = null
        })

        viewModel.dataLoading.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it)
                requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility = View.VISIBLE
            else
                requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility = View.GONE
        })

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            (activity as CommentActivity).finish()
        }

        // A reply tap records the target comment and its row, focuses the input and asks for the
        // soft keyboard.
        adapter = CommentAdapter(object : CommentListener {
            override fun onReplyClick(postion: Int, commentData: Comments) {
                currentPosition = postion
                currentComment = commentData
                requireView().findViewById<EditText>(R.id.et_user_comment).requestFocus()
                val imm: InputMethodManager =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(
                    requireView().findViewById<EditText>(R.id.et_user_comment),
                    InputMethodManager.SHOW_IMPLICIT
                )
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rv_comments).adapter = adapter
        // A null user means nobody is signed in, and initCommentView then hides the publish area.
        mUser = mPreferenceUtil.getUser()
        initCommentView()
        setupSnackbar()

        // The avatar opens the profile for the stored user id, or for an empty id when none is
        // stored.
        requireView().findViewById<AppCompatImageView>(R.id.iv_user_pic).setOnClickListener {
            startActivity(
                ProfileActivity.getInstance(
                    requireContext(),
                    mPreferenceUtil.getUserID() ?: ""
                )
            )
        }
    }

    private fun getComments() {
        viewModel.getContentComments(contentId, contentType, languageType)
    }

    private fun initCommentView() {
        if (mUser != null) {
            requireView().findViewById<AppCompatImageView>(R.id.iv_user_pic).setProfileImageViaGlide(mUser!!.profile_image_url)
            requireView().findViewById<TextView>(R.id.tv_publish).setOnClickListener {
                // Only empty text is ignored; whitespace-only text is still posted. postComment
                // reads the field before it is cleared, so this order must stay.
                if (requireView().findViewById<EditText>(R.id.et_user_comment).text.toString().isNotEmpty()) {
                    postComment()
                    requireView().findViewById<EditText>(R.id.et_user_comment).setText("")
                    view?.let { it.hideKeyboard() }
                }
            }
        } else
            requireView().findViewById<ConstraintLayout>(R.id.cl_publish_comment_view).gone()
    }

    /**
     * The empty-state panel is hidden right away, before the server answers. mUser!! relies on
     * this being reached only from the publish click, which is wired up only when mUser is
     * non-null.
     */
    private fun postComment() {
        requireView().findViewById<LinearLayout>(R.id.ll_no_comments_found).visibility = View.GONE
        // With no reply target, the request carries true and a null parent. A reply carries false
        // and the target's commentId instead.
        if (currentComment == null) {
            val comment = requireView().findViewById<EditText>(R.id.et_user_comment).text.toString()
            val request = PostCommentRequest(
                contentId,
                contentType,
                languageType,
                comment,
                true,
                mUser!!.user_id,
                null
            )

            viewModel.postComment(request)
        } else {
            val comment = requireView().findViewById<EditText>(R.id.et_user_comment).text.toString()
            val request = PostCommentRequest(
                contentId,
                contentType,
                languageType,
                comment,
                false,
                mUser!!.user_id,
                currentComment?.commentId
            )

            viewModel.postComment(request)
        }
    }

    /**
     * Called from onViewCreated, so view is non-null here and the snackbar is bound to the view
     * model's snackbarText.
     */
    private fun setupSnackbar() {
        view?.let {
            it.setupSnackbar(
                this,
                viewModel.snackbarText,
                Snackbar.LENGTH_SHORT
            )
        }
    }

    /**
     * Packs the three values under the keys that onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(contentId: String, contentType: String, languageType: String) =
            CommentFragment().apply {
                arguments = Bundle().apply {
                    putString(CONTENT_ID_PARAM, contentId)
                    putString(CONTENT_TYPE_PARAM, contentType)
                    putString(LANGUAGE_PARAM, languageType)
                }
            }
    }
}
