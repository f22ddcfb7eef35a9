package com.obbelor.di;

import com.obbelor.ui.write.drafts.DraftsActvity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives DraftsActvity its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeDraftsActvity.DraftsActvitySubcomponent.class)
public abstract class ActivityModule_ContributeDraftsActvity {
	private ActivityModule_ContributeDraftsActvity() {
	}

	/**
	 * Stores the builder in the factory map under DraftsActvity's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(DraftsActvity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			DraftsActvitySubcomponent.Builder builder);

	@Subcomponent
	public interface DraftsActvitySubcomponent extends AndroidInjector<DraftsActvity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<DraftsActvity> {
		}
	}
}
