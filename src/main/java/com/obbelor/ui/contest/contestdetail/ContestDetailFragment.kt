/*
 * Shows an HTML string in a WebView. newInstance stores the string under ARG_PARAM1, onCreate
 * reads it back into param1, and onViewCreated configures the WebView and then loads param1 as
 * inline HTML. The listener is cleared on detach.
 */
package com.obbelor.ui.contest.contestdetail

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.obbelor.R

import kotlin.jvm.JvmStatic

/**
 * Key under which newInstance stores the HTML and onCreate reads it back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ContestDetailFragment : Fragment() {
    private var param1: String? = null
    private var listener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment is built without newInstance; param1 then stays
        // null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_contest_detail, container, false)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The settings are applied before the load at the end of this method, so the page can run
        // scripts and use DOM storage from the start.
        requireView().findViewById<WebView>(R.id.webview).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webview).settings.domStorageEnabled = true
        // TEXT_AUTOSIZING lets the WebView enlarge text in paragraphs so it stays readable without
        // zooming.
        requireView().findViewById<WebView>(R.id.webview).settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        requireView().findViewById<WebView>(R.id.webview).isVerticalScrollBarEnabled = false
        requireView().findViewById<WebView>(R.id.webview).isHorizontalScrollBarEnabled = false
        requireView().findViewById<WebView>(R.id.webview).fitsSystemWindows = true
        Log.e("web loading data : ", param1.toString())
        // With a null base URL the page has no origin of its own, so relative links and resources
        // in the HTML have nothing to resolve against.
        requireView().findViewById<WebView>(R.id.webview).loadDataWithBaseURL(null, param1, "text/html", "utf-8", null)

    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Callback contract for a host; the uri passed to it may be null.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri?)
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String): ContestDetailFragment {
            val fragment = ContestDetailFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
