/*
 * Registers dependency injection for AudioActivity by pairing it with its own subcomponent.
 */
package com.obbelor.di;

import com.obbelor.ui.audio.AudioActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeAudioActivity.AudioActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAudioActivity {
	private ActivityModule_ContributeAudioActivity() {
	}

	/**
	 * Puts the subcomponent builder into the injector-factory map under the AudioActivity class
	 * key, where the dispatching injector looks it up when an instance asks to be injected.
	 */
	@Binds
	@IntoMap
	@ClassKey(AudioActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			AudioActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface AudioActivitySubcomponent extends AndroidInjector<AudioActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<AudioActivity> {
		}
	}
}
