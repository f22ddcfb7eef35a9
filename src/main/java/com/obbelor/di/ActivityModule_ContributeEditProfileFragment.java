package com.obbelor.di;

import com.obbelor.ui.user.editprofile.EditProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives EditProfileFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeEditProfileFragment.EditProfileFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeEditProfileFragment {
	private ActivityModule_ContributeEditProfileFragment() {
	}

	/**
	 * Stores the builder in the factory map under EditProfileFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(EditProfileFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			EditProfileFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface EditProfileFragmentSubcomponent extends AndroidInjector<EditProfileFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<EditProfileFragment> {
		}
	}
}
