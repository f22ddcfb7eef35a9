/*
 * Registers BlogActivity for dependency injection through its own subcomponent.
 */
package com.obbelor.di;

import com.obbelor.ui.blog.BlogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeBlogActivity.BlogActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBlogActivity {
	private ActivityModule_ContributeBlogActivity() {
	}

	/**
	 * The BlogActivity class key maps to this builder. When a BlogActivity is injected, the
	 * dispatching injector uses the builder to create the subcomponent that fills its fields.
	 */
	@Binds
	@IntoMap
	@ClassKey(BlogActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			BlogActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface BlogActivitySubcomponent extends AndroidInjector<BlogActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<BlogActivity> {
		}
	}
}
