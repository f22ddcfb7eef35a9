package com.obbelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.obbelor.R;
import com.obbelor.ui.user.profile.ProfileActivityViewModel;

/**
 * Binding for layout fragment_profile, written by hand in the shape of a generated data-binding
 * class: it holds the inflated root, the "viewmodel" variable and the lifecycle owner. The one
 * binding of the layout is the view model's dataLoading, shown by progress_view while the owner
 * is active. ProfileFragment finds every other view with findViewById.
 */
public class FragmentProfileBinding {

    @NonNull
    private final View root;

    @Nullable
    private ProfileActivityViewModel viewmodel;

    @Nullable
    private LifecycleOwner lifecycleOwner;

    private final Observer<Boolean> loadingObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean loading) {
            View progress = root.findViewById(R.id.progress_view);
            if (progress != null) {
                progress.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
            }
        }
    };

    private FragmentProfileBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return new FragmentProfileBinding(
                inflater.inflate(R.layout.fragment_profile, parent, attachToParent));
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @Nullable
    public ProfileActivityViewModel getViewmodel() {
        return viewmodel;
    }

    public void setViewmodel(@Nullable ProfileActivityViewModel viewmodel) {
        if (this.viewmodel != null) {
            this.viewmodel.getDataLoading().removeObserver(loadingObserver);
        }
        this.viewmodel = viewmodel;
        bind();
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (viewmodel != null) {
            viewmodel.getDataLoading().removeObserver(loadingObserver);
        }
        this.lifecycleOwner = lifecycleOwner;
        bind();
    }

    /** Observes the view model once both it and the lifecycle owner are set. */
    private void bind() {
        if (viewmodel != null && lifecycleOwner != null) {
            viewmodel.getDataLoading().observe(lifecycleOwner, loadingObserver);
        }
    }
}
