/*
 * Registers ContestActivity for dependency injection through its own subcomponent.
 */
package com.obbelor.di;

import com.obbelor.ui.contest.ContestActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeContestActivity.ContestActivitySubcomponent.class)
public abstract class ActivityModule_ContributeContestActivity {
	private ActivityModule_ContributeContestActivity() {
	}

	/**
	 * The ContestActivity class key leads the dispatching injector to this builder, which creates
	 * a fresh subcomponent each time an activity instance is injected.
	 */
	@Binds
	@IntoMap
	@ClassKey(ContestActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			ContestActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface ContestActivitySubcomponent extends AndroidInjector<ContestActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ContestActivity> {
		}
	}
}
