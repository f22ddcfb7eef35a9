package com.obbelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.obbelor.R;
import com.obbelor.ui.user.email_verification.EmailVerificationViewModel;

/**
 * Binding of layout fragment_email_verification (written by hand, see AccountBindings). It only holds the view model
 * and the lifecycle owner: EmailVerificationFragment wires the clicks and the progress bar.
 */
public class FragmentEmailVerificationBinding {
    @NonNull private final View mRoot;

    @Nullable private EmailVerificationViewModel mViewmodel;
    @Nullable private LifecycleOwner mLifecycleOwner;

    private FragmentEmailVerificationBinding(@NonNull View root) {
        mRoot = root;
    }

    @NonNull
    public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_email_verification, root, attachToRoot);
        return new FragmentEmailVerificationBinding(attachToRoot && root != null ? root.getChildAt(root.getChildCount() - 1) : view);
    }

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    public void setViewmodel(@Nullable EmailVerificationViewModel viewmodel) {
        mViewmodel = viewmodel;
        bind();
    }

    @Nullable
    public EmailVerificationViewModel getViewmodel() {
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
        // The layout binds nothing of the view model: the fragment does its views itself.
    }
}
