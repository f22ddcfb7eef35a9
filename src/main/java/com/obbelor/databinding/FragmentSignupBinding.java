/*
 * Links fragment_signup's four text fields, signup button and progress bar to a SignupFragmentVM.
 * In the constructor, the first name, last name, email and password fields each get one text
 * watcher that writes edits to the matching LiveData of whatever view model is set. btn_signup
 * gets a listener that calls back into this object. bind fills in the reverse direction and the
 * progress bar, and each setter runs it again.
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
import com.obbelor.ui.user.signup.SignupFragmentVM;

/**
 * Binding of layout fragment_signup (written by hand, see AccountBindings): et_first_name, et_last_name,
 * et_email and et_password are kept in step with viewmodel.firstName / lastName / email /
 * password, btn_signup calls viewmodel.signup(), progress_bar shows while viewmodel.dataLoading is
 * true.
 */
public class FragmentSignupBinding implements com.obbelor.generated.callback.OnClickListener.Listener {
    @NonNull private final View mRoot;
    @NonNull public final EditText etFirstName;
    @NonNull public final EditText etLastName;
    @NonNull public final EditText etEmail;
    @NonNull public final EditText etPassword;
    @NonNull public final Button btnSignup;
    @NonNull public final ProgressBar progressBar;

    @Nullable private SignupFragmentVM mViewmodel;
    @Nullable private LifecycleOwner mLifecycleOwner;
    private final AccountBindings.Registrations mRegistrations = new AccountBindings.Registrations();

    private FragmentSignupBinding(@NonNull View root) {
        mRoot = root;
        etFirstName = root.findViewById(R.id.et_first_name);
        etLastName = root.findViewById(R.id.et_last_name);
        etEmail = root.findViewById(R.id.et_email);
        etPassword = root.findViewById(R.id.et_password);
        btnSignup = root.findViewById(R.id.btn_signup);
        progressBar = root.findViewById(R.id.progress_bar);
        // Watchers are attached before any view model exists; until setViewmodel is called,
        // field() returns null and the watcher returns without writing.
        AccountBindings.writeTextTo(etFirstName, new AccountBindings.FieldSource() {
            @Override public MutableLiveData<String> field() { return mViewmodel == null ? null : mViewmodel.getFirstName(); }
        });
        AccountBindings.writeTextTo(etLastName, new AccountBindings.FieldSource() {
            @Override public MutableLiveData<String> field() { return mViewmodel == null ? null : mViewmodel.getLastName(); }
        });
        AccountBindings.writeTextTo(etEmail, new AccountBindings.FieldSource() {
            @Override public MutableLiveData<String> field() { return mViewmodel == null ? null : mViewmodel.getEmail(); }
        });
        AccountBindings.writeTextTo(etPassword, new AccountBindings.FieldSource() {
            @Override public MutableLiveData<String> field() { return mViewmodel == null ? null : mViewmodel.getPassword(); }
        });
        // The listener carries source id 1 into _internalCallbackOnClick, which calls signup
        // whatever the id.
        btnSignup.setOnClickListener(new com.obbelor.generated.callback.OnClickListener(this, 1));
    }

    @NonNull
    public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_signup, root, attachToRoot);
        // With attachToRoot true but a null root, the inflated view itself is used, since taking
        // root's last child needs both conditions.
        return new FragmentSignupBinding(attachToRoot && root != null ? root.getChildAt(root.getChildCount() - 1) : view);
    }

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    public void setViewmodel(@Nullable SignupFragmentVM viewmodel) {
        mViewmodel = viewmodel;
        bind();
    }

    @Nullable
    public SignupFragmentVM getViewmodel() {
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
        // Observers are removed on every call, even when the new view model or owner is null, so
        // an old view model cannot keep setting these fields.
        mRegistrations.clear();
        if (mViewmodel == null || mLifecycleOwner == null) return;
        // Each showText call adds one observer to the registrations, five in all with the progress
        // bar, and the next bind removes all five.
        AccountBindings.showText(etFirstName, mViewmodel.getFirstName(), mLifecycleOwner, mRegistrations);
        AccountBindings.showText(etLastName, mViewmodel.getLastName(), mLifecycleOwner, mRegistrations);
        AccountBindings.showText(etEmail, mViewmodel.getEmail(), mLifecycleOwner, mRegistrations);
        AccountBindings.showText(etPassword, mViewmodel.getPassword(), mLifecycleOwner, mRegistrations);
        // Only a TRUE loading value shows the bar; false or null hide it with GONE.
        AccountBindings.showWhile(progressBar, mViewmodel.getDataLoading(), mLifecycleOwner, mRegistrations);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // android:onClick="@{() -> viewmodel.signup()}"
        SignupFragmentVM viewmodel = mViewmodel;
        // With no view model set, a tap on btn_signup is ignored.
        if (viewmodel != null) {
            viewmodel.signup();
        }
    }
}
