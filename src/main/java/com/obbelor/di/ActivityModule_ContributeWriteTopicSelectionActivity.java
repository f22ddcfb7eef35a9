package com.obbelor.di;

import com.obbelor.ui.contest.WriteTopicSelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives WriteTopicSelectionActivity its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeWriteTopicSelectionActivity.WriteTopicSelectionActivitySubcomponent.class)
public abstract class ActivityModule_ContributeWriteTopicSelectionActivity {
	private ActivityModule_ContributeWriteTopicSelectionActivity() {
	}

	/**
	 * Stores the builder in the factory map under WriteTopicSelectionActivity's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(WriteTopicSelectionActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			WriteTopicSelectionActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface WriteTopicSelectionActivitySubcomponent extends AndroidInjector<WriteTopicSelectionActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<WriteTopicSelectionActivity> {
		}
	}
}
