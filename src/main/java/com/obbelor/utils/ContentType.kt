/*
 * Pairs each content layout kind with its hyphenated string value; ContentViewType holds a
 * parallel set of names with integer codes.
 */
package com.obbelor.utils

enum class ContentType(val value: String) {
    CONTENT_EDITOR_CHOICE("editor-picks"),
    CONTENT_NORMAL_LIST("content-normal-list"),
    CONTENT_MINI_LIST("content-mini-list"),
    CONTENT_ROW_LIST("content-row-list"),
    CONTENT_MINI_ROW_LIST("content-mini-row-list"),
    CONTENT_IMAGE_LIST("content-image-list"),
    /**
     * The value is content-grid, without the -list suffix the name suggests.
     */
    CONTENT_GRID_LIST("content-grid"),
    CONTENT_TAG_CAROUSEL("content-tag-carousel"),
    CONTENT_SUGGENTION_BLOCK("suggestion-block"),
    CONTENT_CONTENT("content"),
    CONTENT_SPONSORED_CONTENT("sponsored-content"),
    CONTENT_BLOCK("content-block");

}
