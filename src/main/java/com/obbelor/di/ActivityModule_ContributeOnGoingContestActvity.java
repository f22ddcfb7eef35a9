package com.obbelor.di;

import com.obbelor.ui.contest.OnGoingContestActvity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives OnGoingContestActvity its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeOnGoingContestActvity.OnGoingContestActvitySubcomponent.class)
public abstract class ActivityModule_ContributeOnGoingContestActvity {
	private ActivityModule_ContributeOnGoingContestActvity() {
	}

	/**
	 * Stores the builder in the factory map under OnGoingContestActvity's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(OnGoingContestActvity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			OnGoingContestActvitySubcomponent.Builder builder);

	@Subcomponent
	public interface OnGoingContestActvitySubcomponent extends AndroidInjector<OnGoingContestActvity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<OnGoingContestActvity> {
		}
	}
}
