/*
 * Drives the email verification screen through EmailVerificationViewModel. The view model's
 * loading flag shows or hides the progress bar. The "login now" text opens LoginFlowActivity, and
 * the resend link asks the view model to send a verification email. When the response reports the
 * mail was sent, the fragment shows a toast, starts the login flow and finishes the host activity.
 * Otherwise it shows a failure toast. The view model is created in onActivityCreated, so both
 * click listeners depend on that step having run.
 */
package com.obbelor.ui.user.email_verification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.obbelor.R
import com.obbelor.databinding.FragmentEmailVerificationBinding
import com.obbelor.model.network.Resource
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.user.LoginFlowActivity
import com.obbelor.utils.PreferenceUtil

class EmailVerificationFragment : BaseFragment() {

    private lateinit var viewDataBinding: FragmentEmailVerificationBinding
    private lateinit var emailVerificatioVM: EmailVerificationViewModel
    lateinit var mPref: PreferenceUtil
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast requires the fragment to be hosted by EmailVerificationActvity; any other host
        // throws ClassCastException.
        mPref = PreferenceUtil(activity as EmailVerificationActvity)
        viewDataBinding = FragmentEmailVerificationBinding.inflate(inflater, container, false)
        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val factory = getViewModelFactory()
        // Scoping the view model to this fragment keeps it, and any pending request, across
        // configuration changes.
        this.emailVerificatioVM = ViewModelProviders.of(this, factory).get(
            EmailVerificationViewModel::class.java)

        viewDataBinding.viewmodel = emailVerificatioVM
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        emailVerificatioVM.dataLoading.observe(this, Observer {
            if(it){
                requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
            }else{
                requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
            }
        })
        requireView().findViewById<TextView>(R.id.tv_login_now).setOnClickListener {
            val intent = Intent(activity, LoginFlowActivity::class.java)
            startActivity(intent)
        }
        requireView().findViewById<TextView>(R.id.tv_resend_verificaiton_link).setOnClickListener {
            sendEmailVerification()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    /**
     * sendEmailVerificaiton must run before emailverification is read, because that call is what
     * assigns the lateinit property. Each call swaps in a new LiveData, which is then observed
     * here.
     */
    private fun sendEmailVerification() {
        emailVerificatioVM.sendEmailVerificaiton()
        emailVerificatioVM.emailverification.observe(this, Observer {
            if(it != null){
              val data =  it.data
                try {
                    // If data is null, the !! throws a NullPointerException. The catch below
                    // handles it and shows the generic error toast.
                    if(data?.isEmailSent!!){
                        Toast.makeText(activity,"Email verification mail sent successfully", Toast.LENGTH_SHORT).show()
                        val intent = Intent(activity, LoginFlowActivity::class.java)
                        startActivity(intent)
                        (activity as EmailVerificationActvity).finish()
                    }else{
                        Toast.makeText(activity,"failed", Toast.LENGTH_SHORT).show()
                    }

                }catch (e: Exception){
                    e.printStackTrace()
                    Toast.makeText(activity, this.getString(R.string.error_occurred), Toast.LENGTH_SHORT).show()
                }

            }
        })
    }
    }
