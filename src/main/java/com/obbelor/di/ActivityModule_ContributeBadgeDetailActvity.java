/*
 * Lets BadgeDetailActvity be injected by declaring a dedicated subcomponent and contributing its
 * builder.
 */
package com.obbelor.di;

import com.obbelor.ui.user.badges.detail.BadgeDetailActvity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeBadgeDetailActvity.BadgeDetailActvitySubcomponent.class)
public abstract class ActivityModule_ContributeBadgeDetailActvity {
	private ActivityModule_ContributeBadgeDetailActvity() {
	}

	/**
	 * Under the BadgeDetailActvity class key the builder becomes the AndroidInjector factory. A
	 * duplicate key in the same map would make the dependency graph fail to build.
	 */
	@Binds
	@IntoMap
	@ClassKey(BadgeDetailActvity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			BadgeDetailActvitySubcomponent.Builder builder);

	@Subcomponent
	public interface BadgeDetailActvitySubcomponent extends AndroidInjector<BadgeDetailActvity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<BadgeDetailActvity> {
		}
	}
}
