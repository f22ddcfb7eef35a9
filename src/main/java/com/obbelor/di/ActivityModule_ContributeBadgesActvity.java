/*
 * Hooks BadgesActvity into dependency injection through a subcomponent registered by its class.
 */
package com.obbelor.di;

import com.obbelor.ui.user.badges.BadgesActvity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeBadgesActvity.BadgesActvitySubcomponent.class)
public abstract class ActivityModule_ContributeBadgesActvity {
	private ActivityModule_ContributeBadgesActvity() {
	}

	/**
	 * Binds the subcomponent builder as the factory that the dispatching injector picks for
	 * BadgesActvity. The map key is the class itself.
	 */
	@Binds
	@IntoMap
	@ClassKey(BadgesActvity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			BadgesActvitySubcomponent.Builder builder);

	@Subcomponent
	public interface BadgesActvitySubcomponent extends AndroidInjector<BadgesActvity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<BadgesActvity> {
		}
	}
}
