/*
 * Argument keys that newInstance writes and onCreateView reads.
 */
package com.obbelor.ui.write.genreselection

const val SELECTED_GENRE = "selected_genre"
const val GENRE_LIST = "genre_list"
const val CONTENT_TYPE = "content_type"
