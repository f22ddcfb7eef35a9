/*
 * Shows one certificate in a bottom sheet with its image and a field for a new name, and passes a
 * confirmed rename to the hosting UsersWorkActivity. The certificate travels in the arguments
 * bundle set by newInstance. onCreateView reads it before onViewCreated uses it for the image
 * address and the submit handler. A non-empty entry opens a confirmation dialog. Only its Yes
 * button submits the rename, and it then closes both the dialog and the sheet.
 */
package com.obbelor.ui.user.work.certificate

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obbelor.R
import com.obbelor.ui.user.work.UsersWorkActivity
import com.obbelor.ui.user.work.certificate.model.Data

class NameChangeFragment() : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView from the arguments bundle; as a lateinit property, reading it
     * before that point throws.
     */
    lateinit var certificate: Data

    companion object {
        /**
         * Build the sheet through this factory rather than the constructor, because onCreateView
         * requires the "data" argument stored here, and arguments are kept when the system
         * recreates the fragment.
         */
        fun newInstance(data: Data): NameChangeFragment {
            val fragment = NameChangeFragment()
            val args = Bundle()
            args.putParcelable("data", data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The non-null assertion makes the "data" argument a precondition: a fragment created
        // without it fails here with an exception.
        certificate = arguments?.getParcelable<Data>("data")!!

        return inflater.inflate(R.layout.fragment_name_change, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                }
            })

        // The image address is the fixed host prefix followed by the certificate's original path;
        // the placeholder shows until loading finishes, then a 200 ms cross-fade replaces it.
        Glide.with(requireContext())
            .load(
                "https://cdn.media-host.example/" + certificate.paths?.original
            )
            .placeholder(R.drawable.placeholder_user_grey)
            .transition(
                DrawableTransitionOptions
                    .withCrossFade(200)
            )
            .into(requireView().findViewById(R.id.iv_certificate))

        requireView().findViewById<TextView>(R.id.tv_submit)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val new_name =
                        requireView().findViewById<EditText>(R.id.et_new_name).text
                            .toString()
                    // Empty input does nothing; any non-empty text, even spaces only, goes on to
                    // the confirmation step.
                    if (new_name.length > 0) {
                        areYouSureNameChange(new_name, certificate)
                    }
                }
            })
    }

    /**
     * Back press and outside touches cannot close this dialog, so the user must pick Yes or
     * Cancel.
     */
    fun areYouSureNameChange(new_name: String, certificate: Data) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(resources.getString(R.string.are_you_sure))
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.yes),
                object : DialogInterface.OnClickListener {
                    // The cast assumes the host activity is UsersWorkActivity; any other host
                    // makes this click throw ClassCastException.
                    override fun onClick(p0: DialogInterface, p1: Int) {
                        (activity as UsersWorkActivity).submitCertificateNameChange(
                            new_name,
                            certificate
                        )
                        // Closes the bottom sheet itself; the alert dialog closes on its own when
                        // a button is pressed.
                        dismiss()
                    }

                })
            .setNegativeButton(resources.getString(R.string.cancel),
                object : DialogInterface.OnClickListener {
                    override fun onClick(p0: DialogInterface, p1: Int) {
                        // Only the alert closes here, so the sheet stays open with the typed name
                        // still in the field.
                        p0.dismiss()
                    }

                })

        val alert = builder.create()
        alert.show()

        // The dialog's buttons are only available once it has been shown, so the recolouring has
        // to come after alert.show().
        val yesButton = alert.getButton(AlertDialog.BUTTON_POSITIVE)
        yesButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.dusty_orange))
        val cancelButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE)
        cancelButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.dusty_orange))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? OnFragmentInteractionListener)
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * The dialog fragment uses this style when it builds the sheet's dialog.
     */
    override fun getTheme(): Int {
        return R.style.CoffeeDialog
    }
}
