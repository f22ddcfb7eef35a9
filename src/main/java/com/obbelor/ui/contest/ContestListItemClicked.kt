/*
 * Callback through which a contest row reports the contest the user tapped.
 */
package com.obbelor.ui.contest

import com.obbelor.model.contest.Contest

interface ContestListItemClicked {
    fun contestSelected(item: Contest)
}
