package com.obbelor.di;

import com.obbelor.ui.reader.ReaderActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives ReaderActivity its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeReaderActivity.ReaderActivitySubcomponent.class)
public abstract class ActivityModule_ContributeReaderActivity {
	private ActivityModule_ContributeReaderActivity() {
	}

	/**
	 * Stores the builder in the factory map under ReaderActivity's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(ReaderActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			ReaderActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface ReaderActivitySubcomponent extends AndroidInjector<ReaderActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ReaderActivity> {
		}
	}
}
