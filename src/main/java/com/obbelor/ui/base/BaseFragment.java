package com.obbelor.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

/**
 * Base of the app's injected fragments. AppInjector injects every BaseFragment as it attaches, so
 * viewModelFactory is set before onAttach runs. Java with a public field and a getter, as callers
 * read both viewModelFactory and getViewModelFactory().
 */
public abstract class BaseFragment extends Fragment {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }
}
