package com.obbelor.di;

import com.obbelor.ui.user.badges.reader_writer.RWBadgesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives RWBadgesFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeRWBadgesFragment.RWBadgesFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeRWBadgesFragment {
	private ActivityModule_ContributeRWBadgesFragment() {
	}

	/**
	 * Stores the builder in the factory map under RWBadgesFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(RWBadgesFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			RWBadgesFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface RWBadgesFragmentSubcomponent extends AndroidInjector<RWBadgesFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<RWBadgesFragment> {
		}
	}
}
