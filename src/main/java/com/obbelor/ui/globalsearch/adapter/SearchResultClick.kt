package com.obbelor.ui.globalsearch.adapter

/**
 * Callers pass the id and language as text, "null" when absent.
 */
interface SearchResultClick {
    fun showStoryDetail(contentId: String, language: String)
    fun showPoemDetail(contentId: String, language: String)
}
