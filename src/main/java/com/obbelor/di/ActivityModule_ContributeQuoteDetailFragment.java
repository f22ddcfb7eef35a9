package com.obbelor.di;

import com.obbelor.ui.quote.quotedetail.QuoteDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives QuoteDetailFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeQuoteDetailFragment.QuoteDetailFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeQuoteDetailFragment {
	private ActivityModule_ContributeQuoteDetailFragment() {
	}

	/**
	 * Stores the builder in the factory map under QuoteDetailFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(QuoteDetailFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			QuoteDetailFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface QuoteDetailFragmentSubcomponent extends AndroidInjector<QuoteDetailFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<QuoteDetailFragment> {
		}
	}
}
