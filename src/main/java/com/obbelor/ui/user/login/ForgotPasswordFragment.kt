/*
 * Shows the forgot-password form and reacts to ForgotPasswordVM. The binding is inflated in
 * onCreateView, and the ViewModel is attached in onActivityCreated, which runs afterwards. The
 * fragment observes the server reply to show a toast and maybe return to login. It also shows
 * email errors on the input field, and snackbar messages come from the ViewModel.
 */
package com.obbelor.ui.user.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.obbelor.R
import com.obbelor.databinding.FragmentForgotPasswordBinding
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.user.LoginFlowActivity
import com.obbelor.ui.user.forgotpassword.ForgotPasswordVM
import com.obbelor.ui.user.forgotpassword.Forgot_Password_Model
import com.obbelor.utils.setupSnackbar

class ForgotPasswordFragment : BaseFragment() {

    private lateinit var viewDataBinding: FragmentForgotPasswordBinding

    private lateinit var viewModel: ForgotPasswordVM

    companion object {

        fun newInstance() = ForgotPasswordFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is passed only for layout parameters; attachToParent is false because the
        // fragment manager adds the root view itself.
        viewDataBinding = FragmentForgotPasswordBinding.inflate(inflater, container, false)


        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(ForgotPasswordVM::class.java)
        viewDataBinding.viewmodel = viewModel
        // Tying the binding to viewLifecycleOwner lets the layout follow the ViewModel's LiveData
        // while the view exists.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        // This must come after the ViewModel is assigned; view is already non-null here because
        // onCreateView has returned.
        setupSnackbar()

        viewModel.forgotpasswordResponse.observe(viewLifecycleOwner, object: Observer<Forgot_Password_Model>
        {
            override fun onChanged(forgotpasswordModel: Forgot_Password_Model) {
                // Only replies with a non-null data field show a toast, including the 500
                // error-body replies that the repository passes on as Success.
                if(forgotpasswordModel.data!=null){
                    Toast.makeText(context,forgotpasswordModel.message, Toast.LENGTH_LONG).show();
                    // Any message other than that exact text returns to login; the cast requires
                    // the host to be LoginFlowActivity.
                    if(forgotpasswordModel.message!="Email is not registered yet"){
                        (context as LoginFlowActivity).openLoginFragment()
                    }

                }
            }

        })

        viewModel.emailError.observe(viewLifecycleOwner,object: Observer<String>{
            override fun onChanged(error:String) {
                    // The field is looked up on each error instead of through the binding;
                    // requireView is valid because the observer follows viewLifecycleOwner.
                    val email=requireView().findViewById<EditText>(R.id.et_email)
                    email.setError(error)
            }
        })
    }

    private fun setupSnackbar() {

        view?.let {

            it.setupSnackbar(this, viewModel.snackbarText, Snackbar.LENGTH_SHORT)

        }

    }


}
