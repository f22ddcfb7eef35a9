package com.obbelor.di;

import android.app.Application;

import androidx.fragment.app.Fragment;
import com.obbelor.di.base.ViewModelFactory;
import com.obbelor.ui.MainActivity;
import com.obbelor.ui.MainActivity_MembersInjector;
import com.obbelor.ui.audio.AudioActivity;
import com.obbelor.ui.audio.newaudio.NewAudioFragment;
import com.obbelor.ui.audio.recommendedaudio.RecommendedAudioFragment;
import com.obbelor.ui.audio.trendingaudio.TrendingAudioFragment;
import com.obbelor.ui.base.BaseContentActivity_MembersInjector;
import com.obbelor.ui.base.BaseFragment_MembersInjector;
import com.obbelor.ui.base.DaggerActivity_MembersInjector;
import com.obbelor.ui.blog.BlogActivity;
import com.obbelor.ui.quote.QuoteActivity;
import com.obbelor.ui.quote.newquote.NewQuoteFragment;
import com.obbelor.ui.quote.recommendedquote.RecommendedQuoteFragment;
import com.obbelor.ui.quote.trendingquote.TrendingQuoteFragment;
import com.obbelor.utils.NetworkChangeReceiver;
import com.obbelor.utils.PreferenceUtil;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root component holding the app-wide providers, plus one builder and implementation pair for each
 * activity and fragment it can inject.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are shared by every subcomponent below. They are read through the enclosing
   * instance, which is why the subcomponent classes are inner rather than static.
   */
  private Provider<NetworkChangeReceiver> provideNetworkChangeReceiver$app_releaseProvider;

  private Provider<PreferenceUtil> providePreferenceUtil$app_releaseProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Holds the fragment passed to seedInstance until build() creates the subcomponent.
   */
  private final class TrendingAudioFragmentSubcomponentBuilder
      extends ActivityModule_ProvideTrendingAudioFragment$app_release.TrendingAudioFragmentSubcomponent.Builder {
    private TrendingAudioFragment seedInstance;

    @Override
    public ActivityModule_ProvideTrendingAudioFragment$app_release.TrendingAudioFragmentSubcomponent build() {
      // Throws IllegalStateException if seedInstance(...) was not called before build(). Every
      // subcomponent builder below applies the same rule to its own seed type.
      Preconditions.checkBuilderRequirement(seedInstance, TrendingAudioFragment.class);
      return new TrendingAudioFragmentSubcomponentImpl(this);
    }

    /**
     * A null fragment is rejected here with NullPointerException, so build() never sees a null
     * seed.
     */
    @Override
    public void seedInstance(TrendingAudioFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a single TrendingAudioFragment by setting its members from the outer component's
   * providers.
   */
  private final class TrendingAudioFragmentSubcomponentImpl implements ActivityModule_ProvideTrendingAudioFragment$app_release.TrendingAudioFragmentSubcomponent {
    private TrendingAudioFragmentSubcomponentImpl(TrendingAudioFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(TrendingAudioFragment fragment) {
      injectTrendingAudioFragment(fragment);
    }

    /**
     * Fragments receive only the ViewModelFactory. Whether successive get() calls share one
     * factory or create new ones depends on how that provider was bound. All fragment
     * subcomponents below inject the same way.
     */
    private TrendingAudioFragment injectTrendingAudioFragment(TrendingAudioFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RecommendedAudioFragmentSubcomponentBuilder
      extends ActivityModule_ProvideRecommendedAudioFragment$app_release.RecommendedAudioFragmentSubcomponent.Builder {
    private RecommendedAudioFragment seedInstance;

    @Override
    public ActivityModule_ProvideRecommendedAudioFragment$app_release.RecommendedAudioFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RecommendedAudioFragment.class);
      return new RecommendedAudioFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecommendedAudioFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RecommendedAudioFragmentSubcomponentImpl implements ActivityModule_ProvideRecommendedAudioFragment$app_release.RecommendedAudioFragmentSubcomponent {
    private RecommendedAudioFragmentSubcomponentImpl(RecommendedAudioFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(RecommendedAudioFragment fragment) {
      injectRecommendedAudioFragment(fragment);
    }

    private RecommendedAudioFragment injectRecommendedAudioFragment(RecommendedAudioFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class NewAudioFragmentSubcomponentBuilder
      extends ActivityModule_ProvideNewAudioFragment$app_release.NewAudioFragmentSubcomponent.Builder {
    private NewAudioFragment seedInstance;

    @Override
    public ActivityModule_ProvideNewAudioFragment$app_release.NewAudioFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NewAudioFragment.class);
      return new NewAudioFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewAudioFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NewAudioFragmentSubcomponentImpl implements ActivityModule_ProvideNewAudioFragment$app_release.NewAudioFragmentSubcomponent {
    private NewAudioFragmentSubcomponentImpl(NewAudioFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(NewAudioFragment fragment) {
      injectNewAudioFragment(fragment);
    }

    private NewAudioFragment injectNewAudioFragment(NewAudioFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds the activity passed to seedInstance until build() creates the subcomponent. Activity
   * builders differ from fragment builders only in the seed type.
   */
  private final class AudioActivitySubcomponentBuilder
      extends ActivityModule_ContributeAudioActivity.AudioActivitySubcomponent.Builder {
    private AudioActivity seedInstance;

    @Override
    public ActivityModule_ContributeAudioActivity.AudioActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AudioActivity.class);
      return new AudioActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AudioActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponents inject more than fragment ones: a fragment injector and a network
   * receiver on top of the view model factory.
   */
  private final class AudioActivitySubcomponentImpl implements ActivityModule_ContributeAudioActivity.AudioActivitySubcomponent {
    private AudioActivitySubcomponentImpl(AudioActivitySubcomponentBuilder builder) {
    }

    /**
     * Each call builds a new injector instead of caching one, so every activity injection gets its
     * own instance. Fragment factories come from the component-wide class-keyed map, and the
     * string-keyed map passed alongside it is always empty, so lookups rely on the first map
     * alone. The quote, blog and main activities repeat this.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(AudioActivity audioActivity) {
      injectAudioActivity(audioActivity);
    }

    /**
     * Sets the fragment injector and view model factory through DaggerActivity's members injector,
     * and the network receiver through BaseContentActivity's. Blog and quote activities follow the
     * same three steps.
     */
    private AudioActivity injectAudioActivity(AudioActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseContentActivity_MembersInjector.injectMNetworkChangeReceiver(instance, provideNetworkChangeReceiver$app_releaseProvider.get());
      return instance;
    }
  }

  private final class BlogActivitySubcomponentBuilder
      extends ActivityModule_ContributeBlogActivity.BlogActivitySubcomponent.Builder {
    private BlogActivity seedInstance;

    @Override
    public ActivityModule_ContributeBlogActivity.BlogActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BlogActivity.class);
      return new BlogActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BlogActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class BlogActivitySubcomponentImpl implements ActivityModule_ContributeBlogActivity.BlogActivitySubcomponent {
    private BlogActivitySubcomponentImpl(BlogActivitySubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(BlogActivity blogActivity) {
      injectBlogActivity(blogActivity);
    }

    private BlogActivity injectBlogActivity(BlogActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseContentActivity_MembersInjector.injectMNetworkChangeReceiver(instance, provideNetworkChangeReceiver$app_releaseProvider.get());
      return instance;
    }
  }

  private final class RecommendedQuoteFragmentSubcomponentBuilder
      extends ActivityModule_ProvideRecommendedQuoteFragment$app_release.RecommendedQuoteFragmentSubcomponent.Builder {
    private RecommendedQuoteFragment seedInstance;

    @Override
    public ActivityModule_ProvideRecommendedQuoteFragment$app_release.RecommendedQuoteFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RecommendedQuoteFragment.class);
      return new RecommendedQuoteFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecommendedQuoteFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RecommendedQuoteFragmentSubcomponentImpl implements ActivityModule_ProvideRecommendedQuoteFragment$app_release.RecommendedQuoteFragmentSubcomponent {
    private RecommendedQuoteFragmentSubcomponentImpl(RecommendedQuoteFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(RecommendedQuoteFragment fragment) {
      injectRecommendedQuoteFragment(fragment);
    }

    private RecommendedQuoteFragment injectRecommendedQuoteFragment(RecommendedQuoteFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class TrendingQuoteFragmentSubcomponentBuilder
      extends ActivityModule_ProvideTrendingQuoteFragment$app_release.TrendingQuoteFragmentSubcomponent.Builder {
    private TrendingQuoteFragment seedInstance;

    @Override
    public ActivityModule_ProvideTrendingQuoteFragment$app_release.TrendingQuoteFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TrendingQuoteFragment.class);
      return new TrendingQuoteFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TrendingQuoteFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class TrendingQuoteFragmentSubcomponentImpl implements ActivityModule_ProvideTrendingQuoteFragment$app_release.TrendingQuoteFragmentSubcomponent {
    private TrendingQuoteFragmentSubcomponentImpl(TrendingQuoteFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(TrendingQuoteFragment fragment) {
      injectTrendingQuoteFragment(fragment);
    }

    private TrendingQuoteFragment injectTrendingQuoteFragment(TrendingQuoteFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class NewQuoteFragmentSubcomponentBuilder
      extends ActivityModule_ProvideNewQuoteFragment$app_release.NewQuoteFragmentSubcomponent.Builder {
    private NewQuoteFragment seedInstance;

    @Override
    public ActivityModule_ProvideNewQuoteFragment$app_release.NewQuoteFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NewQuoteFragment.class);
      return new NewQuoteFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewQuoteFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NewQuoteFragmentSubcomponentImpl implements ActivityModule_ProvideNewQuoteFragment$app_release.NewQuoteFragmentSubcomponent {
    private NewQuoteFragmentSubcomponentImpl(NewQuoteFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(NewQuoteFragment fragment) {
      injectNewQuoteFragment(fragment);
    }

    private NewQuoteFragment injectNewQuoteFragment(NewQuoteFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class QuoteActivitySubcomponentBuilder
      extends ActivityModule_ContributeQuoteActivity.QuoteActivitySubcomponent.Builder {
    private QuoteActivity seedInstance;

    @Override
    public ActivityModule_ContributeQuoteActivity.QuoteActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, QuoteActivity.class);
      return new QuoteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuoteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class QuoteActivitySubcomponentImpl implements ActivityModule_ContributeQuoteActivity.QuoteActivitySubcomponent {
    private QuoteActivitySubcomponentImpl(QuoteActivitySubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(QuoteActivity quoteActivity) {
      injectQuoteActivity(quoteActivity);
    }

    private QuoteActivity injectQuoteActivity(QuoteActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseContentActivity_MembersInjector.injectMNetworkChangeReceiver(instance, provideNetworkChangeReceiver$app_releaseProvider.get());
      return instance;
    }
  }

  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * MainActivity gets the same fragment injector and factory as the other activities. Its
     * network receiver is set through MainActivity_MembersInjector rather than
     * BaseContentActivity's, and it also receives PreferenceUtil and its own view model.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectMPreferenceUtil(instance, providePreferenceUtil$app_releaseProvider.get());
      MainActivity_MembersInjector.injectMNetworkChangeReceiver(instance, provideNetworkChangeReceiver$app_releaseProvider.get());
      // The view model comes from getMainActivityViewModel() on each injection, not from
      // viewModelFactoryProvider.
      MainActivity_MembersInjector.injectMainActivityViewModel(instance, getMainActivityViewModel());
      return instance;
    }
  }

  /**
   * Static, so it can exist before any component instance. build() is its only way to produce a
   * DaggerAppComponent.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public AppComponent build() {
      // A missing module is replaced with a default instance, so callers need not supply one.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Application has no default. build() throws IllegalStateException if application(...) was
      // never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(this);
    }

    /**
     * A null argument fails here at once with NullPointerException instead of surfacing later in
     * build(). Returns this so calls can be chained.
     */
    @Override
    public DaggerAppComponent.Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
