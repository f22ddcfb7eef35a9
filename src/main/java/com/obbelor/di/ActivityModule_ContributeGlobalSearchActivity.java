package com.obbelor.di;

import com.obbelor.ui.globalsearch.GlobalSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives GlobalSearchActivity its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeGlobalSearchActivity.GlobalSearchActivitySubcomponent.class)
public abstract class ActivityModule_ContributeGlobalSearchActivity {
	private ActivityModule_ContributeGlobalSearchActivity() {
	}

	/**
	 * Stores the builder in the factory map under GlobalSearchActivity's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(GlobalSearchActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			GlobalSearchActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface GlobalSearchActivitySubcomponent extends AndroidInjector<GlobalSearchActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<GlobalSearchActivity> {
		}
	}
}
