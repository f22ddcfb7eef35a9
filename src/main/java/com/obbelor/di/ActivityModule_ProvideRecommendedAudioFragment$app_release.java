package com.obbelor.di;

import com.obbelor.ui.audio.recommendedaudio.RecommendedAudioFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives RecommendedAudioFragment its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ProvideRecommendedAudioFragment$app_release.RecommendedAudioFragmentSubcomponent.class)
public abstract class ActivityModule_ProvideRecommendedAudioFragment$app_release {
	private ActivityModule_ProvideRecommendedAudioFragment$app_release() {
	}

	/**
	 * Stores the builder in the factory map under RecommendedAudioFragment's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(RecommendedAudioFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			RecommendedAudioFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface RecommendedAudioFragmentSubcomponent extends AndroidInjector<RecommendedAudioFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<RecommendedAudioFragment> {
		}
	}
}
