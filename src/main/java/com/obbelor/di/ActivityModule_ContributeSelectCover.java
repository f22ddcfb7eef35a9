package com.obbelor.di;

import com.obbelor.ui.write.selectcover.SelectCover;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives SelectCover its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeSelectCover.SelectCoverSubcomponent.class)
public abstract class ActivityModule_ContributeSelectCover {
	private ActivityModule_ContributeSelectCover() {
	}

	/**
	 * Stores the builder in the factory map under SelectCover's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(SelectCover.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			SelectCoverSubcomponent.Builder builder);

	@Subcomponent
	public interface SelectCoverSubcomponent extends AndroidInjector<SelectCover> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<SelectCover> {
		}
	}
}
