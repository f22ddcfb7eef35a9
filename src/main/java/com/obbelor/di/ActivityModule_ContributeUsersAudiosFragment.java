package com.obbelor.di;

import com.obbelor.ui.user.work.audios.UsersAudiosFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives UsersAudiosFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeUsersAudiosFragment.UsersAudiosFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeUsersAudiosFragment {
	private ActivityModule_ContributeUsersAudiosFragment() {
	}

	/**
	 * Stores the builder in the factory map under UsersAudiosFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(UsersAudiosFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			UsersAudiosFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface UsersAudiosFragmentSubcomponent extends AndroidInjector<UsersAudiosFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<UsersAudiosFragment> {
		}
	}
}
