package com.obbelor.di;

import com.obbelor.ui.user.work.purchased.PurchasedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives PurchasedFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributePurchasedFragment.PurchasedFragmentSubcomponent.class)
public abstract class ActivityModule_ContributePurchasedFragment {
	private ActivityModule_ContributePurchasedFragment() {
	}

	/**
	 * Stores the builder in the factory map under PurchasedFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(PurchasedFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			PurchasedFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface PurchasedFragmentSubcomponent extends AndroidInjector<PurchasedFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<PurchasedFragment> {
		}
	}
}
