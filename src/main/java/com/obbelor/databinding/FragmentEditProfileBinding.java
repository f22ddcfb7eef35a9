/*
 * Holds the inflated fragment_edit_profile tree and ties progressBar's visibility to the view
 * model's dataLoading LiveData. Both setters store their value and call bind, so they can be
 * called in either order. Observing starts only once both a view model and a lifecycle owner are
 * present.
 */
package com.obbelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.obbelor.R;
import com.obbelor.ui.user.editprofile.EditProfileViewModel;

/**
 * Binding of layout fragment_edit_profile (written by hand, see AccountBindings): progress_bar shows while
 * viewmodel.dataLoading is true; the fields are filled and read by EditProfileFragment.
 */
public class FragmentEditProfileBinding {
    @NonNull private final View mRoot;
    @NonNull public final ProgressBar progressBar;

    @Nullable private EditProfileViewModel mViewmodel;
    @Nullable private LifecycleOwner mLifecycleOwner;
    private final AccountBindings.Registrations mRegistrations = new AccountBindings.Registrations();

    private FragmentEditProfileBinding(@NonNull View root) {
        mRoot = root;
        progressBar = root.findViewById(R.id.progress_bar);
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_edit_profile, root, attachToRoot);
        // With attachToRoot and a non-null root, inflate returns root itself, so the new layout is
        // taken as root's last child; e.g. a root holding two children afterwards yields
        // getChildAt(1).
        return new FragmentEditProfileBinding(attachToRoot && root != null ? root.getChildAt(root.getChildCount() - 1) : view);
    }

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    public void setViewmodel(@Nullable EditProfileViewModel viewmodel) {
        mViewmodel = viewmodel;
        bind();
    }

    @Nullable
    public EditProfileViewModel getViewmodel() {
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
        // Clearing comes before the null check, so setting either value to null, or swapping the
        // view model, detaches the earlier observer.
        mRegistrations.clear();
        if (mViewmodel == null || mLifecycleOwner == null) return;
        AccountBindings.showWhile(progressBar, mViewmodel.getDataLoading(), mLifecycleOwner, mRegistrations);
    }
}
