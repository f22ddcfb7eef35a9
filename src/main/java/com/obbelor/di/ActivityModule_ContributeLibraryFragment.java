package com.obbelor.di;

import com.obbelor.ui.library.LibraryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives LibraryFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeLibraryFragment.LibraryFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeLibraryFragment {
	private ActivityModule_ContributeLibraryFragment() {
	}

	/**
	 * Stores the builder in the factory map under LibraryFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(LibraryFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			LibraryFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface LibraryFragmentSubcomponent extends AndroidInjector<LibraryFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<LibraryFragment> {
		}
	}
}
