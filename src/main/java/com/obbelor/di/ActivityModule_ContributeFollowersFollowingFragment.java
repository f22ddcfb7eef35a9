package com.obbelor.di;

import com.obbelor.ui.user.followersfollowing.FollowersFollowingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives FollowersFollowingFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeFollowersFollowingFragment.FollowersFollowingFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeFollowersFollowingFragment {
	private ActivityModule_ContributeFollowersFollowingFragment() {
	}

	/**
	 * Stores the builder in the factory map under FollowersFollowingFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(FollowersFollowingFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			FollowersFollowingFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface FollowersFollowingFragmentSubcomponent extends AndroidInjector<FollowersFollowingFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<FollowersFollowingFragment> {
		}
	}
}
