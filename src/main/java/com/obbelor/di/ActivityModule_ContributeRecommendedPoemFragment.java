package com.obbelor.di;

import com.obbelor.ui.poem.recommended.RecommendedPoem;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives RecommendedPoem its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeRecommendedPoemFragment.RecommendedPoemSubcomponent.class)
public abstract class ActivityModule_ContributeRecommendedPoemFragment {
	private ActivityModule_ContributeRecommendedPoemFragment() {
	}

	/**
	 * Stores the builder in the factory map under RecommendedPoem's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(RecommendedPoem.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			RecommendedPoemSubcomponent.Builder builder);

	@Subcomponent
	public interface RecommendedPoemSubcomponent extends AndroidInjector<RecommendedPoem> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<RecommendedPoem> {
		}
	}
}
