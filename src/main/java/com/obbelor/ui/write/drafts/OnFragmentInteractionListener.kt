/*
 * Declares one callback that hands its implementer a nullable Uri.
 */
package com.obbelor.ui.write.drafts

import android.net.Uri

interface OnFragmentInteractionListener {
    fun onFragmentInteraction(uri: Uri?)
}
