/*
 * Runs the account tasks through the area's real view models and repositories: sign-in by password
 * and by Google or Facebook, sign-up with its field checks and mailed link, verification and reset
 * mails, onboarding, phone and profile edits, and push token registration. setUp builds ApiService
 * from AppModule's own providers, so requests go through the app's interceptors and cache, with
 * the same PreferenceUtil the tests store a token into. Accounts are created directly in the
 * backend replacement with AccountRoutes. The tests then read the backend's users and mail outbox
 * to check what the server stored or sent.
 */
package com.obbelor.ui.user

import android.app.Application
import com.auth0.android.jwt.JWT
import com.obbelor.Result
import com.obbelor.TestBackend
import com.obbelor.api.ApiService
import com.obbelor.await
import com.obbelor.di.AppModule
import com.obbelor.model.network.request.FBSignInRequest
import com.obbelor.model.network.request.GoogleSignInRequest
import com.obbelor.model.network.request.PostLoginInfoRequest
import com.obbelor.stub.AccountRoutes
import com.obbelor.ui.user.editprofile.EditProfileRepository
import com.obbelor.ui.user.editprofile.EditProfileViewModel
import com.obbelor.ui.user.email_verification.EmailVerificationRepository
import com.obbelor.ui.user.email_verification.EmailVerificationViewModel
import com.obbelor.ui.user.forgotpassword.ForgotPasswordRepository
import com.obbelor.ui.user.forgotpassword.ForgotPasswordVM
import com.obbelor.ui.user.login.LoginFragmentVM
import com.obbelor.ui.user.login.LoginRepository
import com.obbelor.ui.user.model.FCM_Registration_Model
import com.obbelor.ui.user.postlogininfo.CollectUserInfoActivityRepository
import com.obbelor.ui.user.postlogininfo.CollectUserInfoActivityVM
import com.obbelor.ui.user.signup.SignupFragmentVM
import com.obbelor.ui.user.signup.SignupRepository
import com.obbelor.utils.HttpInterceptor
import com.obbelor.utils.PreferenceUtil
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The account jobs through the area's view models and repositories, on AppModule's real client,
 * against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class AccountJobsTest {
    @get:Rule
    val server = TestBackend()

    /**
     * Passed to HttpInterceptor in setUp. signedIn stores the session token through this same
     * instance.
     */
    private lateinit var prefs: PreferenceUtil
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        prefs = PreferenceUtil(app)
        val module = AppModule()
        // Assembled in dependency order: the logging interceptor, cache and HttpInterceptor go
        // into the OkHttp client, then the client goes into ApiService.
        api = module.provideApiService(
            module.provideOkHttpClient(module.provideHttpLoggingInterceptor(), module.provideCache(app), HttpInterceptor(app, prefs))
        )
    }

    /**
     * Creates the account directly in the backend store, skipping sign-up. It returns the stored
     * user object, whose user_id the tests read.
     */
    private fun account(email: String = "ann@example.com", password: String = "secret1") =
        AccountRoutes.createUser(server.backend, "Ann", "Lee", email, password)

    /**
     * Creates the account and stores a token that AccountRoutes makes for it, as after a login. It
     * returns the user id for calls that need it.
     */
    private fun signedIn(email: String = "ann@example.com"): String {
        val user = account(email)
        prefs.setUserToken(AccountRoutes.token(user))
        return user.get("user_id").asString
    }

    private fun loginVM() = LoginFragmentVM(LoginRepository(api))

    @Test
    fun signInWithTheRightPassword() {
        val id = account().get("user_id").asString
        val vm = loginVM()
        vm.email.value = "ann@example.com"
        vm.password.value = "secret1"
        vm.login()
        // The returned token is decoded with the JWT library. A fresh password account is not yet
        // email-confirmed and has not given its post-login information.
        val jwt = JWT(vm.userResponse.await().data.token)
        assertEquals(id, jwt.getClaim("user_id").asString())
        assertEquals(false, jwt.getClaim("is_email_confirmed").asBoolean())
        assertEquals(false, jwt.getClaim("post_login_information_added_by_user").asBoolean())
    }

    @Test
    fun signInWithAWrongPasswordShowsTheServersMessage() {
        account()
        val vm = loginVM()
        vm.email.value = "ann@example.com"
        vm.password.value = "secret2"
        vm.login()
        // A wrong password brings the server's message through snackbarText and leaves
        // userResponse unset.
        assertEquals("Incorrect email or password", vm.snackbarText.await().peekContent())
        assertNull(vm.userResponse.value)
    }

    @Test
    fun googleAndFacebookSignInOpenOneConfirmedAccountPerEmail() = runBlocking {
        // Called on the repository directly inside runBlocking. The casts to Result.Success fail
        // the test if either call returns any other Result.
        val google = LoginRepository(api).googleSignIn(
            GoogleSignInRequest("bo@example.com", "Ray", "Bo", "id-token", "Bo Ray", "")
        ) as Result.Success
        val facebook = LoginRepository(api).fbSignIn(
            FBSignInRequest("Bo", "bo@example.com", "42", "https://graph.facebook.com/42/picture?type=large", "fb-token")
        ) as Result.Success
        val first = JWT(google.data!!.data.token)
        // Both providers report the same email. The test expects one account to be reused, shown
        // by equal user_id claims and a single stored user, and provider sign-in to count as
        // email-confirmed.
        assertEquals(first.getClaim("user_id").asString(), JWT(facebook.data!!.data.token).getClaim("user_id").asString())
        assertEquals(true, first.getClaim("is_email_confirmed").asBoolean())
        assertEquals(1, server.backend.users.size)
    }

    @Test
    fun signUpChecksEachFieldBeforeSending() {
        val vm = SignupFragmentVM(SignupRepository(api))
        // The fields are filled one at a time, so each signup() call is refused at the next field.
        // The last case, " 12345 ", is seven characters with its spaces yet still gets the
        // six-character message.
        vm.signup()
        assertEquals("Please enter first name", vm.firstNameError.value)
        vm.firstName.value = "Ann"
        vm.lastName.value = " "
        vm.signup()
        assertEquals("Please enter last name", vm.lastNameError.value)
        vm.lastName.value = "Lee"
        vm.email.value = "ann@example"
        vm.signup()
        assertEquals("Email is invalid", vm.emailError.value)
        vm.email.value = "ann@example.com"
        vm.password.value = " 12345 "
        vm.signup()
        assertEquals("Password must have atleast 6 characters", vm.passwordError.value)
        // None of the refused attempts created a user on the server.
        assertTrue(server.backend.users.isEmpty())
    }

    @Test
    fun signUpMakesAnUnconfirmedAccountThatTheMailedLinkConfirms() {
        val vm = SignupFragmentVM(SignupRepository(api))
        vm.firstName.value = "Ann"
        vm.lastName.value = "Lee"
        vm.email.value = "ann@example.com"
        vm.password.value = "secret1"
        vm.signup()
        assertEquals(false, JWT(vm.userResponse.await().data.token).getClaim("is_email_confirmed").asBoolean())

        // The confirmation link is taken from the last mail in the backend's outbox. It is opened
        // with a plain OkHttpClient that carries no app token.
        val link = Regex("http://\\S+/confirm_email\\S+").find(server.backend.outbox.last())!!.value
        assertEquals(200, OkHttpClient().newCall(Request.Builder().url(link).build()).execute().code)
        // Logging in again returns a fresh token, which now carries is_email_confirmed as true.
        val again = runBlocking { LoginRepository(api).loginUser("ann@example.com", "secret1") } as Result.Success
        assertEquals(true, JWT(again.data!!.data.token).getClaim("is_email_confirmed").asBoolean())
    }

    @Test
    fun signUpWithATakenEmailIsRefused() {
        account()
        val vm = SignupFragmentVM(SignupRepository(api))
        vm.firstName.value = "Ann"
        vm.lastName.value = "Other"
        // This email differs from the existing one only in letter case, and it is still refused;
        // the store keeps a single user.
        vm.email.value = "ANN@example.com"
        vm.password.value = "secret1"
        vm.signup()
        assertEquals("An account with this email already exists", vm.snackbarText.await().peekContent())
        assertEquals(1, server.backend.users.size)
    }

    @Test
    fun resendingTheVerificationMailNeedsTheSessionToken() {
        signedIn()
        val vm = EmailVerificationViewModel(EmailVerificationRepository(api))
        // No address is given to the view model. The mail goes to the signed-in account, which is
        // known only through the stored token.
        vm.sendEmailVerificaiton()
        assertEquals(true, vm.emailverification.await().data!!.isEmailSent)
        assertTrue(server.backend.outbox.last().contains("ann@example.com: confirm your email"))
    }

    @Test
    fun forgotPasswordTellsAnUnknownEmailApartAndMailsAKnownOne() {
        account()
        val unknown = ForgotPasswordVM(ForgotPasswordRepository(api))
        unknown.email.value = "nobody@example.com"
        unknown.forgotpassword()
        // For an unknown address, the response itself carries the message.
        assertEquals("Email is not registered yet", unknown.forgotpasswordResponse.await().message)

        val known = ForgotPasswordVM(ForgotPasswordRepository(api))
        known.email.value = "ann@example.com"
        known.forgotpassword()
        assertEquals(true, known.forgotpasswordResponse.await().data.isResetPasswordInstructionsMailSent)
        assertTrue(server.backend.outbox.last().startsWith("mail to ann@example.com: reset your password"))
    }

    @Test
    fun onboardingAnswersANewTokenWithThePostLoginFlag() {
        val id = signedIn()
        val vm = CollectUserInfoActivityVM(CollectUserInfoActivityRepository(api))
        // The interests travel as one comma-separated string, and the user record stores it
        // exactly as sent.
        vm.updateUserInfo(id, PostLoginInfoRequest("Horror, Love, Poetry", "Writer", "2001-1-5 00:00:00", "Female", "Pune", "hindi"))
        val response = vm.userInfoUpdateResponse.await()
        assertEquals(200, response.status)
        // The answer carries a new token whose post_login_information_added_by_user claim is now
        // true.
        assertEquals(true, JWT(response.data.token).getClaim("post_login_information_added_by_user").asBoolean())
        assertEquals("Horror, Love, Poetry", server.backend.users[id]!!.get("interested_in").asString)
    }

    @Test
    fun aPhoneNumberIsSavedOnlyWithTheTextedOtp() {
        val id = signedIn()
        val request = EditProfileViewModel(EditProfileRepository(api))
        // requestOtp returns only a request_id. The code itself is read from the text the backend
        // puts in its outbox.
        request.requestOtp(id, "9876543210")
        val requestId = request.otpRequestResponse.await().data.request_id
        val otp = Regex("OTP is (\\d+)").find(server.backend.outbox.last())!!.groupValues[1]

        val wrong = EditProfileViewModel(EditProfileRepository(api))
        // Picks a code sure to differ from the real one: 000000, or 111111 when the real OTP
        // happens to be 000000.
        wrong.verifyOtp(id, requestId, if (otp == "000000") "111111" else "000000")
        assertEquals("The OTP you entered is incorrect", wrong.snackbarText.await().peekContent())
        assertNull(wrong.verifyOtpResponse.value)
        // The wrong code leaves the stored phone empty and verifyOtpResponse unset.
        assertEquals("", server.backend.users[id]!!.get("phone").asString)

        val right = EditProfileViewModel(EditProfileRepository(api))
        right.verifyOtp(id, requestId, otp)
        assertEquals(200, right.verifyOtpResponse.await().status)
        assertEquals("9876543210", server.backend.users[id]!!.get("phone").asString)
    }

    @Test
    fun editProfileSavesWithoutAPhotoAndTheProfileShowsIt() {
        val id = signedIn()
        val edit = EditProfileViewModel(EditProfileRepository(api))
        // No photo is passed, yet the save must still answer 200. The profile read afterwards
        // reports has_profile_pic as false.
        edit.editUserProfile(null, id, "Anna", "Lee", "Pune", "Writes at night")
        assertEquals(200, edit.editProfileResponse.await().status)

        // A second view model reads the profile back, so the values come from the server rather
        // than from the first view model's state.
        val read = EditProfileViewModel(EditProfileRepository(api))
        read.getUserProfile(id)
        val data = read.userProfileResponse.await().data
        assertEquals("Anna", data.first_name)
        assertEquals("Pune", data.address)
        assertEquals("Writes at night", data.author_bio)
        assertFalse(data.has_profile_pic!!)
    }

    @Test
    fun theFcmTokenIsRegisteredForTheUser() {
        val id = signedIn()
        val vm = loginVM()
        // Registers device-token for the user. The backend is expected to keep it as the first
        // entry of the user's fcm_tokens array.
        vm.fcmRegistration(FCM_Registration_Model("register", "Android", "device-token", id))
        assertEquals(true, vm.fcmResponse.await().status)
        assertEquals("device-token", server.backend.users[id]!!.getAsJsonArray("fcm_tokens")[0].asString)
    }
}
