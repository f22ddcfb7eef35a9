package com.obbelor.di;

import com.obbelor.ui.audio.newaudio.NewAudioFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives NewAudioFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ProvideNewAudioFragment$app_release.NewAudioFragmentSubcomponent.class)
public abstract class ActivityModule_ProvideNewAudioFragment$app_release {
	private ActivityModule_ProvideNewAudioFragment$app_release() {
	}

	/**
	 * Stores the builder in the factory map under NewAudioFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(NewAudioFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			NewAudioFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface NewAudioFragmentSubcomponent extends AndroidInjector<NewAudioFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<NewAudioFragment> {
		}
	}
}
