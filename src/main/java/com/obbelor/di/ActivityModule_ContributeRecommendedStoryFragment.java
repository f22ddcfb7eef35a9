package com.obbelor.di;

import com.obbelor.ui.story.recommendedstroy.RecommendedStoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives RecommendedStoryFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeRecommendedStoryFragment.RecommendedStoryFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeRecommendedStoryFragment {
	private ActivityModule_ContributeRecommendedStoryFragment() {
	}

	/**
	 * Stores the builder in the factory map under RecommendedStoryFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(RecommendedStoryFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			RecommendedStoryFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface RecommendedStoryFragmentSubcomponent extends AndroidInjector<RecommendedStoryFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<RecommendedStoryFragment> {
		}
	}
}
