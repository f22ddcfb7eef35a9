package com.obbelor.di;

import com.obbelor.ui.user.work.quotes.UsersQuotesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives UsersQuotesFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeUsersQuotesFragment.UsersQuotesFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeUsersQuotesFragment {
	private ActivityModule_ContributeUsersQuotesFragment() {
	}

	/**
	 * Stores the builder in the factory map under UsersQuotesFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(UsersQuotesFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			UsersQuotesFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface UsersQuotesFragmentSubcomponent extends AndroidInjector<UsersQuotesFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<UsersQuotesFragment> {
		}
	}
}
