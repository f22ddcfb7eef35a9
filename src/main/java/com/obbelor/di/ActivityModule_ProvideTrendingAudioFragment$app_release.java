package com.obbelor.di;

import com.obbelor.ui.audio.trendingaudio.TrendingAudioFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives TrendingAudioFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ProvideTrendingAudioFragment$app_release.TrendingAudioFragmentSubcomponent.class)
public abstract class ActivityModule_ProvideTrendingAudioFragment$app_release {
	private ActivityModule_ProvideTrendingAudioFragment$app_release() {
	}

	/**
	 * Stores the builder in the factory map under TrendingAudioFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(TrendingAudioFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			TrendingAudioFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface TrendingAudioFragmentSubcomponent extends AndroidInjector<TrendingAudioFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<TrendingAudioFragment> {
		}
	}
}
