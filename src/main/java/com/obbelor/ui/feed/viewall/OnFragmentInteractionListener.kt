/*
 * Single callback by which a fragment passes a Uri to its host.
 */
package com.obbelor.ui.feed.viewall

import android.net.Uri

interface OnFragmentInteractionListener {

    fun onFragmentInteraction(uri: Uri)

}
