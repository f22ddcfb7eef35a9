package com.obbelor.di;

import com.obbelor.ui.quote.QuoteActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives QuoteActivity its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeQuoteActivity.QuoteActivitySubcomponent.class)
public abstract class ActivityModule_ContributeQuoteActivity {
	private ActivityModule_ContributeQuoteActivity() {
	}

	/**
	 * Stores the builder in the factory map under QuoteActivity's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(QuoteActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			QuoteActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface QuoteActivitySubcomponent extends AndroidInjector<QuoteActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<QuoteActivity> {
		}
	}
}
