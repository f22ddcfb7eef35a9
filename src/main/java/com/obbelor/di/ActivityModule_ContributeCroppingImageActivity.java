/*
 * Declares the subcomponent and builder that let CroppingImageActivity be injected.
 */
package com.obbelor.di;

import com.obbelor.ui.write.CroppingImageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeCroppingImageActivity.CroppingImageActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCroppingImageActivity {
	private ActivityModule_ContributeCroppingImageActivity() {
	}

	/**
	 * Puts the builder into the injector-factory map keyed by CroppingImageActivity.class. When
	 * the activity requests injection, the dispatching injector finds this factory and builds a
	 * new subcomponent for that instance.
	 */
	@Binds
	@IntoMap
	@ClassKey(CroppingImageActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			CroppingImageActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface CroppingImageActivitySubcomponent extends AndroidInjector<CroppingImageActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<CroppingImageActivity> {
		}
	}
}
