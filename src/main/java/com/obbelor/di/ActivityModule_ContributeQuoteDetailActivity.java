package com.obbelor.di;

import com.obbelor.ui.quote.quotedetail.QuoteDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives QuoteDetailActivity its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeQuoteDetailActivity.QuoteDetailActivitySubcomponent.class)
public abstract class ActivityModule_ContributeQuoteDetailActivity {
	private ActivityModule_ContributeQuoteDetailActivity() {
	}

	/**
	 * Stores the builder in the factory map under QuoteDetailActivity's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(QuoteDetailActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			QuoteDetailActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface QuoteDetailActivitySubcomponent extends AndroidInjector<QuoteDetailActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<QuoteDetailActivity> {
		}
	}
}
