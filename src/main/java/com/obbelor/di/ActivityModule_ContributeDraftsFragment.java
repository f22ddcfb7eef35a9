package com.obbelor.di;

import com.obbelor.ui.write.drafts.DraftsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives DraftsFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeDraftsFragment.DraftsFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeDraftsFragment {
	private ActivityModule_ContributeDraftsFragment() {
	}

	/**
	 * Stores the builder in the factory map under DraftsFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(DraftsFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			DraftsFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface DraftsFragmentSubcomponent extends AndroidInjector<DraftsFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<DraftsFragment> {
		}
	}
}
