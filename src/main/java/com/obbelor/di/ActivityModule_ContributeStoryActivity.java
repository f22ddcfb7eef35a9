package com.obbelor.di;

import com.obbelor.ui.story.StoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives StoryActivity its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent.class)
public abstract class ActivityModule_ContributeStoryActivity {
	private ActivityModule_ContributeStoryActivity() {
	}

	/**
	 * Stores the builder in the factory map under StoryActivity's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(StoryActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			StoryActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface StoryActivitySubcomponent extends AndroidInjector<StoryActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<StoryActivity> {
		}
	}
}
