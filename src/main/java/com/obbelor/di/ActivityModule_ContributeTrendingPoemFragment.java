package com.obbelor.di;

import com.obbelor.ui.poem.trending.TrendingPoem;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives TrendingPoem its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeTrendingPoemFragment.TrendingPoemSubcomponent.class)
public abstract class ActivityModule_ContributeTrendingPoemFragment {
	private ActivityModule_ContributeTrendingPoemFragment() {
	}

	/**
	 * Stores the builder in the factory map under TrendingPoem's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(TrendingPoem.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			TrendingPoemSubcomponent.Builder builder);

	@Subcomponent
	public interface TrendingPoemSubcomponent extends AndroidInjector<TrendingPoem> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<TrendingPoem> {
		}
	}
}
