package com.obbelor.di;

import com.obbelor.ui.quote.trendingquote.TrendingQuoteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives TrendingQuoteFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ProvideTrendingQuoteFragment$app_release.TrendingQuoteFragmentSubcomponent.class)
public abstract class ActivityModule_ProvideTrendingQuoteFragment$app_release {
	private ActivityModule_ProvideTrendingQuoteFragment$app_release() {
	}

	/**
	 * Stores the builder in the factory map under TrendingQuoteFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(TrendingQuoteFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			TrendingQuoteFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface TrendingQuoteFragmentSubcomponent extends AndroidInjector<TrendingQuoteFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<TrendingQuoteFragment> {
		}
	}
}
