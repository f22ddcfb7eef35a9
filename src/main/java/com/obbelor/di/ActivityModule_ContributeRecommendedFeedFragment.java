package com.obbelor.di;

import com.obbelor.ui.feed.recommended.RecommendedFeedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives RecommendedFeedFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeRecommendedFeedFragment.RecommendedFeedFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeRecommendedFeedFragment {
	private ActivityModule_ContributeRecommendedFeedFragment() {
	}

	/**
	 * Stores the builder in the factory map under RecommendedFeedFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(RecommendedFeedFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			RecommendedFeedFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface RecommendedFeedFragmentSubcomponent extends AndroidInjector<RecommendedFeedFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<RecommendedFeedFragment> {
		}
	}
}
