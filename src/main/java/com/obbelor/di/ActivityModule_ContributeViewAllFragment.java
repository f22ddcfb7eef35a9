package com.obbelor.di;

import com.obbelor.ui.feed.viewall.ViewAllFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives ViewAllFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeViewAllFragment.ViewAllFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeViewAllFragment {
	private ActivityModule_ContributeViewAllFragment() {
	}

	/**
	 * Stores the builder in the factory map under ViewAllFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(ViewAllFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			ViewAllFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface ViewAllFragmentSubcomponent extends AndroidInjector<ViewAllFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ViewAllFragment> {
		}
	}
}
