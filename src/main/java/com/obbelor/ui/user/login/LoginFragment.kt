/*
 * Runs the login screen, which offers email and password login through the bound view model,
 * Google sign-in and Facebook login. The last two hand their results to the view model. When the
 * view model publishes a user response with data, the fragment saves it through the host activity
 * and registers the Firebase token. It then opens email verification, the main screen or the
 * user-information screen and finishes the host. The preferences are set in onCreateView and read
 * by later callbacks, so the fragment expects to be hosted by LoginFlowActivity. The binding from
 * onCreateView and the callback manager from onActivityCreated must exist before the code that
 * uses them runs.
 */
package com.obbelor.ui.user.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.obbelor.R
import com.obbelor.databinding.FragmentLoginBinding
import com.obbelor.model.network.request.FBSignInRequest
import com.obbelor.ui.MainActivity
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.user.LoginFlowActivity
import com.obbelor.ui.user.email_verification.EmailVerificationActvity
import com.obbelor.ui.user.model.FCM_Registration_Model
import com.obbelor.ui.user.postlogininfo.CollectUserInformationActivity
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.setupSnackbar
import com.obbelor.utils.showSnackbar

/**
 * Request code for the Google sign-in intent; onActivityResult compares against it to pick out the
 * Google result from other results.
 */
const val RC_SIGN_IN = 123

/**
 * Displays login screen.
 */
class LoginFragment : BaseFragment() {

    private lateinit var viewModel: LoginFragmentVM
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Created in onCreateView and only used after it, in onActivityCreated.
     */
    private lateinit var viewDataBinding: FragmentLoginBinding

    /**
     * Receives Facebook login results forwarded from onActivityResult and passes them to the
     * callback registered on the login button.
     */
    private lateinit var callbackManager: CallbackManager
    /**
     * Assigned only when the host is LoginFlowActivity; under any other host, the first read
     * throws an uninitialized-property exception.
     */
    lateinit var mPref: PreferenceUtil

    companion object {
        fun newInstance() = LoginFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (activity is LoginFlowActivity) {
            mPref = PreferenceUtil(activity as LoginFlowActivity)
        }

        //save the token to sp
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                // Runs asynchronously, possibly after the view exists; on failure it only logs, so
                // the stored token keeps its previous value.
                override fun onComplete(task: Task<InstanceIdResult>) {
                    if (!task.isSuccessful) {
                        Log.w("FCM_MSG", "getInstanceId failed", task.exception)
                        return
                    }
                    // Get new Instance ID token
                    // get the token into sp
                    mPref.setFCMToken(task.result?.token.toString())
                }
            })

        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        viewDataBinding = FragmentLoginBinding.inflate(inflater, container, false)
        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(LoginFragmentVM::class.java)

        with(viewDataBinding) {
            viewmodel = viewModel
            // Binding to the view lifecycle lets layout expressions observe view model LiveData
            // only while the view exists.
            lifecycleOwner = viewLifecycleOwner
        }

        // Must come after the view model is obtained, because it reads the view model's
        // snackbarText.
        setupSnackbar()

        requireView().findViewById<TextView>(R.id.tv_create_account).setOnClickListener {
            openSignUpFragment()
        }

        requireView().findViewById<TextView>(R.id.tv_forget_password).setOnClickListener {
            openForgotPasswordFragment()
        }

        // The visible Material button forwards its click to the Facebook LoginButton, so the
        // callback registered below handles the result.
        requireView().findViewById<MaterialButton>(R.id.tv_fb_login).setOnClickListener {
            requireView().findViewById<LoginButton>(R.id.login_button).performClick()
        }

        viewModel.userResponse.observe(viewLifecycleOwner, Observer { response ->
            if (response.getData() != null) {
                (activity as LoginFlowActivity).saveUserData(response)
                // Uses whatever token the instance-ID listener has stored by this point, together
                // with the user ID that saveUserData has just written.
                val fcmModel = FCM_Registration_Model("register", "Android", mPref
                    .getFCMToken(), mPref.getUserID())
                viewModel.fcmRegistration(fcmModel!!)
                // Only an explicit false opens verification. A null or true confirmation flag
                // falls to the else branch. There, a true post-login-info flag opens the main
                // screen, and otherwise the information-collection screen opens.
                if (mPref.getEmailConfirm() == false) {
                    val email_verification_intent =
                        Intent(activity as Context, EmailVerificationActvity::class.java)
                    startActivity(email_verification_intent)
                } else {
                    if (mPref.getPostLoginInfoAdded()) {
                        val main_intent = Intent(activity as Context, MainActivity::class.java)
                        startActivity(main_intent)
                    } else {
                        val post_login_info_intent =
                            Intent(activity as Context, CollectUserInformationActivity::class.java)
                        startActivity(post_login_info_intent)
                    }
                }
                // The host is finished after any of the three destinations is started, so back
                // navigation does not return to login.
                activity?.finish()
            }
        })

        viewModel.fcmResponse.observe(viewLifecycleOwner, Observer {
            // A successful registration clears the refresh flag. A null response or a non-true
            // status stops the loading indicator and marks the token as needing a refresh.
            if (it != null && it!!.status == true) {
                mPref.setFCMTokenNeedToRefresh(false)
            } else {
                viewModel._dataLoading!!.value = false
                mPref.setFCMTokenNeedToRefresh(true)
            }
        })

        viewModel.emailError.observe(viewLifecycleOwner, Observer { emailErrorString ->
            val emailEditText: EditText = requireView().findViewById(R.id.et_email)
            // Each observed value is shown as the field's error; a null value clears the error.
            emailEditText.setError(emailErrorString)
        })
        viewModel.passwordError.observe(viewLifecycleOwner, Observer { passwordErrorString ->
            val passwordEditText: EditText = requireView().findViewById(R.id.et_password)
            passwordEditText.setError(passwordErrorString)
        })

        // Requests an ID token for the server client ID and the email, so the signed-in account
        // passed to googleSignIn carries both.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.server_client_id))
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(getActivity() as Activity, gso)
        requireView().findViewById<MaterialButton>(R.id.btn_google_sign_in).setOnClickListener {
            val signInIntent = googleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
        }

        callbackManager = CallbackManager.Factory.create()
        // Ties the button to this fragment, so the Facebook result arrives in this fragment's
        // onActivityResult.
        requireView().findViewById<LoginButton>(R.id.login_button).setFragment(this)
        requireView().findViewById<LoginButton>(R.id.login_button)
            .setPermissions("email")
        requireView().findViewById<LoginButton>(R.id.login_button)
            .registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    // The LoginResult is not read; requestFBUserDetails takes the current access
                    // token that the SDK has just stored.
                    override fun onSuccess(loginResult: LoginResult) {
                        requestFBUserDetails()
                    }

                    override fun onCancel() {
                        viewModel.showSnackbarMessage(getString(R.string.error_message))
                    }

                    override fun onError(exception: FacebookException) {
                        viewModel.showSnackbarMessage(getString(R.string.error_message))
                        exception.printStackTrace()
                    }
                })
    }

    /**
     * Does nothing when no current access token exists. Otherwise it asks the Graph API for the
     * user's profile and sends name, email, id, picture URL and token to fbSignIn.
     */
    private fun requestFBUserDetails() {
        val accessToken = AccessToken.getCurrentAccessToken()
        if (accessToken != null) {
            val request = GraphRequest.newMeRequest(
                accessToken
            ) { jsonObject, response ->
                Log.d("beta", jsonObject.toString())
                Log.d("beta", response.toString())
                val profilePicUrl = "https://graph.facebook.com/" + (jsonObject["id"] ?: "") + "/picture?type=large"
                val request = FBSignInRequest(
                    jsonObject.getString("first_name") ?: "",
                    jsonObject.getString("email") ?: "",
                    jsonObject.getString("id") ?: "",
                    profilePicUrl,
                    accessToken.token
                )
                viewModel.fbSignIn(request)
            }.apply {
                // Limits the response to these fields, which the callback reads from jsonObject.
                parameters = Bundle().apply {
                    putString("fields", "id, name, first_name, email")
                }
            }
            // Returns at once; the callback above runs when the request completes.
            request.executeAsync()
        }
    }


    private fun setupSnackbar() {
        this.view?.setupSnackbar(this, viewModel.snackbarText, Snackbar.LENGTH_SHORT)
    }

    private fun openSignUpFragment() {
        (activity as LoginFlowActivity).openSignupFragment()
    }

    private fun openForgotPasswordFragment() {
        (activity as LoginFlowActivity).openForgotPasswordFragment()
    }

    /**
     * A null account, as passed after a failed sign-in, triggers no view model call.
     */
    private fun updateUI(account: GoogleSignInAccount?) {
        if (account != null) {
            viewModel.googleSignIn(account)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the Facebook callback manager first, so Facebook login completes no
        // matter which request code arrives.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount?>) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, which sends
            // control to the catch block.
            val account = completedTask.getResult(ApiException::class.java)
            updateUI(account)
        } catch (e: ApiException) {
            Log.w("beta", "signInResult:failed code=" + e.statusCode)
            // Shows a fixed retry message; the status code is only logged.
            view?.showSnackbar("Something went wrong. Please retry.", Snackbar.LENGTH_SHORT)
            updateUI(null)
        }
    }
}
