package com.obbelor.di;

import com.obbelor.ui.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives MainActivity its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMainActivity {
	private ActivityModule_ContributeMainActivity() {
	}

	/**
	 * Stores the builder in the factory map under MainActivity's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(MainActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			MainActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<MainActivity> {
		}
	}
}
