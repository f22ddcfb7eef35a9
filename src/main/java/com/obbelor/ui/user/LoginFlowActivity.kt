/*
 * Hosts the sign-in screens in one container and swaps the login, signup and forgot-password
 * fragments in and out of it. Each swap replaces the current fragment and adds nothing to the back
 * stack. After a login, saveUserData stores the response's token first. It then decodes that same
 * token as a JWT and copies its claims into PreferenceUtil. Firebase and Facebook are set up
 * before the layout is inflated, because the fragments placed in it use both.
 */
package com.obbelor.ui.user

import android.os.Bundle
import android.util.Log
import com.auth0.android.jwt.JWT
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.obbelor.R
import com.obbelor.model.network.LoginResponse
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.ui.user.login.ForgotPasswordFragment
import com.obbelor.ui.user.login.LoginFragment
import com.obbelor.ui.user.signup.SignupFragment
import com.obbelor.utils.PreferenceUtil
import javax.inject.Inject

class LoginFlowActivity : DaggerActivity() {


    /**
     * Filled by field injection. Because the field is lateinit, reading it before injection
     * throws, so saveUserData must not run before that.
     */
    @Inject
    lateinit var mPreferenceUtil: PreferenceUtil

    /**
     * Required overrides of DaggerActivity; this screen does nothing on either callback.
     */
    override fun onConnected() {
    }

    override fun onDisconnected() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SDKs' init providers in the manifest do this on a device; a host that installs no
        // content providers needs it before the login and signup fragments use Firebase and inflate
        // Facebook's LoginButton. Both read their settings from resources and skip a second call.
        FirebaseApp.initializeApp(this)
        FacebookSdk.sdkInitialize(applicationContext)
        setContentView(R.layout.activity_container)

        // On recreation the fragment manager restores the fragment already in the container, and
        // replacing it here would throw away that fragment's state.
        if (null == savedInstanceState) {
            openLoginFragment()
        }
    }

    /**
     * Because nothing goes on the back stack, pressing back from any of the three screens leaves
     * the activity. commitAllowingStateLoss lets the swap go through even after state has been
     * saved, but such a change can then be lost on restore.
     */
    fun openLoginFragment() {
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, LoginFragment.newInstance())
                .commitAllowingStateLoss()
    }

    fun openSignupFragment() {
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, SignupFragment.newInstance())
                .commitAllowingStateLoss()
    }

    fun openForgotPasswordFragment() {
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, ForgotPasswordFragment.newInstance())
                .commitAllowingStateLoss()
    }

    /**
     * Any missing claim falls back to a default: empty text, 0.0 for exp, or false for the flags.
     * For example, a token without is_email_confirmed stores false.
     */
    fun saveUserData(data: LoginResponse){
        saveProfileData(data?.data?.token ?: "")

        // Reads the user details from the claims of the JWT token and stores them
        val jwtToken = data?.data!!.token
        val jwt = JWT(jwtToken)

        val userID = jwt.getClaim("user_id").asString() ?: ""
        Log.e("mylog","userID : "+userID)
        val usesrEmail = jwt.getClaim("email").asString() ?: ""
        Log.e("mylog","usesrEmail : "+usesrEmail)
        val userName = jwt.getClaim("name").asString() ?: ""
        Log.e("mylog","userName : "+userName)
        val userPic = jwt.getClaim("profile_image_url").asString() ?: ""
        Log.e("mylog","userPic : "+userPic)
        // exp is a JWT NumericDate, which counts seconds since the epoch, so it is stored as that
        // number and not as a millisecond time.
        val userExp = jwt.getClaim("exp").asDouble() ?: 0.0
        Log.e("mylog","userExp : "+userExp)
        val emailConfirm = jwt.getClaim("is_email_confirmed").asBoolean() ?: false
        Log.e("mylog","emailConfirm : "+emailConfirm)
        val postLoginInfoAdded = jwt.getClaim("post_login_information_added_by_user").asBoolean() ?: false
        Log.e("mylog","postLoginInfoAdded : "+postLoginInfoAdded)
        val editorReviewAdmin = jwt.getClaim("editor_review_admin").asBoolean() ?: false
        Log.e("mylog","editor_review_admin : "+editorReviewAdmin)

        mPreferenceUtil.setUserID(userID)
        mPreferenceUtil.setUserEmail(usesrEmail)
        mPreferenceUtil.setUserName(userName)
        mPreferenceUtil.setUserExp(userExp)
        mPreferenceUtil.setEmailConfirm(emailConfirm)
        mPreferenceUtil.setPostLoginInfoAdded(postLoginInfoAdded)
        mPreferenceUtil.setEditorReviewAdmin(editorReviewAdmin)
    }


    /**
     * Only the raw token goes here; the decoded claims are written by saveUserData.
     */
    private fun saveProfileData(accessToken: String) {
        mPreferenceUtil.setUserToken(accessToken)

    }
}
