package com.obbelor.di;

import com.obbelor.ui.story.trendingstory.TrendingStoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives TrendingStoryFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeTrendingStoryFragment.TrendingStoryFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeTrendingStoryFragment {
	private ActivityModule_ContributeTrendingStoryFragment() {
	}

	/**
	 * Stores the builder in the factory map under TrendingStoryFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(TrendingStoryFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			TrendingStoryFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface TrendingStoryFragmentSubcomponent extends AndroidInjector<TrendingStoryFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<TrendingStoryFragment> {
		}
	}
}
