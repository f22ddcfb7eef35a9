package com.obbelor.di;

import com.obbelor.ui.poem.PoemActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives PoemActivity its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributePoemActivity.PoemActivitySubcomponent.class)
public abstract class ActivityModule_ContributePoemActivity {
	private ActivityModule_ContributePoemActivity() {
	}

	/**
	 * Stores the builder in the factory map under PoemActivity's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(PoemActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			PoemActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface PoemActivitySubcomponent extends AndroidInjector<PoemActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<PoemActivity> {
		}
	}
}
