package com.obbelor.di;

import com.obbelor.ui.user.login.LoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives LoginFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeLoginFragment.LoginFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeLoginFragment {
	private ActivityModule_ContributeLoginFragment() {
	}

	/**
	 * Stores the builder in the factory map under LoginFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(LoginFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			LoginFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<LoginFragment> {
		}
	}
}
