package com.obbelor.di;

import com.obbelor.ui.write.topic_selection.WriteTopicSelection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives WriteTopicSelection its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributewirteTopicSelectionFragment.WriteTopicSelectionSubcomponent.class)
public abstract class ActivityModule_ContributewirteTopicSelectionFragment {
	private ActivityModule_ContributewirteTopicSelectionFragment() {
	}

	/**
	 * Stores the builder in the factory map under WriteTopicSelection's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(WriteTopicSelection.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			WriteTopicSelectionSubcomponent.Builder builder);

	@Subcomponent
	public interface WriteTopicSelectionSubcomponent extends AndroidInjector<WriteTopicSelection> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<WriteTopicSelection> {
		}
	}
}
