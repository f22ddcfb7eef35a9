package com.obbelor.di;

import com.obbelor.ui.user.profile.ProfileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives ProfileActivity its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.class)
public abstract class ActivityModule_ContributeProfileActivity {
	private ActivityModule_ContributeProfileActivity() {
	}

	/**
	 * Stores the builder in the factory map under ProfileActivity's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(ProfileActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			ProfileActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {
		}
	}
}
