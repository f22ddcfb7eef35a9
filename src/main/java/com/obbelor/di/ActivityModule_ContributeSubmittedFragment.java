package com.obbelor.di;

import com.obbelor.ui.user.submitted.SubmittedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives SubmittedFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeSubmittedFragment.SubmittedFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSubmittedFragment {
	private ActivityModule_ContributeSubmittedFragment() {
	}

	/**
	 * Stores the builder in the factory map under SubmittedFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(SubmittedFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			SubmittedFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface SubmittedFragmentSubcomponent extends AndroidInjector<SubmittedFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<SubmittedFragment> {
		}
	}
}
