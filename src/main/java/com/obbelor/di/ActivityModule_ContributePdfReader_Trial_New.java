package com.obbelor.di;

import com.obbelor.ui.user.work.purchased.pdfreader.PdfReader_Trial_New;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives PdfReader_Trial_New its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributePdfReader_Trial_New.PdfReader_Trial_NewSubcomponent.class)
public abstract class ActivityModule_ContributePdfReader_Trial_New {
	private ActivityModule_ContributePdfReader_Trial_New() {
	}

	/**
	 * Stores the builder in the factory map under PdfReader_Trial_New's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(PdfReader_Trial_New.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			PdfReader_Trial_NewSubcomponent.Builder builder);

	@Subcomponent
	public interface PdfReader_Trial_NewSubcomponent extends AndroidInjector<PdfReader_Trial_New> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<PdfReader_Trial_New> {
		}
	}
}
