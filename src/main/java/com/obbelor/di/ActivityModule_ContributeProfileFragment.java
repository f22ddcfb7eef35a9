package com.obbelor.di;

import com.obbelor.ui.user.profile.ProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives ProfileFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeProfileFragment {
	private ActivityModule_ContributeProfileFragment() {
	}

	/**
	 * Stores the builder in the factory map under ProfileFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(ProfileFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			ProfileFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {
		}
	}
}
