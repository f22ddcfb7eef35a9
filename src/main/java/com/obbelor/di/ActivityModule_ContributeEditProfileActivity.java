package com.obbelor.di;

import com.obbelor.ui.user.editprofile.EditProfileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives EditProfileActivity its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.class)
public abstract class ActivityModule_ContributeEditProfileActivity {
	private ActivityModule_ContributeEditProfileActivity() {
	}

	/**
	 * Stores the builder in the factory map under EditProfileActivity's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(EditProfileActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			EditProfileActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<EditProfileActivity> {
		}
	}
}
