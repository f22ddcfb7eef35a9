/*
 * Contributes a subcomponent so that BadgesFragment instances can be injected.
 */
package com.obbelor.di;

import com.obbelor.ui.user.badges.BadgesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeBadgesFragment.BadgesFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeBadgesFragment {
	private ActivityModule_ContributeBadgesFragment() {
	}

	/**
	 * Adds this builder to the factory map keyed by BadgesFragment.class. Fragment injection finds
	 * the factory there and builds a fresh subcomponent for each injection.
	 */
	@Binds
	@IntoMap
	@ClassKey(BadgesFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			BadgesFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface BadgesFragmentSubcomponent extends AndroidInjector<BadgesFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<BadgesFragment> {
		}
	}
}
