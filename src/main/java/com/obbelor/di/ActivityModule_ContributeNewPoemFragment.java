package com.obbelor.di;

import com.obbelor.ui.poem.latest.NewPoem;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives NewPoem its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeNewPoemFragment.NewPoemSubcomponent.class)
public abstract class ActivityModule_ContributeNewPoemFragment {
	private ActivityModule_ContributeNewPoemFragment() {
	}

	/**
	 * Stores the builder in the factory map under NewPoem's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(NewPoem.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			NewPoemSubcomponent.Builder builder);

	@Subcomponent
	public interface NewPoemSubcomponent extends AndroidInjector<NewPoem> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<NewPoem> {
		}
	}
}
