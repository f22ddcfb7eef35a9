package com.obbelor.di;

import com.obbelor.ui.user.work.stories.UsersStoriesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives UsersStoriesFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeUsersStoriesFragment.UsersStoriesFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeUsersStoriesFragment {
	private ActivityModule_ContributeUsersStoriesFragment() {
	}

	/**
	 * Stores the builder in the factory map under UsersStoriesFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(UsersStoriesFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			UsersStoriesFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface UsersStoriesFragmentSubcomponent extends AndroidInjector<UsersStoriesFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<UsersStoriesFragment> {
		}
	}
}
