package com.obbelor.di;

import com.obbelor.ui.user.work.poems.UsersPoemsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives UsersPoemsFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeUsersPoemsFragment.UsersPoemsFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeUsersPoemsFragment {
	private ActivityModule_ContributeUsersPoemsFragment() {
	}

	/**
	 * Stores the builder in the factory map under UsersPoemsFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(UsersPoemsFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			UsersPoemsFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface UsersPoemsFragmentSubcomponent extends AndroidInjector<UsersPoemsFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<UsersPoemsFragment> {
		}
	}
}
