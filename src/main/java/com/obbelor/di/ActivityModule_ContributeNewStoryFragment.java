package com.obbelor.di;

import com.obbelor.ui.story.newstory.NewStoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives NewStoryFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeNewStoryFragment.NewStoryFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeNewStoryFragment {
	private ActivityModule_ContributeNewStoryFragment() {
	}

	/**
	 * Stores the builder in the factory map under NewStoryFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(NewStoryFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			NewStoryFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface NewStoryFragmentSubcomponent extends AndroidInjector<NewStoryFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<NewStoryFragment> {
		}
	}
}
