package com.obbelor.di;

import com.obbelor.ui.user.work.purchased.pdfreader.PdfReader;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives PdfReader its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributePdfReader.PdfReaderSubcomponent.class)
public abstract class ActivityModule_ContributePdfReader {
	private ActivityModule_ContributePdfReader() {
	}

	/**
	 * Stores the builder in the factory map under PdfReader's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(PdfReader.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			PdfReaderSubcomponent.Builder builder);

	@Subcomponent
	public interface PdfReaderSubcomponent extends AndroidInjector<PdfReader> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<PdfReader> {
		}
	}
}
