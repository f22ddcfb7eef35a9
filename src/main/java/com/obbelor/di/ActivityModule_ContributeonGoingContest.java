package com.obbelor.di;

import com.obbelor.ui.contest.OnGoingContestFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives OnGoingContestFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeonGoingContest.OnGoingContestFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeonGoingContest {
	private ActivityModule_ContributeonGoingContest() {
	}

	/**
	 * Stores the builder in the factory map under OnGoingContestFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(OnGoingContestFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			OnGoingContestFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface OnGoingContestFragmentSubcomponent extends AndroidInjector<OnGoingContestFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<OnGoingContestFragment> {
		}
	}
}
