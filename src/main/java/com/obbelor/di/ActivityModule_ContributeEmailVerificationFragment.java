package com.obbelor.di;

import com.obbelor.ui.user.email_verification.EmailVerificationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives EmailVerificationFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeEmailVerificationFragment.EmailVerificationFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeEmailVerificationFragment {
	private ActivityModule_ContributeEmailVerificationFragment() {
	}

	/**
	 * Stores the builder in the factory map under EmailVerificationFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(EmailVerificationFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			EmailVerificationFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface EmailVerificationFragmentSubcomponent extends AndroidInjector<EmailVerificationFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<EmailVerificationFragment> {
		}
	}
}
