package com.obbelor.di;

import com.obbelor.ui.quote.newquote.NewQuoteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives NewQuoteFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ProvideNewQuoteFragment$app_release.NewQuoteFragmentSubcomponent.class)
public abstract class ActivityModule_ProvideNewQuoteFragment$app_release {
	private ActivityModule_ProvideNewQuoteFragment$app_release() {
	}

	/**
	 * Stores the builder in the factory map under NewQuoteFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(NewQuoteFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			NewQuoteFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface NewQuoteFragmentSubcomponent extends AndroidInjector<NewQuoteFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<NewQuoteFragment> {
		}
	}
}
