/*
 * Kotlin extension helpers for Android views. They cover view visibility, toasts, inflating
 * layouts, loading images through Glide, validating the text of an EditText, showing one-time
 * snackbar messages and hiding the soft keyboard. The Glide helpers all crop the image to fill the
 * view and cross-fade over 200 ms, and each one shows a grey placeholder while loading. The
 * profile variants also crop the image to a circle and use the user placeholder. setupSnackbar
 * observes a LiveData of events, and each event's content is passed on to showSnackbar.
 */
package com.obbelor.utils

import android.content.Context
import android.graphics.Color
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.obbelor.R

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * A false value hides the view with GONE, so it stops taking layout space; it does not use
 * INVISIBLE.
 */
fun View.update(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun FragmentActivity.toast(text: String, duration: Int = Toast.LENGTH_SHORT){
    Toast.makeText(this, text, duration).show()
}

/**
 * attachToRoot is false, so the caller must add the returned view; the parent's layout params are
 * still applied.
 */
fun ViewGroup.inflate(layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

fun ImageView.setImageViaGlide(url: String?) {
    // A null url returns at once, so the view keeps whatever image it already had.
    url ?: return
    Glide.with(context)
        .load(url)
        .centerCrop()
        .placeholder(context.getDrawable(R.color.light_grey))
        .transition(DrawableTransitionOptions.withCrossFade(200))
        .into(this)
}

fun ImageView.setImagePathViaGlide(path: String) {
    Glide.with(context)
        .load(path)
        .centerCrop()
        .apply(RequestOptions.circleCropTransform())
        .placeholder(context.getDrawable(R.drawable.placeholder_user_grey))
        .transition(DrawableTransitionOptions.withCrossFade(200))
        .into(this)

}

/**
 * Builds the URL by appending the author id and ".jpg" to a fixed path, and shows the placeholder
 * when the load fails or the model is null.
 */
fun ImageView.setProfileImageViaGlideFromAuthorId(authorId: String?) {
    authorId ?: return
    Glide.with(context)
        .load("https://assets.app.example/media/app/profile_image/large/" + authorId + ".jpg")
        .centerCrop()
        .apply(RequestOptions.circleCropTransform())
        .placeholder(ContextCompat.getDrawable(context,R.drawable.placeholder_user_grey))
        .transition(DrawableTransitionOptions.withCrossFade(200))
        .error(ContextCompat.getDrawable(context,R.drawable.placeholder_user_grey))
        .fallback(ContextCompat.getDrawable(context,R.drawable.placeholder_user_grey))
        .into(this)
}

fun ImageView.setProfileImageViaGlide(url: String) {
    Glide.with(context)
        .load(url)
        .centerCrop()
        .apply(RequestOptions.circleCropTransform())
        .placeholder(ContextCompat.getDrawable(context,R.drawable.placeholder_user_grey))
        .transition(DrawableTransitionOptions.withCrossFade(200))
        .error(ContextCompat.getDrawable(context,R.drawable.placeholder_user_grey))
        .fallback(ContextCompat.getDrawable(context,R.drawable.placeholder_user_grey))
        .into(this)
}

/**
 * Applies the same trimmed rules as the String version to the field's current text.
 */
fun EditText.isValidEmail(): Boolean {
    val trimmedString = this.text.toString().trim()
    return trimmedString.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(
        trimmedString
    ).matches()
}

fun EditText.isValidPassword(): Boolean {
    val trimmedString = this.text.toString().trim()
    return trimmedString.isNotBlank() && trimmedString.length >= 6
}

//Snackbar

fun View.setupSnackbar(
    lifecycleOwner: LifecycleOwner,
    snackbarEvent: LiveData<Event<String>>,
    timeLength: Int,
    background_color:Int = Color.WHITE
) {
    // Only content that getContentIfNotHandled returns as non-null reaches showSnackbar, and the
    // observer stops with the owner's lifecycle.
    snackbarEvent.observe(lifecycleOwner, Observer { event ->
        event.getContentIfNotHandled()?.let {
            showSnackbar(it, timeLength)
        }
    })
}

// Snackbar
fun View.showSnackbar(snackbarText: String, timeLength: Int) {
    // Empty text shows nothing.
    if(snackbarText.isNotEmpty()) Snackbar.make(this, snackbarText, timeLength).show()
}

fun View.hideKeyboard() {
    // The 0 flags argument passes no hide options.
    val imm = getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.getWindowToken(), 0)
}
