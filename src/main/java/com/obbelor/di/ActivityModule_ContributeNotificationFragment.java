package com.obbelor.di;

import com.obbelor.ui.notification.NotificationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives NotificationFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeNotificationFragment {
	private ActivityModule_ContributeNotificationFragment() {
	}

	/**
	 * Stores the builder in the factory map under NotificationFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(NotificationFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			NotificationFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<NotificationFragment> {
		}
	}
}
