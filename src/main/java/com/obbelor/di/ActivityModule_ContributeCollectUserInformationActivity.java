/*
 * Declares the subcomponent used to inject CollectUserInformationActivity and registers its
 * builder.
 */
package com.obbelor.di;

import com.obbelor.ui.user.postlogininfo.CollectUserInformationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeCollectUserInformationActivity.CollectUserInformationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCollectUserInformationActivity {
	private ActivityModule_ContributeCollectUserInformationActivity() {
	}

	/**
	 * Binds this builder as the AndroidInjector factory for CollectUserInformationActivity. It is
	 * keyed by class so the dispatching injector can match an activity instance to it at runtime,
	 * and each injection builds a new subcomponent.
	 */
	@Binds
	@IntoMap
	@ClassKey(CollectUserInformationActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			CollectUserInformationActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface CollectUserInformationActivitySubcomponent extends AndroidInjector<CollectUserInformationActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<CollectUserInformationActivity> {
		}
	}
}
