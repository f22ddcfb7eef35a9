/*
 * Drives an onboarding wizard of six steps: language, gender, user type, genres, date of birth and
 * city. Each step is a fragment that reports its answer through a Listener callback. Each callback
 * stores the answer in a lateinit field and stacks the next fragment, and the city callback builds
 * a PostLoginInfoRequest from all six for the ViewModel. A 200 response with data stores the new
 * token, marks post-login info as added and restarts into MainActivity on a cleared task. Answers
 * survive recreation through the saved-instance Bundle.
 */
package com.obbelor.ui.user.postlogininfo

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.obbelor.R
import com.obbelor.model.network.request.PostLoginInfoRequest
import com.obbelor.ui.MainActivity
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.utils.PreferenceUtil
import javax.inject.Inject

class CollectUserInformationActivity : DaggerActivity(), CollectLanguageFragment.Listener,
    SelectGenderFragment.Listener, CollectUserTypeFragment.Listener, SelectGenreFragment.Listener,
    CollectDobFragment.Listener, SelectCityFragment.Listener {

    @Inject
    lateinit var mPreferenceUtil: PreferenceUtil

    private lateinit var viewModel: CollectUserInfoActivityVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        // Restores answers saved before recreation; the keys match onSaveInstanceState, and a
        // missing key leaves that field uninitialised.
        savedInstanceState?.let { state ->
            state.getString("mLanguage")?.let { mLanguage = it }
            state.getString("mGender")?.let { mGender = it }
            state.getString("mUserType")?.let { mUserType = it }
            state.getString("mGenres")?.let { mGenres = it }
            state.getString("mDob")?.let { mDob = it }
        }
        // Only the first creation adds the language step, because after recreation the
        // FragmentManager restores its own fragments and adding again would duplicate it.
        if (savedInstanceState == null) {
            openCollectLanguageFragment()
        }
        // ViewModelProviders returns the same VM instance across configuration changes, so an
        // update already in flight keeps running through rotation.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(CollectUserInfoActivityVM::class.java)

        viewModel.snackbarText.observe(this, Observer { event ->
            if (!event.hasBeenHandled && !event.peekContent().isBlank()) {
                Snackbar.make(
                    findViewById<View>(R.id.container),
                    event.getContentIfNotHandled()!!,
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
        viewModel.userInfoUpdateResponse.observe(this, Observer { response ->
            if (response.status == 200 && response.data != null) {
                mPreferenceUtil.setUserToken(response.data!!.token)
                mPreferenceUtil.setPostLoginInfoAdded(true)
                openHomeActivity()
            }
        })

        viewModel.dataLoading.observe(this, Observer<Boolean> { })
    }

    private fun openHomeActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes this activity from the task, so Back from MainActivity
        // cannot return to the wizard.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * The first step uses replace with no back-stack entry, so Back from it leaves the activity;
     * commitAllowingStateLoss lets it commit even after state is saved.
     */
    private fun openCollectLanguageFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, CollectLanguageFragment.newInstance())
            .commitAllowingStateLoss()
    }

    /**
     * Later steps use add plus addToBackStack, layering each fragment over the previous one so
     * Back pops to the earlier step.
     */
    private fun openCollectGenderFragment() {
        supportFragmentManager.beginTransaction()
            .add(R.id.container, SelectGenderFragment.newInstance())
            .addToBackStack("SelectGenderFragment")
            .commitAllowingStateLoss()
    }

    private fun openCollectUserTypeFragment() {
        supportFragmentManager.beginTransaction()
            .add(R.id.container, CollectUserTypeFragment.newInstance())
            .addToBackStack(CollectUserTypeFragment.TAG)
            .commitAllowingStateLoss()
    }

    private fun openSelectGenreFragment() {
        supportFragmentManager.beginTransaction()
            .add(R.id.container, SelectGenreFragment.newInstance())
            .addToBackStack("SelectGenreFragment")
            .commitAllowingStateLoss()
    }

    private fun openSelectDobFragment() {
        supportFragmentManager.beginTransaction()
            .add(R.id.container, CollectDobFragment.newInstance())
            .addToBackStack("SelectGenreFragment")
            .commitAllowingStateLoss()
    }

    private fun openSelectCityFragment() {
        supportFragmentManager.beginTransaction()
            .add(R.id.container, SelectCityFragment.newInstance())
            .addToBackStack("SelectCityFragment")
            .commitAllowingStateLoss()
    }

    /**
     * Each lateinit field sits beside the callback that fills it, and a step is only shown after
     * the previous one reported, so a forward pass sets all six before onCitySelected builds the
     * request.
     */
    private lateinit var mLanguage: String
    override fun onLanguageSelected(language: String) {
        Log.d("beta", "$language selected")
        mLanguage = language
        openCollectGenderFragment()
    }

    private lateinit var mGender: String
    override fun onGenderSelected(gender: String) {
        mGender = gender
        openCollectUserTypeFragment()
        Log.d("beta", "$gender entered")
    }

    private lateinit var mUserType: String
    override fun onUserTypeSelected(userType: String) {
        mUserType = userType
        openSelectGenreFragment()
        Log.d("beta", "$userType user type")
    }

    private lateinit var mGenres: String
    override fun onGenreSelected(genres: String) {
        mGenres = genres
        openSelectDobFragment()
        Log.d("beta", "$genres genre selected")
    }

    private lateinit var mDob: String
    override fun onDobSelected(dob: String) {
        mDob = dob
        openSelectCityFragment()
    }

    private lateinit var mCity: String
    override fun onCitySelected(city: String) {
        mCity = city
        // The !! requires a stored user at this point; the request takes its arguments in the
        // order genres, user type, dob, gender, city, language.
        viewModel.updateUserInfo(
            mPreferenceUtil.getUser()!!.user_id,
            PostLoginInfoRequest(mGenres, mUserType, mDob, mGender, mCity, mLanguage)
        )
        Log.d("beta", "$city city selected")
    }

    /**
     * Only initialised fields are written, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this::mLanguage.isInitialized) outState.putString("mLanguage", mLanguage)
        if (this::mGender.isInitialized) outState.putString("mGender", mGender)
        if (this::mUserType.isInitialized) outState.putString("mUserType", mUserType)
        if (this::mGenres.isInitialized) outState.putString("mGenres", mGenres)
        if (this::mDob.isInitialized) outState.putString("mDob", mDob)
    }

    /**
     * Both overrides are left empty, so this screen takes no action on either call.
     */
    override fun onConnected() {

    }

    override fun onDisconnected() {

    }
}
