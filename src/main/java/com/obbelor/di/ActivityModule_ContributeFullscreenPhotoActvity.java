package com.obbelor.di;

import com.obbelor.ui.fullscreen_photo.FullscreenPhotoActvity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives FullscreenPhotoActvity its own subcomponent so its fields can be injected. The class is never
 * instantiated.
 */
@Module(subcomponents = ActivityModule_ContributeFullscreenPhotoActvity.FullscreenPhotoActvitySubcomponent.class)
public abstract class ActivityModule_ContributeFullscreenPhotoActvity {
	private ActivityModule_ContributeFullscreenPhotoActvity() {
	}

	/**
	 * Stores the builder in the factory map under FullscreenPhotoActvity's class.
	 */
	@Binds
	@IntoMap
	@ClassKey(FullscreenPhotoActvity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			FullscreenPhotoActvitySubcomponent.Builder builder);

	@Subcomponent
	public interface FullscreenPhotoActvitySubcomponent extends AndroidInjector<FullscreenPhotoActvity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<FullscreenPhotoActvity> {
		}
	}
}
