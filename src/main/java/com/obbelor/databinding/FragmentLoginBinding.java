/*
 * Links fragment_login's email and password fields, login button and progress bar to a
 * LoginFragmentVM. Text flows both ways: watchers added in the constructor write each edit into
 * the current view model's email or password LiveData, and observers registered in bind copy those
 * values back into the fields. Clicks on btn_login reach _internalCallbackOnClick. bind is redone
 * whenever the view model or lifecycle owner changes.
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
import com.obbelor.ui.user.login.LoginFragmentVM;

/**
 * Binding of layout fragment_login (written by hand, see AccountBindings): et_email and et_password
 * are kept in step with viewmodel.email / viewmodel.password, btn_login calls viewmodel.login(),
 * progress_bar shows while viewmodel.dataLoading is true.
 */
public class FragmentLoginBinding implements com.obbelor.generated.callback.OnClickListener.Listener {
    @NonNull private final View mRoot;
    @NonNull public final EditText etEmail;
    @NonNull public final EditText etPassword;
    @NonNull public final Button btnLogin;
    @NonNull public final ProgressBar progressBar;

    @Nullable private LoginFragmentVM mViewmodel;
    @Nullable private LifecycleOwner mLifecycleOwner;
    private final AccountBindings.Registrations mRegistrations = new AccountBindings.Registrations();

    private FragmentLoginBinding(@NonNull View root) {
        mRoot = root;
        etEmail = root.findViewById(R.id.et_email);
        etPassword = root.findViewById(R.id.et_password);
        btnLogin = root.findViewById(R.id.btn_login);
        progressBar = root.findViewById(R.id.progress_bar);
        // Each watcher is registered once here and resolves its field through mViewmodel at edit
        // time, so replacing the view model redirects writes without new listeners.
        AccountBindings.writeTextTo(etEmail, new AccountBindings.FieldSource() {
            @Override public MutableLiveData<String> field() { return mViewmodel == null ? null : mViewmodel.getEmail(); }
        });
        AccountBindings.writeTextTo(etPassword, new AccountBindings.FieldSource() {
            @Override public MutableLiveData<String> field() { return mViewmodel == null ? null : mViewmodel.getPassword(); }
        });
        btnLogin.setOnClickListener(new com.obbelor.generated.callback.OnClickListener(this, 1));
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_login, root, attachToRoot);
        // When the layout is attached, inflate hands back root, so the binding takes root's newest
        // child as its own root.
        return new FragmentLoginBinding(attachToRoot && root != null ? root.getChildAt(root.getChildCount() - 1) : view);
    }

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    public void setViewmodel(@Nullable LoginFragmentVM viewmodel) {
        mViewmodel = viewmodel;
        bind();
    }

    @Nullable
    public LoginFragmentVM getViewmodel() {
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
        // Dropping every earlier observer first keeps a replaced view model or owner from still
        // updating these views, and leaves nothing observed while either is null.
        mRegistrations.clear();
        if (mViewmodel == null || mLifecycleOwner == null) return;
        AccountBindings.showText(etEmail, mViewmodel.getEmail(), mLifecycleOwner, mRegistrations);
        // A null password value shows as empty text; if the field is already empty, no setText
        // happens, so the watcher does not write "" back over the null.
        AccountBindings.showText(etPassword, mViewmodel.getPassword(), mLifecycleOwner, mRegistrations);
        AccountBindings.showWhile(progressBar, mViewmodel.getDataLoading(), mLifecycleOwner, mRegistrations);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // android:onClick="@{() -> viewmodel.login()}"
        LoginFragmentVM viewmodel = mViewmodel;
        // Reading mViewmodel once into a local means the null check and the login call use the
        // same view model.
        if (viewmodel != null) {
            viewmodel.login();
        }
    }
}
