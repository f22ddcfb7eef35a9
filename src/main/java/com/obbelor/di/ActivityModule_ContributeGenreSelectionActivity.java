package com.obbelor.di;

import com.obbelor.ui.write.genreselection.GenreSelection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives GenreSelection its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeGenreSelectionActivity.GenreSelectionSubcomponent.class)
public abstract class ActivityModule_ContributeGenreSelectionActivity {
	private ActivityModule_ContributeGenreSelectionActivity() {
	}

	/**
	 * Stores the builder in the factory map under GenreSelection's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(GenreSelection.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			GenreSelectionSubcomponent.Builder builder);

	@Subcomponent
	public interface GenreSelectionSubcomponent extends AndroidInjector<GenreSelection> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<GenreSelection> {
		}
	}
}
