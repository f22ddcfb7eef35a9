package com.obbelor.di;

import com.obbelor.ui.feed.viewall.ViewAllActvity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives ViewAllActvity its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeViewAllActvity.ViewAllActvitySubcomponent.class)
public abstract class ActivityModule_ContributeViewAllActvity {
	private ActivityModule_ContributeViewAllActvity() {
	}

	/**
	 * Stores the builder in the factory map under ViewAllActvity's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(ViewAllActvity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			ViewAllActvitySubcomponent.Builder builder);

	@Subcomponent
	public interface ViewAllActvitySubcomponent extends AndroidInjector<ViewAllActvity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ViewAllActvity> {
		}
	}
}
