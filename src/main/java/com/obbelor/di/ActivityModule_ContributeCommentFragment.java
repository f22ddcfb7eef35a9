/*
 * Registers CommentFragment for injection by contributing its subcomponent.
 */
package com.obbelor.di;

import com.obbelor.ui.comment.CommentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeCommentFragment {
	private ActivityModule_ContributeCommentFragment() {
	}

	/**
	 * Adds this builder to the class-keyed factory map for CommentFragment. It is a separate entry
	 * from CommentActivity's, so the two keep independent subcomponents.
	 */
	@Binds
	@IntoMap
	@ClassKey(CommentFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			CommentFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface CommentFragmentSubcomponent extends AndroidInjector<CommentFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<CommentFragment> {
		}
	}
}
