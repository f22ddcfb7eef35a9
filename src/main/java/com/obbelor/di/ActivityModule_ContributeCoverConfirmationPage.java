/*
 * Hooks CoverConfirmationPage into dependency injection with a subcomponent registered by its
 * class.
 */
package com.obbelor.di;

import com.obbelor.ui.write.selectcover.CoverConfirmationPage;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeCoverConfirmationPage.CoverConfirmationPageSubcomponent.class)
public abstract class ActivityModule_ContributeCoverConfirmationPage {
	private ActivityModule_ContributeCoverConfirmationPage() {
	}

	/**
	 * Binds the subcomponent builder as the injector factory under CoverConfirmationPage.class. A
	 * second binding under that key anywhere in the same map would make the dependency graph fail
	 * to compile.
	 */
	@Binds
	@IntoMap
	@ClassKey(CoverConfirmationPage.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			CoverConfirmationPageSubcomponent.Builder builder);

	@Subcomponent
	public interface CoverConfirmationPageSubcomponent extends AndroidInjector<CoverConfirmationPage> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<CoverConfirmationPage> {
		}
	}
}
