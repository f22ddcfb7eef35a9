package com.obbelor.di;

import com.obbelor.ui.write.submit.SubmitActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives SubmitActivity its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeFillWriteDetail.SubmitActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFillWriteDetail {
	private ActivityModule_ContributeFillWriteDetail() {
	}

	/**
	 * Stores the builder in the factory map under SubmitActivity's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(SubmitActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			SubmitActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface SubmitActivitySubcomponent extends AndroidInjector<SubmitActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<SubmitActivity> {
		}
	}
}
