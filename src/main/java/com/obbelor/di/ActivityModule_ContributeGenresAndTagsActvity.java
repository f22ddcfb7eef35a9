package com.obbelor.di;

import com.obbelor.ui.genres_and_tags.GenresAndTagsActvity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives GenresAndTagsActvity its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeGenresAndTagsActvity.GenresAndTagsActvitySubcomponent.class)
public abstract class ActivityModule_ContributeGenresAndTagsActvity {
	private ActivityModule_ContributeGenresAndTagsActvity() {
	}

	/**
	 * Stores the builder in the factory map under GenresAndTagsActvity's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(GenresAndTagsActvity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			GenresAndTagsActvitySubcomponent.Builder builder);

	@Subcomponent
	public interface GenresAndTagsActvitySubcomponent extends AndroidInjector<GenresAndTagsActvity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<GenresAndTagsActvity> {
		}
	}
}
