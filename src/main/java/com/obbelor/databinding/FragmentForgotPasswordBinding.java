/*
 * Links the fragment_forgot_password views to a ForgotPasswordVM in both directions. The
 * constructor adds, once for the binding's life, an et_email text watcher and a click listener on
 * btn_submit. The watcher writes to whichever view model is current at each edit. bind, run by
 * both setters, re-registers the observers that push the email text and the loading flag back into
 * the views.
 */
package com.obbelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.obbelor.R;
import com.obbelor.ui.user.forgotpassword.ForgotPasswordVM;

/**
 * Binding of layout fragment_forgot_password (written by hand, see AccountBindings): et_email is kept in step with
 * viewmodel.email, btn_submit calls viewmodel.forgotpassword(), progress_bar shows while
 * viewmodel.dataLoading is true.
 */
public class FragmentForgotPasswordBinding implements com.obbelor.generated.callback.OnClickListener.Listener {
    @NonNull private final View mRoot;
    @NonNull public final EditText etEmail;
    @NonNull public final Button btnSubmit;
    @NonNull public final ProgressBar progressBar;

    @Nullable private ForgotPasswordVM mViewmodel;
    @Nullable private LifecycleOwner mLifecycleOwner;
    private final AccountBindings.Registrations mRegistrations = new AccountBindings.Registrations();

    private FragmentForgotPasswordBinding(@NonNull View root) {
        mRoot = root;
        etEmail = root.findViewById(R.id.et_email);
        btnSubmit = root.findViewById(R.id.btn_submit);
        progressBar = root.findViewById(R.id.progress_bar);
        // The source looks up mViewmodel on every edit, so this watcher never has to be re-added
        // after setViewmodel; edits made while no view model is set are dropped.
        AccountBindings.writeTextTo(etEmail, new AccountBindings.FieldSource() {
            @Override public MutableLiveData<String> field() { return mViewmodel == null ? null : mViewmodel.getEmail(); }
        });
        // The 1 comes back as sourceId; with a single clickable view, _internalCallbackOnClick
        // does not read it.
        btnSubmit.setOnClickListener(new com.obbelor.generated.callback.OnClickListener(this, 1));
    }

    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_forgot_password, root, attachToRoot);
        return new FragmentForgotPasswordBinding(attachToRoot && root != null ? root.getChildAt(root.getChildCount() - 1) : view);
    }

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    public void setViewmodel(@Nullable ForgotPasswordVM viewmodel) {
        mViewmodel = viewmodel;
        bind();
    }

    @Nullable
    public ForgotPasswordVM getViewmodel() {
        return mViewmodel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        bind();
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    private void bind() {
        mRegistrations.clear();
        if (mViewmodel == null || mLifecycleOwner == null) return;
        // showText calls setText only when the text differs, and the watcher calls setValue only
        // when the value differs, so an edit settles after one round: typing makes email "ab", the
        // observer sees "ab" already in et_email and does nothing.
        AccountBindings.showText(etEmail, mViewmodel.getEmail(), mLifecycleOwner, mRegistrations);
        AccountBindings.showWhile(progressBar, mViewmodel.getDataLoading(), mLifecycleOwner, mRegistrations);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // android:onClick="@{() -> viewmodel.forgotpassword()}"
        ForgotPasswordVM viewmodel = mViewmodel;
        // A click before any view model is set does nothing.
        if (viewmodel != null) {
            viewmodel.forgotpassword();
        }
    }
}
