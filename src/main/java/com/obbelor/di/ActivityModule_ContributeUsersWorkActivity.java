package com.obbelor.di;

import com.obbelor.ui.user.work.UsersWorkActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives UsersWorkActivity its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeUsersWorkActivity.UsersWorkActivitySubcomponent.class)
public abstract class ActivityModule_ContributeUsersWorkActivity {
	private ActivityModule_ContributeUsersWorkActivity() {
	}

	/**
	 * Stores the builder in the factory map under UsersWorkActivity's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(UsersWorkActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			UsersWorkActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface UsersWorkActivitySubcomponent extends AndroidInjector<UsersWorkActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<UsersWorkActivity> {
		}
	}
}
