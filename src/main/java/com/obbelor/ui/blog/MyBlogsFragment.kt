package com.obbelor.ui.blog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.obbelor.R

/**
 * The BlogActivity tab for the user's own blog posts. The app has no blog endpoint, so the tab shows
 * its empty state.
 */
class MyBlogsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_blog_list, container, false)
    }
}
