/*
 * Shows one user's certificates in a single-column list, reusing the submitted-items layout with
 * its start button hidden and its empty-state text swapped. On view creation it asks
 * CertificateViewModel for the certificates, and LiveData observers then drive the progress view,
 * the swap between list and empty view, and snackbar messages. Renaming goes through a bottom
 * sheet and certificateNameChange, and deleting goes through a confirmation dialog and
 * deleteCertificate. When the view model reports a finished rename or delete, the fragment clears
 * its list and loads again. Instances must be built with newInstance so the user id argument and
 * the preference helper are in place before onViewCreated runs.
 */
package com.obbelor.ui.user.work.certificate

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.obbelor.R
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.user.work.UsersWorkActivity
import com.obbelor.ui.user.work.certificate.model.Data
import com.obbelor.ui.user.work.certificate.model.Name_Change_Body
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.setupSnackbar
import com.obbelor.utils.customview.EndlessRecyclerViewScrollListener

import java.util.Locale

class CertificateFragment : BaseFragment() {

    companion object {
        /**
         * Key under which newInstance stores the user id; onViewCreated reads it with !!, so a
         * fragment created without this argument throws there.
         */
        const val USER_ID_PARAM = "user_id"

        @JvmStatic
        fun newInstance(userId: String, pref: PreferenceUtil) =
            CertificateFragment().apply {
                arguments = Bundle().apply {
                    putString(USER_ID_PARAM, userId)


                }
                // Set directly on the new instance rather than carried in the arguments Bundle.
                mPref = pref

            }
    }


    lateinit var viewModel: CertificateViewModel
    lateinit var adapter: CertificateAdapter
    var user_id: String = ""
    /**
     * List handed to the adapter at construction; it is cleared before each reload that follows a
     * rename or delete.
     */
    val data = ArrayList<Data?>()
    lateinit var mPref: PreferenceUtil

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        val inflate = inflater.inflate(R.layout.fragment_submitted, container, false)

        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is shared with a submitted-items screen, so its start button is hidden and
        // its no-content text is replaced with the no-certificates string.
        requireView().findViewById<TextView>(R.id.tv_start_submitting).visibility =
            View.GONE

        requireView().findViewById<TextView>(R.id.no_content_submitted_text)?.setText(context?.resources?.getString(
            R.string.no_certi_found))
        viewModel = ViewModelProvider(this, viewModelFactory).get(CertificateViewModel::class.java)
        // For example "AB12" becomes "ab12" in the default locale; this lowercased id is used for
        // every load and delete below.
        user_id = arguments?.getString(USER_ID_PARAM)!!.lowercase(Locale.getDefault())

        adapter = CertificateAdapter(data, this)

        // A span count of 1 makes the grid a single vertical column.
        val gridLayoutManager = GridLayoutManager(activity, 1)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = gridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter

        // The request starts before the observers below are attached; they still get the result,
        // because LiveData hands its latest value to each new observer.
        loadData(user_id)

        // Paging is not used: all certificates arrive in a single response
        val res = object : EndlessRecyclerViewScrollListener(requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager as GridLayoutManager) {
            override fun onLoadMore(pageno: Int, totalItemsCount: Int, recyclerView: RecyclerView) {

            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(res)

        // The observer follows this fragment's view lifecycle.
        viewModel.dataLoading.observe(viewLifecycleOwner, Observer<Boolean> { it ->
            if (it == true) {
                requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility = View.VISIBLE
                Log.e("mylog", "progresbar true")
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility = View.GONE
                Log.e("mylog", "progresbar false")
            }
        })
        // A null data list shows an error toast, an empty one shows the empty view, and a
        // non-empty one replaces the adapter's list; every branch with data present clears the
        // loading flag.
        viewModel.certificates.observe(viewLifecycleOwner, { response->
            adapter.removeLoader()
            // A null response reaches no branch, so the progress view keeps whatever state the
            // loading flag last had.
            response?.let {
                it.data.let { result ->
                    if(result!=null){
                    adapter.let { stories->
                        if(result.size>0) {
                            // The adapter's list is replaced wholesale rather than appended to, so
                            // a reload after a rename or delete shows no duplicates.
                            stories.mList.clear()
                            stories.mList.addAll(result)
                            stories.notifyDataSetChanged()
                            requireView().findViewById<ConstraintLayout>(R.id.cl_empty_view).visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                        }
                        else {
                            requireView().findViewById<ConstraintLayout>(R.id.cl_empty_view).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                        }
                    }
                        viewModel._dataLoading.postValue(false)
                    }else{
                        viewModel._dataLoading.postValue(false)
                        Toast.makeText(activity, getString(R.string.error_occurred), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
        // Observed once here: a later observer would be handed the last value at once and reload again.
        viewModel.namechange.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.showSnackbarMessage(it.message ?: "")
                data.clear()
                loadData(user_id)
            }
        }
        // Any emitted value triggers a reload; its content is not inspected.
        viewModel.deletecerti.observe(viewLifecycleOwner) {
            data.clear()
            loadData(user_id)
        }

        setupSnackbar()
    }

    private fun setupSnackbar() {

        view?.setupSnackbar(this, viewModel.snackbarText, Snackbar.LENGTH_SHORT)
    }

    private fun loadData(user_id: String) {
        viewModel.getCertificates(user_id)
    }

     fun nameChangeBottomSheet(certificate: Data) {
        // Shown on the activity's fragment manager under the tag "dialog", with the chosen
        // certificate passed to the sheet.
        val bottomSheetFragment = NameChangeFragment.newInstance(certificate)
        bottomSheetFragment.show(requireActivity().supportFragmentManager, "dialog")

    }


    fun certificateNameChange(new_name: String, certificate: Data) {
        // A certificate with a null id is sent as 0; the result comes back through the namechange
        // observer, which shows its message and reloads.
        viewModel.namechangeCertificate(certificate.id ?: 0, Name_Change_Body(new_name))
    }

    fun areYouSure(position: Int, certificate_id: Long) {

        val builder = AlertDialog.Builder(requireContext())
        // The dialog is not cancelable, so only Yes or Cancel closes it; Yes calls
        // deleteCertificate.
        builder.setMessage(resources.getString(R.string.are_you_sure))
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.yes), DialogInterface.OnClickListener { di, i ->
                deleteCertificate(position, certificate_id)

            })
            .setNegativeButton(resources.getString(R.string.cancel), DialogInterface.OnClickListener { dialogInterface, i ->
                dialogInterface.dismiss()
            })

        val alertDialog = builder.create()
        alertDialog.show()
        // The dialog's buttons exist only once it is shown, so the colouring has to come after
        // show().
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.dusty_orange))
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.dusty_orange))
    }

     fun deleteCertificate(position: Int, certificate_id: Long) {
        // Uses the lowercased user id from the arguments; completion arrives through the
        // deletecerti observer, which reloads the list.
        viewModel.deleteCertificate(user_id, certificate_id)
    }
}
