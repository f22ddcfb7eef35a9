/*
 * Callbacks a draft row fires: a tap on the row, and a delete tap with its position.
 */
package com.obbelor.ui.write.drafts.adapter

import com.obbelor.ui.write.drafts.model.draft_list.Draft_List_Response

interface DraftsEventListener {
    fun onDraftClick(data: Draft_List_Response)
    fun onDeleteDraftClick(data: Draft_List_Response, position: Int)
}
