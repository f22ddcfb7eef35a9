package com.obbelor.di;

import androidx.fragment.app.Fragment;
import com.obbelor.di.base.ViewModelFactory;
import com.obbelor.ui.base.BaseContentActivity_MembersInjector;
import com.obbelor.ui.base.BaseFragment_MembersInjector;
import com.obbelor.ui.base.DaggerActivity_MembersInjector;
import com.obbelor.ui.feed.recommended.RecommendedFeedFragment;
import com.obbelor.ui.poem.PoemActivity;
import com.obbelor.ui.poem.latest.NewPoem;
import com.obbelor.ui.poem.recommended.RecommendedPoem;
import com.obbelor.ui.poem.trending.TrendingPoem;
import com.obbelor.ui.story.StoryActivity;
import com.obbelor.ui.story.newstory.NewStoryFragment;
import com.obbelor.ui.story.recommendedstroy.RecommendedStoryFragment;
import com.obbelor.ui.story.trendingstory.TrendingStoryFragment;
import com.obbelor.ui.user.LoginFlowActivity;
import com.obbelor.ui.user.LoginFlowActivity_MembersInjector;
import com.obbelor.ui.write.WritingLanguageSelection;
import com.obbelor.ui.write.topic_selection.WriteTopicSelection;
import com.obbelor.utils.NetworkChangeReceiver;
import com.obbelor.utils.PreferenceUtil;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root component: each nested Builder/Impl pair serves one activity or fragment type. Activities
 * get a fragment injector plus their base members; fragments get only the view-model factory.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Held by the root and read by every subcomponent below, so these providers must be assigned
   * before any subcomponent's inject runs.
   */
  private Provider<PreferenceUtil> providePreferenceUtil$app_releaseProvider;

  private Provider<NetworkChangeReceiver> provideNetworkChangeReceiver$app_releaseProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Builder for one LoginFlowActivity injection. seedInstance must be called with a non-null
   * activity before build, or build throws.
   */
  private final class LoginFlowActivitySubcomponentBuilder
      extends ActivityModule_ContributeLoginActivity.LoginFlowActivitySubcomponent.Builder {
    private LoginFlowActivity seedInstance;

    @Override
    public ActivityModule_ContributeLoginActivity.LoginFlowActivitySubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called, so a builder cannot yield a
      // subcomponent without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, LoginFlowActivity.class);
      return new LoginFlowActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginFlowActivity instance) {
      // A null activity fails here with NullPointerException rather than later inside build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects the login activity with the fragment injector and view-model factory it shares with
   * other DaggerActivity subclasses, plus its own PreferenceUtil.
   */
  private final class LoginFlowActivitySubcomponentImpl
      implements ActivityModule_ContributeLoginActivity.LoginFlowActivitySubcomponent {
    /**
     * The builder is accepted but nothing is read from it. Every dependency comes from the
     * enclosing component's providers.
     */
    private LoginFlowActivitySubcomponentImpl(LoginFlowActivitySubcomponentBuilder builder) {

    }

    /**
     * A new fragment injector is built on each call, so each activity instance gets its own.
     * Fragments attached to it are resolved through the class-keyed factory map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second argument is the string-keyed factory map. It is empty, so fragment lookup is by
      // class only.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(LoginFlowActivity instance) {
      injectLoginFlowActivity(instance);
    }

    private LoginFlowActivity injectLoginFlowActivity(LoginFlowActivity instance) {
      // The first two calls fill members declared on the DaggerActivity base. The last fills the
      // field LoginFlowActivity declares itself.
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // A fresh get() on each injection. Whether it returns a shared instance depends on how the
      // provider is bound, not on this call.
      LoginFlowActivity_MembersInjector.injectMPreferenceUtil(instance, providePreferenceUtil$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the recommended-feed fragment. As with the other builders, build requires a prior
   * non-null seedInstance.
   */
  private final class RecommendedFeedFragmentSubcomponentBuilder
      extends ActivityModule_ContributeRecommendedFeedFragment.RecommendedFeedFragmentSubcomponent.Builder {
    private RecommendedFeedFragment seedInstance;

    @Override
    public ActivityModule_ContributeRecommendedFeedFragment.RecommendedFeedFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RecommendedFeedFragment.class);
      return new RecommendedFeedFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecommendedFeedFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Fragment subcomponents install only the view-model factory through BaseFragment's injector. No
   * child injector is built, so nothing nested under these fragments is injected from here.
   */
  private final class RecommendedFeedFragmentSubcomponentImpl
      implements ActivityModule_ContributeRecommendedFeedFragment.RecommendedFeedFragmentSubcomponent {
    private RecommendedFeedFragmentSubcomponentImpl(RecommendedFeedFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(RecommendedFeedFragment instance) {
      injectRecommendedFeedFragment(instance);
    }

    private RecommendedFeedFragment injectRecommendedFeedFragment(RecommendedFeedFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for WritingLanguageSelection. It is injected through DaggerActivity's members, so it
   * is handled as an activity.
   */
  private final class WritingLanguageSelectionSubcomponentBuilder
      extends ActivityModule_ContributeWritingLanguageActivity.WritingLanguageSelectionSubcomponent.Builder {
    private WritingLanguageSelection seedInstance;

    @Override
    public ActivityModule_ContributeWritingLanguageActivity.WritingLanguageSelectionSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WritingLanguageSelection.class);
      return new WritingLanguageSelectionSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WritingLanguageSelection instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Unlike PoemActivity and StoryActivity, this activity gets no NetworkChangeReceiver, because it
   * is not injected through BaseContentActivity's members.
   */
  private final class WritingLanguageSelectionSubcomponentImpl
      implements ActivityModule_ContributeWritingLanguageActivity.WritingLanguageSelectionSubcomponent {
    private WritingLanguageSelectionSubcomponentImpl(WritingLanguageSelectionSubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(WritingLanguageSelection instance) {
      injectWritingLanguageSelection(instance);
    }

    private WritingLanguageSelection injectWritingLanguageSelection(WritingLanguageSelection instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for WriteTopicSelection, which is injected through BaseFragment's members, so it is
   * handled as a fragment.
   */
  private final class WriteTopicSelectionSubcomponentBuilder
      extends ActivityModule_ContributewirteTopicSelectionFragment.WriteTopicSelectionSubcomponent.Builder {
    private WriteTopicSelection seedInstance;

    @Override
    public ActivityModule_ContributewirteTopicSelectionFragment.WriteTopicSelectionSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WriteTopicSelection.class);
      return new WriteTopicSelectionSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WriteTopicSelection instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Topic selection receives only the view-model factory, like the other fragment subcomponents.
   */
  private final class WriteTopicSelectionSubcomponentImpl
      implements ActivityModule_ContributewirteTopicSelectionFragment.WriteTopicSelectionSubcomponent {
    private WriteTopicSelectionSubcomponentImpl(WriteTopicSelectionSubcomponentBuilder builder) {

    }

    @Override
    public void inject(WriteTopicSelection instance) {
      injectWriteTopicSelection(instance);
    }

    private WriteTopicSelection injectWriteTopicSelection(WriteTopicSelection instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the NewPoem fragment. The same seedInstance-before-build rule applies.
   */
  private final class NewPoemSubcomponentBuilder
      extends ActivityModule_ContributeNewPoemFragment.NewPoemSubcomponent.Builder {
    private NewPoem seedInstance;

    @Override
    public ActivityModule_ContributeNewPoemFragment.NewPoemSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NewPoem.class);
      return new NewPoemSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewPoem instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NewPoemSubcomponentImpl implements ActivityModule_ContributeNewPoemFragment.NewPoemSubcomponent {
    private NewPoemSubcomponentImpl(NewPoemSubcomponentBuilder builder) {

    }

    @Override
    public void inject(NewPoem instance) {
      injectNewPoem(instance);
    }

    private NewPoem injectNewPoem(NewPoem instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the RecommendedPoem fragment. The same seedInstance-before-build rule applies.
   */
  private final class RecommendedPoemSubcomponentBuilder
      extends ActivityModule_ContributeRecommendedPoemFragment.RecommendedPoemSubcomponent.Builder {
    private RecommendedPoem seedInstance;

    @Override
    public ActivityModule_ContributeRecommendedPoemFragment.RecommendedPoemSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RecommendedPoem.class);
      return new RecommendedPoemSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecommendedPoem instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RecommendedPoemSubcomponentImpl
      implements ActivityModule_ContributeRecommendedPoemFragment.RecommendedPoemSubcomponent {
    private RecommendedPoemSubcomponentImpl(RecommendedPoemSubcomponentBuilder builder) {

    }

    @Override
    public void inject(RecommendedPoem instance) {
      injectRecommendedPoem(instance);
    }

    private RecommendedPoem injectRecommendedPoem(RecommendedPoem instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the TrendingPoem fragment. The same seedInstance-before-build rule applies.
   */
  private final class TrendingPoemSubcomponentBuilder
      extends ActivityModule_ContributeTrendingPoemFragment.TrendingPoemSubcomponent.Builder {
    private TrendingPoem seedInstance;

    @Override
    public ActivityModule_ContributeTrendingPoemFragment.TrendingPoemSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TrendingPoem.class);
      return new TrendingPoemSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TrendingPoem instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class TrendingPoemSubcomponentImpl
      implements ActivityModule_ContributeTrendingPoemFragment.TrendingPoemSubcomponent {
    private TrendingPoemSubcomponentImpl(TrendingPoemSubcomponentBuilder builder) {

    }

    @Override
    public void inject(TrendingPoem instance) {
      injectTrendingPoem(instance);
    }

    private TrendingPoem injectTrendingPoem(TrendingPoem instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PoemActivity. The same seedInstance-before-build rule applies.
   */
  private final class PoemActivitySubcomponentBuilder
      extends ActivityModule_ContributePoemActivity.PoemActivitySubcomponent.Builder {
    private PoemActivity seedInstance;

    @Override
    public ActivityModule_ContributePoemActivity.PoemActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PoemActivity.class);
      return new PoemActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PoemActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Content activity: gets the DaggerActivity members plus a NetworkChangeReceiver from
   * BaseContentActivity.
   */
  private final class PoemActivitySubcomponentImpl
      implements ActivityModule_ContributePoemActivity.PoemActivitySubcomponent {
    private PoemActivitySubcomponentImpl(PoemActivitySubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(PoemActivity instance) {
      injectPoemActivity(instance);
    }

    /**
     * Base-class members are set first, then the receiver declared on BaseContentActivity. All
     * three are set before inject returns.
     */
    private PoemActivity injectPoemActivity(PoemActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The receiver comes from the root-level provider, so its lifetime is not tied to this
      // subcomponent.
      BaseContentActivity_MembersInjector.injectMNetworkChangeReceiver(instance, provideNetworkChangeReceiver$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the NewStory fragment. The same seedInstance-before-build rule applies.
   */
  private final class NewStoryFragmentSubcomponentBuilder
      extends ActivityModule_ContributeNewStoryFragment.NewStoryFragmentSubcomponent.Builder {
    private NewStoryFragment seedInstance;

    @Override
    public ActivityModule_ContributeNewStoryFragment.NewStoryFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NewStoryFragment.class);
      return new NewStoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewStoryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NewStoryFragmentSubcomponentImpl
      implements ActivityModule_ContributeNewStoryFragment.NewStoryFragmentSubcomponent {
    private NewStoryFragmentSubcomponentImpl(NewStoryFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(NewStoryFragment instance) {
      injectNewStoryFragment(instance);
    }

    private NewStoryFragment injectNewStoryFragment(NewStoryFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the RecommendedStory fragment. The same seedInstance-before-build rule applies.
   */
  private final class RecommendedStoryFragmentSubcomponentBuilder
      extends ActivityModule_ContributeRecommendedStoryFragment.RecommendedStoryFragmentSubcomponent.Builder {
    private RecommendedStoryFragment seedInstance;

    @Override
    public ActivityModule_ContributeRecommendedStoryFragment.RecommendedStoryFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RecommendedStoryFragment.class);
      return new RecommendedStoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecommendedStoryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RecommendedStoryFragmentSubcomponentImpl
      implements ActivityModule_ContributeRecommendedStoryFragment.RecommendedStoryFragmentSubcomponent {
    private RecommendedStoryFragmentSubcomponentImpl(RecommendedStoryFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(RecommendedStoryFragment instance) {
      injectRecommendedStoryFragment(instance);
    }

    private RecommendedStoryFragment injectRecommendedStoryFragment(RecommendedStoryFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the TrendingStory fragment. The same seedInstance-before-build rule applies.
   */
  private final class TrendingStoryFragmentSubcomponentBuilder
      extends ActivityModule_ContributeTrendingStoryFragment.TrendingStoryFragmentSubcomponent.Builder {
    private TrendingStoryFragment seedInstance;

    @Override
    public ActivityModule_ContributeTrendingStoryFragment.TrendingStoryFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TrendingStoryFragment.class);
      return new TrendingStoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TrendingStoryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class TrendingStoryFragmentSubcomponentImpl
      implements ActivityModule_ContributeTrendingStoryFragment.TrendingStoryFragmentSubcomponent {
    private TrendingStoryFragmentSubcomponentImpl(TrendingStoryFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(TrendingStoryFragment instance) {
      injectTrendingStoryFragment(instance);
    }

    private TrendingStoryFragment injectTrendingStoryFragment(TrendingStoryFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for StoryActivity. The same seedInstance-before-build rule applies.
   */
  private final class StoryActivitySubcomponentBuilder
      extends ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent.Builder {
    private StoryActivity seedInstance;

    @Override
    public ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, StoryActivity.class);
      return new StoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same wiring as PoemActivity: fragment injector, view-model factory and network receiver.
   */
  private final class StoryActivitySubcomponentImpl
      implements ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent {
    private StoryActivitySubcomponentImpl(StoryActivitySubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(StoryActivity instance) {
      injectStoryActivity(instance);
    }

    /**
     * Any new member added to DaggerActivity or BaseContentActivity has to be set here too, as
     * well as in each sibling injector that covers the same base.
     */
    private StoryActivity injectStoryActivity(StoryActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseContentActivity_MembersInjector.injectMNetworkChangeReceiver(instance, provideNetworkChangeReceiver$app_releaseProvider.get());
      return instance;
    }
  }
}
