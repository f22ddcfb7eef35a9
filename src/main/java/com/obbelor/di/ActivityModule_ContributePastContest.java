package com.obbelor.di;

import com.obbelor.ui.contest.PastContestFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives PastContestFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributePastContest.PastContestFragmentSubcomponent.class)
public abstract class ActivityModule_ContributePastContest {
	private ActivityModule_ContributePastContest() {
	}

	/**
	 * Stores the builder in the factory map under PastContestFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(PastContestFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			PastContestFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface PastContestFragmentSubcomponent extends AndroidInjector<PastContestFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<PastContestFragment> {
		}
	}
}
