package com.obbelor.di;

import com.obbelor.ui.user.work.purchased.PurchasedActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives PurchasedActivity its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributePurchasedActivity.PurchasedActivitySubcomponent.class)
public abstract class ActivityModule_ContributePurchasedActivity {
	private ActivityModule_ContributePurchasedActivity() {
	}

	/**
	 * Stores the builder in the factory map under PurchasedActivity's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(PurchasedActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			PurchasedActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface PurchasedActivitySubcomponent extends AndroidInjector<PurchasedActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<PurchasedActivity> {
		}
	}
}
