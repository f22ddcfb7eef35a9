package com.obbelor.di;

import com.obbelor.ui.write.editor.EditorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives EditorActivity its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeWrite.EditorActivitySubcomponent.class)
public abstract class ActivityModule_ContributeWrite {
	private ActivityModule_ContributeWrite() {
	}

	/**
	 * Stores the builder in the factory map under EditorActivity's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(EditorActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			EditorActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface EditorActivitySubcomponent extends AndroidInjector<EditorActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<EditorActivity> {
		}
	}
}
