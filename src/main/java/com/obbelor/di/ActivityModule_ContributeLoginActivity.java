package com.obbelor.di;

import com.obbelor.ui.user.LoginFlowActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives LoginFlowActivity its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeLoginActivity.LoginFlowActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLoginActivity {
	private ActivityModule_ContributeLoginActivity() {
	}

	/**
	 * Stores the builder in the factory map under LoginFlowActivity's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(LoginFlowActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			LoginFlowActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface LoginFlowActivitySubcomponent extends AndroidInjector<LoginFlowActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<LoginFlowActivity> {
		}
	}
}
