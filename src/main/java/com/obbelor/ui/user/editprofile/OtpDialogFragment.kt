/*
 * Shows a bottom sheet that says a code was sent to a phone number and collects the code the user
 * types. The number arrives in the arguments Bundle set by newInstance and is read in
 * onViewCreated. The listener is found in onAttach, from the parent fragment or else from the host
 * context, and is cleared in onDetach. The done button passes a non-empty code to that listener
 * and closes the sheet.
 */
package com.obbelor.ui.user.editprofile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obbelor.R

class OtpDialogFragment : BottomSheetDialogFragment() {

    private lateinit var phoneNumber: String
    private var mListener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_otp_list_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the fragment is created without newInstance, arguments or the phone number is null,
        // and the double-bang throws here.
        phoneNumber = arguments!!.getString(ARG_PHONE_NUMBER)!!

        requireView().findViewById<TextView>(R.id.tv_otp_desc).text =
            getString(R.string.otp_send_desc, phoneNumber)

        // Only pass the OTP on when something has been entered
        requireView().findViewById<ImageView>(R.id.iv_done).setOnClickListener {
            if (requireView().findViewById<EditText>(R.id.et_otp).text.toString().isNotEmpty()) {
                mListener!!.onOtpEntered(requireView().findViewById<EditText>(R.id.et_otp).text.toString())
                dismiss()
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes priority over the activity, and whichever is used must implement
        // Listener, or the cast fails.
        mListener = if (parentFragment != null) {
            parentFragment as Listener?
        } else {
            context as Listener?
        }
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    interface Listener {
        fun onOtpEntered(otp: String)
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    companion object {

        fun newInstance(phoneNumber: String) =
            OtpDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PHONE_NUMBER, phoneNumber)
                }
            }
    }
}
