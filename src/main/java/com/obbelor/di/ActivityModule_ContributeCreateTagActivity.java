/*
 * Registers CreateTags for dependency injection through a dedicated subcomponent.
 */
package com.obbelor.di;

import com.obbelor.ui.write.tag.CreateTags;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeCreateTagActivity.CreateTagsSubcomponent.class)
public abstract class ActivityModule_ContributeCreateTagActivity {
	private ActivityModule_ContributeCreateTagActivity() {
	}

	/**
	 * Maps the CreateTags class to this builder in the factory multibinding, which the dispatching
	 * injector consults to build a subcomponent that injects each CreateTags instance.
	 */
	@Binds
	@IntoMap
	@ClassKey(CreateTags.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			CreateTagsSubcomponent.Builder builder);

	@Subcomponent
	public interface CreateTagsSubcomponent extends AndroidInjector<CreateTags> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<CreateTags> {
		}
	}
}
