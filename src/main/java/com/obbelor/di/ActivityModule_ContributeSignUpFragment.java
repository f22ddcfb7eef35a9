package com.obbelor.di;

import com.obbelor.ui.user.signup.SignupFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives SignupFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeSignUpFragment.SignupFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSignUpFragment {
	private ActivityModule_ContributeSignUpFragment() {
	}

	/**
	 * Stores the builder in the factory map under SignupFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(SignupFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			SignupFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface SignupFragmentSubcomponent extends AndroidInjector<SignupFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<SignupFragment> {
		}
	}
}
