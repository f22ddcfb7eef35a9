package com.obbelor.ui

import android.content.Intent
import android.os.Bundle
import com.obbelor.R
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.ui.user.email_verification.EmailVerificationActvity
import com.obbelor.ui.user.postlogininfo.CollectUserInformationActivity
import com.obbelor.utils.PreferenceUtil
import javax.inject.Inject

/**
 * The launcher. It routes in the order the sign-in screens use: a signed-in user whose email is
 * not confirmed goes to the email verification, one without post-login information to the
 * onboarding, everyone else (guests too) to the main screen.
 */
class SplashActivity : DaggerActivity() {

    @Inject
    lateinit var mPreferenceUtil: PreferenceUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val next = when {
            mPreferenceUtil.getUser() == null -> MainActivity::class.java
            mPreferenceUtil.getEmailConfirm() == false -> EmailVerificationActvity::class.java
            !mPreferenceUtil.getPostLoginInfoAdded() -> CollectUserInformationActivity::class.java
            else -> MainActivity::class.java
        }
        startActivity(Intent(this, next))
        finish()
    }

    override fun onConnected() {
    }

    override fun onDisconnected() {
    }
}
