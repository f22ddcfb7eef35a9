package com.obbelor.di;

import com.obbelor.ui.user.work.purchased.pdfreader.PdfReader_Trial;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives PdfReader_Trial its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributePdfReader_Trial.PdfReader_TrialSubcomponent.class)
public abstract class ActivityModule_ContributePdfReader_Trial {
	private ActivityModule_ContributePdfReader_Trial() {
	}

	/**
	 * Stores the builder in the factory map under PdfReader_Trial's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(PdfReader_Trial.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			PdfReader_TrialSubcomponent.Builder builder);

	@Subcomponent
	public interface PdfReader_TrialSubcomponent extends AndroidInjector<PdfReader_Trial> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<PdfReader_Trial> {
		}
	}
}
