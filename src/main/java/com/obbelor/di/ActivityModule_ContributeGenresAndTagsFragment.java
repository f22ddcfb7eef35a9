package com.obbelor.di;

import com.obbelor.ui.genres_and_tags.GenresAndTagsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives GenresAndTagsFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeGenresAndTagsFragment.GenresAndTagsFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeGenresAndTagsFragment {
	private ActivityModule_ContributeGenresAndTagsFragment() {
	}

	/**
	 * Stores the builder in the factory map under GenresAndTagsFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(GenresAndTagsFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			GenresAndTagsFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface GenresAndTagsFragmentSubcomponent extends AndroidInjector<GenresAndTagsFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<GenresAndTagsFragment> {
		}
	}
}
