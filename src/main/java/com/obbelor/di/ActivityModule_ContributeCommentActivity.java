/*
 * Wires CommentActivity into dependency injection through a dedicated subcomponent.
 */
package com.obbelor.di;

import com.obbelor.ui.comment.CommentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeCommentActivity.CommentActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCommentActivity {
	private ActivityModule_ContributeCommentActivity() {
	}

	/**
	 * Stores the builder in the factory map under CommentActivity.class. Without this entry,
	 * injecting a CommentActivity would find no factory and fail at runtime.
	 */
	@Binds
	@IntoMap
	@ClassKey(CommentActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			CommentActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface CommentActivitySubcomponent extends AndroidInjector<CommentActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<CommentActivity> {
		}
	}
}
