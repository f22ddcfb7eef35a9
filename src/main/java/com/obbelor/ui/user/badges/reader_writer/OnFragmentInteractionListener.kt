/*
 * Declares one callback that hands a Uri to its implementer.
 */
package com.obbelor.ui.user.badges.reader_writer

import android.net.Uri

interface OnFragmentInteractionListener {
    fun onFragmentInteraction(uri: Uri)
}
