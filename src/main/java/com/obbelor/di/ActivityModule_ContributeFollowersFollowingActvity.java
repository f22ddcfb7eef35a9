package com.obbelor.di;

import com.obbelor.ui.user.followersfollowing.FollowersFollowingActvity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives FollowersFollowingActvity its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeFollowersFollowingActvity.FollowersFollowingActvitySubcomponent.class)
public abstract class ActivityModule_ContributeFollowersFollowingActvity {
	private ActivityModule_ContributeFollowersFollowingActvity() {
	}

	/**
	 * Stores the builder in the factory map under FollowersFollowingActvity's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(FollowersFollowingActvity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			FollowersFollowingActvitySubcomponent.Builder builder);

	@Subcomponent
	public interface FollowersFollowingActvitySubcomponent extends AndroidInjector<FollowersFollowingActvity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<FollowersFollowingActvity> {
		}
	}
}
