package com.obbelor.di;

import com.obbelor.ui.write.WritingLanguageSelection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives WritingLanguageSelection its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeWritingLanguageActivity.WritingLanguageSelectionSubcomponent.class)
public abstract class ActivityModule_ContributeWritingLanguageActivity {
	private ActivityModule_ContributeWritingLanguageActivity() {
	}

	/**
	 * Stores the builder in the factory map under WritingLanguageSelection's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(WritingLanguageSelection.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			WritingLanguageSelectionSubcomponent.Builder builder);

	@Subcomponent
	public interface WritingLanguageSelectionSubcomponent extends AndroidInjector<WritingLanguageSelection> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<WritingLanguageSelection> {
		}
	}
}
