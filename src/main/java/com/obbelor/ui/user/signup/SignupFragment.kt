/*
 * Runs the signup screen, where a user registers through the view model's form, with Facebook or
 * with Google, and is then sent on to the next activity. onCreateView sets up preferences, starts
 * an async FCM token fetch and inflates the binding. onActivityCreated attaches the view model,
 * wires the Facebook callback and the Google client, and observes the view model's LiveData. A
 * Facebook success leads to a Graph request and then fbSignIn. A Google result comes back through
 * onActivityResult to handleSignInResult and then googleSignIn. Both paths end in the userResponse
 * observer, which saves the user, registers the FCM token, picks the next activity and finishes
 * the host.
 */
package com.obbelor.ui.user.signup

import android.app.Activity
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
import com.facebook.GraphResponse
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
import com.obbelor.databinding.FragmentSignupBinding
import com.obbelor.model.network.LoginResponse
import com.obbelor.model.network.request.FBSignInRequest
import com.obbelor.ui.MainActivity
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.user.LoginFlowActivity
import com.obbelor.ui.user.email_verification.EmailVerificationActvity
import com.obbelor.ui.user.model.FCM_Registration_Model
import com.obbelor.ui.user.model.FCM_Registration_Response
import com.obbelor.ui.user.postlogininfo.CollectUserInformationActivity
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.setupSnackbar
import com.obbelor.utils.showSnackbar

import org.json.JSONObject

class SignupFragment : BaseFragment() {

    private lateinit var viewModel: SignupFragmentVM
    private lateinit var viewDataBinding: FragmentSignupBinding
    private lateinit var callbackManager: CallbackManager
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Assigned only when the host activity is a LoginFlowActivity; with any other host, each later
     * use of mPref throws UninitializedPropertyAccessException.
     */
    lateinit var mPref: PreferenceUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (activity is LoginFlowActivity) {
            mPref =
                PreferenceUtil(
                    activity as LoginFlowActivity
                )
        }

        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        // The token arrives asynchronously and is only stored in preferences. The userResponse
        // observer later reads whatever token preferences hold at that moment.
        firebaseInstanceId.getInstanceId().addOnCompleteListener(object : OnCompleteListener<InstanceIdResult?> {
            override fun onComplete(task: Task<InstanceIdResult?>) {
                // On failure the stored token is left unchanged; only a warning is logged.
                if (!task.isSuccessful) {
                    Log.w("FCM_MSG", "getInstanceId failed", task.exception)
                    return
                }

                // Get new Instance ID token
                mPref.setFCMToken(task.result?.token.toString())
            }
        })

        // The view model is not bound here; it is attached in onActivityCreated once it exists.
        viewDataBinding =
            FragmentSignupBinding.inflate(inflater, container, false)
        return viewDataBinding.root
    }

    companion object {
        fun newInstance() = SignupFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is scoped to this fragment and built by the base class factory. Every
        // observer below and setupSnackbar depend on it, so this must run first.
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(SignupFragmentVM::class.java)
        viewDataBinding.viewmodel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        viewDataBinding.setLifecycleOwner(viewLifecycleOwner)
        setupSnackbar()

        //initialize facebook login object
        callbackManager = CallbackManager.Factory.create()

        // Routes the Facebook login result to this fragment's onActivityResult, where
        // callbackManager passes it to the callback registered below.
        requireView().findViewById<LoginButton>(R.id.login_button_up).setFragment(this)
        //getting data from Facebook
        requireView().findViewById<LoginButton>(R.id.login_button_up).setPermissions("email")
        requireView().findViewById<LoginButton>(R.id.login_button_up).registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                // The LoginResult is not read; requestFBUserDetails takes the token from
                // AccessToken.getCurrentAccessToken() instead.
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
            }
        )

        // This button only triggers the Facebook LoginButton, so both go through the same
        // registered callback.
        requireView().findViewById<MaterialButton>(R.id.tv_fb_login_up).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                requireView().findViewById<LoginButton>(R.id.login_button_up).performClick()
            }
        })

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.server_client_id))
            .requestEmail()
            .build()

        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient = GoogleSignIn.getClient(activity as Activity, gso)

        // Starts Google sign-in with RC_SIGN_IN; onActivityResult matches that code to handle the
        // result.
        requireView().findViewById<MaterialButton>(R.id.btn_google_sign_up).setOnClickListener(object  : View.OnClickListener{
            override fun onClick(v: View?) {
                val signInIntent = googleSignInClient.signInIntent
                startActivityForResult(signInIntent, RC_SIGN_IN)
            }
        })

        // Acts only when response.data is non-null. A response without data causes no navigation
        // and no FCM registration.
        viewModel.userResponse.observe(viewLifecycleOwner, object : Observer<LoginResponse>{
            override fun onChanged(response: LoginResponse) {
                response.data?.let {
                    (activity as LoginFlowActivity).saveUserData(response)
                    // The token and user ID are read from preferences after saveUserData has run
                    // for this response.
                    val fcmRegistrationModel =
                        FCM_Registration_Model(
                            "register",
                            "Android",
                            mPref.getFCMToken(),
                            mPref.getUserID()
                        )
                    viewModel.fcmRegistration(fcmRegistrationModel)
                    // Routing: an unconfirmed email goes to verification; otherwise, if post-login
                    // info was added, the user goes to MainActivity; otherwise to
                    // CollectUserInformationActivity.
                    if (mPref.getEmailConfirm() == false){
                        val intent = Intent(activity, EmailVerificationActvity::class.java)
                        startActivity(intent)
                    }else if (mPref.getPostLoginInfoAdded()){
                        val intent = Intent(activity, MainActivity::class.java)
                        startActivity(intent)
                    }else{
                        val intent = Intent(activity, CollectUserInformationActivity::class.java)
                        startActivity(intent)
                    }
                    // Finishing the host keeps the signup flow off the back stack after
                    // navigation.
                    activity?.finish()
                }
            }
        })
        // A non-null response with status true clears the refresh flag. A null response or any
        // other status turns off loading and marks the token as needing a refresh.
        viewModel.fcmResponse.observe(viewLifecycleOwner, object  : Observer<FCM_Registration_Response?>{
            override fun onChanged(response: FCM_Registration_Response?) {
                if (response != null && response.status == true){
                    mPref.setFCMTokenNeedToRefresh(false)
                }else{
                    viewModel._dataLoading.value = false
                    mPref.setFCMTokenNeedToRefresh(true)
                }
            }
        })

        // Each validation LiveData sets the error shown on its EditText.
        viewModel.firstNameError.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<EditText>(R.id.et_first_name).error = it
        })
        viewModel.lastNameError.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<EditText>(R.id.et_last_name).error = it
        })
        viewModel.emailError.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<EditText>(R.id.et_email).error = it
        })
        viewModel.passwordError.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<EditText>(R.id.et_password).error = it
        })

        // Switching to login is left to LoginFlowActivity; the cast fails if the host is any other
        // activity.
        requireView().findViewById<TextView>(R.id.tv_already_have_acc).setOnClickListener(object  : View.OnClickListener{
            override fun onClick(v: View?) {
                openLoginFragment()
            }
        })
    }

    /**
     * Does nothing when there is no current Facebook access token.
     */
    private fun requestFBUserDetails() {
        val accessToken = AccessToken.getCurrentAccessToken()

        accessToken?.let {
            val request = GraphRequest.newMeRequest(
                accessToken,
                object : GraphRequest.GraphJSONObjectCallback {
                    override fun onCompleted(
                        jsonObject: JSONObject,
                        response: GraphResponse
                    ) {
                        // Logs the full Graph JSON, email included, to debug logcat.
                        Log.d("beta", jsonObject.toString())
                        Log.d("beta", response.toString())
                        // The picture URL is built from the user's Graph id; type=large asks for
                        // the large size.
                        val imageURL =
                            "https://graph.facebook.com/" + jsonObject.get("id") + "/picture?type=large"
                        // org.json getString throws JSONException if the field is absent, for
                        // example when the email permission was declined.
                        val name = jsonObject.getString("first_name")
                        val email = jsonObject.getString("email")
                        val id = jsonObject.getString("id")
                        val token = accessToken.token

                        val request =
                            FBSignInRequest(
                                name,
                                email,
                                id,
                                imageURL,
                                token
                            )

                        // Sends the Facebook profile and access token to the view model for the
                        // backend sign-in.
                        viewModel.fbSignIn(request)
                    }
                }
            )
            val parameters = Bundle()
            // Requests only the fields this callback reads, plus name.
            parameters.putString("fields", "id, name, first_name, email")
            request.parameters = parameters
            // Runs off the main thread; onCompleted above receives the result.
            request.executeAsync()
        }
    }

    private fun setupSnackbar() {
        // Uses view?, so this is a no-op if the view is already gone.
        view?.setupSnackbar(this, viewModel.snackbarText, Snackbar.LENGTH_SHORT)
    }

    private fun openLoginFragment(){
        (activity as LoginFlowActivity).openLoginFragment()
    }

    /**
     * A null account is ignored, so a failed Google sign-in sends nothing to the view model.
     */
    private fun updateUI(account: GoogleSignInAccount?) {
        account?.let { viewModel.googleSignIn(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the Facebook callbackManager first; without this, the Facebook
        // callbacks above never fire.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // Only RC_SIGN_IN is handled here; other codes are left to the Facebook manager and the
        // superclass.
        when (requestCode) {
            RC_SIGN_IN -> {
                // The Task returned from this call is always completed, no need to attach
                // a listener.
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            }

        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows the sign-in failure as an ApiException, which carries the status
            // code.
            val account = completedTask.getResult(ApiException::class.java)
            updateUI(account)
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.w("beta", "signInResult:failed code=" + e.statusCode)
            // After the error snackbar, updateUI(null) does nothing further.
            view?.showSnackbar("Something went wrong. Please retry.", Snackbar.LENGTH_SHORT)
            updateUI(null)
        }
    }
}
