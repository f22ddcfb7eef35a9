/*
 * Assigns integer view types 0 through 11 to the layout kinds named in ContentType.
 */
package com.obbelor.utils

enum class ContentViewType(val viewType: Int) {
    VIEW_TYPE_EDITOR_CHOICE(0),
    VIEW_TYPE_NORMAL_LIST(1),
    VIEW_TYPE_MINI_LIST(2),
    VIEW_TYPE_ROW_LIST(3),
    VIEW_TYPE_MINI_ROW_LIST(4),
    VIEW_TYPE_IMAGE_LIST(5),
    VIEW_TYPE_GRID_LIST(6),
    VIEW_TYPE_TAG_CAROUSEL(7),
    VIEW_TYPE_SUGGENTION_BLOCK(8),
    VIEW_TYPE_CONTENT(9),
    VIEW_TYPE_SPONSORED_CONTENT(10),
    VIEW_TYPE_CONTENT_BLOCK(11),
    /**
     * -1 keeps the empty case apart from every layout code above.
     */
    VIEW_TYPE_EMPTY(-1);
}
