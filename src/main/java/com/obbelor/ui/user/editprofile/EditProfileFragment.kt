/*
 * Shows and edits the signed-in user's profile. On view creation it reads the stored user, asks
 * the view model for the profile, and fills the form and picture from the reply. The toolbar menu
 * starts a save: a changed, valid phone number first goes through an OTP request, a dialog that
 * returns the code through onOtpEntered, and a verification. A successful verification triggers
 * the same profile update that an unchanged or empty number triggers directly. A picked picture is
 * kept in img, shown at once, and sent at save time as an orientation-corrected Base64 JPEG. The
 * cached response fields carry state between the observers and the click handlers.
 */
package com.obbelor.ui.user.editprofile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.model.Image
import com.google.android.material.snackbar.Snackbar
import com.obbelor.R
import com.obbelor.databinding.FragmentEditProfileBinding
import com.obbelor.model.network.BasicResponse
import com.obbelor.model.network.User
import com.obbelor.model.network.UserProfileResponse
import com.obbelor.model.network.response.OtpRequestResponse
import com.obbelor.ui.base.BaseFragment
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.hideKeyboard
import com.obbelor.utils.isValidPhoneNumber
import com.obbelor.utils.setupSnackbar
import com.obbelor.utils.showSnackbar
import java.io.ByteArrayOutputStream
import javax.inject.Inject

class EditProfileFragment : BaseFragment(), OtpDialogFragment.Listener {

    /**
     * Picture chosen in the image picker. It stays null until a pick succeeds, and while it is
     * null a save sends no image.
     */
    var img: Image? = null

    @Inject
    lateinit var mPreferenceUtil: PreferenceUtil

    private lateinit var viewDataBinding: FragmentEditProfileBinding

    private lateinit var viewModel: EditProfileViewModel
    /**
     * Set in onViewCreated from preferences with !!, so a missing stored user throws there. Every
     * later request uses its user_id.
     */
    private lateinit var user: User

    /**
     * Last profile reply with status 200. While it is null, a save only refetches the profile. Its
     * phone is the value the field is compared with to decide whether an OTP is needed.
     */
    private var userProfileResponse: UserProfileResponse? = null
    /**
     * Latest OTP request reply. Its request_id is what onOtpEntered passes to verifyOtp.
     */
    private var otpRequestResponse: OtpRequestResponse? = null
    private var verifyOtpResponse: BasicResponse? = null
    private var resendRequestResponse: OtpRequestResponse? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before the binding, the observers and setupSnackbar use it.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(EditProfileViewModel::class.java)
        viewDataBinding.viewmodel = viewModel
        viewDataBinding.lifecycleOwner = this

        initToolbar()

        user = mPreferenceUtil.getUser()!!
        viewModel.getUserProfile(user.user_id)


        // Non-200 replies are ignored, so the form stays blank and userProfileResponse stays null.
        // The next save then only retries the fetch.
        viewModel.userProfileResponse.observe(viewLifecycleOwner, Observer { userProfile ->
            if ( userProfile.status == 200 ) {
                userProfileResponse = userProfile
                requireView().findViewById<EditText>(R.id.et_first_name).setText(userProfile.data.first_name)
                requireView().findViewById<EditText>(R.id.et_last_name).setText(userProfile.data.last_name)
                requireView().findViewById<EditText>(R.id.et_phone_number).setText(userProfile.data.phone)
                requireView().findViewById<EditText>(R.id.et_user_city).setText(userProfile.data.address)
                requireView().findViewById<EditText>(R.id.et_user_bio).setText(userProfile.data.author_bio?:"")

                if ( userProfile.data.has_profile_pic == true ) {
                    val thumbnail = userProfile.data.profile_pic?.thumbnail
                    val imageUrl = if (thumbnail!=null && thumbnail.startsWith("/")) userProfile.data.profile_pic?.thumbnail else "/${userProfile.data.profile_pic?.thumbnail}"
                    // Both of Glide's caches are off, so the picture is fetched again on every
                    // load instead of coming from the cache.
                    Glide.with(this)
                        .load(userProfile.data.profile_image_url + "?" + mPreferenceUtil.getSignature())
                        .circleCrop()
                        .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.placeholder_user_grey))
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .transition(DrawableTransitionOptions.withCrossFade(200))
                        .into(requireView().findViewById<ImageView>(R.id.iv_profile_pic))
                }
                // Stores the name as first and last joined by one space, untrimmed here.
                mPreferenceUtil.setUserName( userProfile.data.first_name + " " + userProfile.data.last_name )
            }
        })

        // On a 200 reply the name is rebuilt from the trimmed fields, so " Ann " and "Lee" become
        // "Ann Lee". The host activity then gets RESULT_OK and finishes; the cast requires it to
        // be an EditProfileActivity.
        viewModel.editProfileResponse.observe(viewLifecycleOwner, Observer { editProfileResponse ->
            if (editProfileResponse.status == 200) {
                mPreferenceUtil.setUserName(requireView().findViewById<EditText>(R.id.et_first_name).text.toString().trim() + " " + requireView().findViewById<EditText>(R.id.et_last_name).text.toString().trim())
                (activity as EditProfileActivity).setResult(Activity.RESULT_OK)
                (activity as EditProfileActivity).finish()
            }
        })

        // The dialog opens only when the server returned a non-empty request_id. It is given the
        // number that is in the field at that moment.
        viewModel.otpRequestResponse.observe(viewLifecycleOwner, Observer { otpRequestResponse ->
            this.otpRequestResponse = otpRequestResponse
            if ( otpRequestResponse.data.request_id.isNotEmpty() ) {
                val dialog = OtpDialogFragment.newInstance(requireView().findViewById<EditText>(R.id.et_phone_number).text.toString())
                dialog.show(childFragmentManager, "dialog")
            }
        })

        // On a verified OTP, the cached phone is set to the field value before saving. A repeated
        // save with the same number therefore goes straight to the update without another OTP.
        viewModel.verifyOtpResponse.observe(viewLifecycleOwner, Observer { verifyOtpResponse ->
            this.verifyOtpResponse = verifyOtpResponse
            if ( verifyOtpResponse.status == 200 ) {
                userProfileResponse?.data?.phone = requireView().findViewById<EditText>(R.id.et_phone_number).text.toString()
                updateProfileDetails()
            }
        })

        requireView().findViewById<ImageView>(R.id.iv_profile_pic)
            .setOnClickListener {
                startImagePicker()
            }
        setupSnackbar()
    }

    /**
     * Allows a single image, with camera capture and no video. The result arrives in
     * onActivityResult.
     */
    private fun startImagePicker() {
        ImagePicker.create(this)
            .returnMode(ReturnMode.ALL)
            .folderMode(false)
            .toolbarImageTitle(getString(R.string.tap_to_select))
            .toolbarArrowColor(Color.WHITE)
            .includeVideo(false)
            .single()
            .limit(1)
            .showCamera(true)
            .imageDirectory("Camera")
            .enableLog(false)
            .start()
    }

    /**
     * Called from onViewCreated, where view is set, so the view model's snackbarText is wired to
     * short snackbars.
     */
    private fun setupSnackbar() {
        view?.let {
            it.setupSnackbar(this, viewModel.snackbarText, Snackbar.LENGTH_SHORT )
        }
    }

    /**
     * The menu is cleared before inflating so a second call does not add its items twice. A click
     * on any menu item starts the save.
     */
    private fun initToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener {
                (activity as EditProfileActivity).finish()
            }
        requireView().findViewById<Toolbar>(R.id.toolbar).menu.clear()
        requireView().findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.edit_profile_menu)
        requireView().findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener{
            updateMobileNumberIfRequired()
            return@setOnMenuItemClickListener true
        }
    }

    /**
     * Three cases for the phone field. If the number is valid and differs from the cached one, for
     * example a stored 555-1 and a typed 555-2, an OTP is requested. If it is empty, or valid and
     * unchanged, the profile is saved directly. Anything else shows the invalid-number snackbar.
     */
    private fun updateMobileNumberIfRequired() {
        view?.let { it.hideKeyboard() }
        if ( userProfileResponse != null ) {
            if ( requireView().findViewById<EditText>(R.id.et_phone_number).text.toString().isValidPhoneNumber() && requireView().findViewById<EditText>(R.id.et_phone_number).text.toString() != userProfileResponse?.data?.phone ) {
                viewModel.requestOtp( user.user_id, requireView().findViewById<EditText>(R.id.et_phone_number).text.toString() )
            }
            else if ( requireView().findViewById<EditText>(R.id.et_phone_number).text.toString().isNullOrEmpty()||requireView().findViewById<EditText>(R.id.et_phone_number).text.toString().isValidPhoneNumber() ) {
                updateProfileDetails()
            }
            else {
                view?.showSnackbar(getString(R.string.please_enter_a_valid_phone_number), Snackbar.LENGTH_SHORT)
            }
      }
        else {
            // Without a loaded profile this only refetches it, and the user must press save again.
            viewModel.getUserProfile(user.user_id)
        }
    }

    private fun updateProfileDetails() {
        // The emptiness check looks at the untrimmed text, while the values sent are trimmed; the
        // bio is sent as typed.
        if ( requireView().findViewById<EditText>(R.id.et_first_name).text.toString().isNotEmpty() && requireView().findViewById<EditText>(R.id.et_last_name).text.toString().isNotEmpty() ) {
            // The two branches differ only in the image argument: a Base64 string when a picture
            // was picked, null otherwise.
            if ( img != null ) {
                val image = generateBase64String()
                viewModel.editUserProfile(
                    image,
                    user.user_id,
                    requireView().findViewById<EditText>(R.id.et_first_name).text.toString().trim(),
                    requireView().findViewById<EditText>(R.id.et_last_name).text.toString().trim(),
                    requireView().findViewById<EditText>(R.id.et_user_city).text.toString().trim(),
                    requireView().findViewById<EditText>(R.id.et_user_bio).text.toString()
                )
            } else {
                val image = null
                viewModel.editUserProfile(
                    image,
                    user.user_id,
                    requireView().findViewById<EditText>(R.id.et_first_name).text.toString().trim(),
                    requireView().findViewById<EditText>(R.id.et_last_name).text.toString().trim(),
                    requireView().findViewById<EditText>(R.id.et_user_city).text.toString().trim(),
                    requireView().findViewById<EditText>(R.id.et_user_bio).text.toString()
                )
            }
        }
        else if ( requireView().findViewById<EditText>(R.id.et_first_name).text.toString().isEmpty() ) {
            view?.showSnackbar(getString(R.string.first_name_cannot_be_blank), Snackbar.LENGTH_SHORT)
        }
        else {
            view?.showSnackbar(getString(R.string.last_name_cannot_be_blank), Snackbar.LENGTH_SHORT)
        }
    }

    /**
     * Builds a new bitmap through a rotation matrix, with filtering on for smoother edges. For 90
     * or 270 degrees the result's width and height are swapped, so a 400x300 source gives 300x400.
     */
    fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height,
            matrix, true)
    }
    /**
     * Called only after img is checked as non-null. It decodes the file and reads its EXIF
     * orientation. The 90, 180 and 270 tags are undone by rotating by that angle; every other
     * value, including mirrored ones, leaves the bitmap unchanged.
     */
    private fun generateBase64String(): String {
        var bitmap = BitmapFactory.decodeFile(img?.path)
        val ei = ExifInterface(img?.path)
        val orientation: Int = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        var rotatedBitmap: Bitmap?
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotatedBitmap = rotateImage(bitmap, 90F)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotatedBitmap = rotateImage(bitmap, 180F)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotatedBitmap = rotateImage(bitmap, 270F)
            ExifInterface.ORIENTATION_NORMAL -> rotatedBitmap = bitmap
            else -> rotatedBitmap = bitmap
        }
        val baos = ByteArrayOutputStream()
        // Quality 100 keeps full JPEG quality. Base64.DEFAULT output contains line breaks, and it
        // is sent as is.
        rotatedBitmap!!.compress(Bitmap.CompressFormat.JPEG,100, baos)
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
    }

    /**
     * Does nothing if no OTP request reply has been stored. Otherwise it verifies the code with
     * the stored request_id, and the verifyOtpResponse observer continues the save.
     */
    override fun onOtpEntered(otp: String) {
        Log.d("beta","otp entered")
        otpRequestResponse?.let { viewModel.verifyOtp( user.user_id, it.data.request_id,otp ) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or empty pick leaves img and the shown picture unchanged.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            val image: Image? = ImagePicker.getFirstImageOrNull(data)

            if ( image != null ) {
                Glide.with(requireContext()).load(image.path)
                    .centerCrop()
                    .apply(RequestOptions.circleCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade(200))
                    .into(requireView().findViewById<ImageView>(R.id.iv_profile_pic))
                // img is only replaced after a successful pick, so the next save sends this
                // picture.
                img = image
            }
        }
        // Called for every result, handled or not, so other handlers still receive it.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
