package com.obbelor.ui.globalsearch.adapter

/**
 * Both ids and language are nullable, so implementers must handle null.
 */
interface SearchResultClick {
    fun showStoryDetail(contentId: String?, language: String?)
    fun showPoemDetail(contentId: String?, language: String?)
}
