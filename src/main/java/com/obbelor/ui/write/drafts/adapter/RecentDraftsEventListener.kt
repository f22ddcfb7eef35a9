/*
 * Callbacks a recent-draft row fires: a row tap, and a delete tap with its position.
 */
package com.obbelor.ui.write.drafts.adapter

import com.obbelor.ui.write.drafts.model.Latest_Draft_List

interface RecentDraftsEventListener {
    fun onDraftClick(data: Latest_Draft_List)
    fun onDeleteDraftClick(data: Latest_Draft_List,position: Int)
}
