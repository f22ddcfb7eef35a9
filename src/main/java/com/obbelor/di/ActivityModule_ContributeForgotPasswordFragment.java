package com.obbelor.di;

import com.obbelor.ui.user.login.ForgotPasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives ForgotPasswordFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeForgotPasswordFragment {
	private ActivityModule_ContributeForgotPasswordFragment() {
	}

	/**
	 * Stores the builder in the factory map under ForgotPasswordFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(ForgotPasswordFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			ForgotPasswordFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ForgotPasswordFragment> {
		}
	}
}
