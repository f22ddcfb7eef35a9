/*
 * Provides a subcomponent so that ContestDetail instances can receive injected dependencies.
 */
package com.obbelor.di;

import com.obbelor.ui.contest.contestdetail.ContestDetail;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeContestDetail.ContestDetailSubcomponent.class)
public abstract class ActivityModule_ContributeContestDetail {
	private ActivityModule_ContributeContestDetail() {
	}

	/**
	 * Contributes the builder to the injector-factory map under ContestDetail.class, which is the
	 * only place the dispatching injector looks for the factory when injecting a ContestDetail.
	 */
	@Binds
	@IntoMap
	@ClassKey(ContestDetail.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			ContestDetailSubcomponent.Builder builder);

	@Subcomponent
	public interface ContestDetailSubcomponent extends AndroidInjector<ContestDetail> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ContestDetail> {
		}
	}
}
