package com.obbelor.di;

import com.obbelor.ui.quote.recommendedquote.RecommendedQuoteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives RecommendedQuoteFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ProvideRecommendedQuoteFragment$app_release.RecommendedQuoteFragmentSubcomponent.class)
public abstract class ActivityModule_ProvideRecommendedQuoteFragment$app_release {
	private ActivityModule_ProvideRecommendedQuoteFragment$app_release() {
	}

	/**
	 * Stores the builder in the factory map under RecommendedQuoteFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(RecommendedQuoteFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			RecommendedQuoteFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface RecommendedQuoteFragmentSubcomponent extends AndroidInjector<RecommendedQuoteFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<RecommendedQuoteFragment> {
		}
	}
}
