package com.obbelor.di;

import com.obbelor.ui.user.email_verification.EmailVerificationActvity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives EmailVerificationActvity its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeEmailVerificationActvity.EmailVerificationActvitySubcomponent.class)
public abstract class ActivityModule_ContributeEmailVerificationActvity {
	private ActivityModule_ContributeEmailVerificationActvity() {
	}

	/**
	 * Stores the builder in the factory map under EmailVerificationActvity's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(EmailVerificationActvity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			EmailVerificationActvitySubcomponent.Builder builder);

	@Subcomponent
	public interface EmailVerificationActvitySubcomponent extends AndroidInjector<EmailVerificationActvity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<EmailVerificationActvity> {
		}
	}
}
