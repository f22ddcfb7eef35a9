package com.obbelor.di;

import androidx.fragment.app.Fragment;

import com.obbelor.ObbeLorApp;
import com.obbelor.ObbeLorApp_MembersInjector;
import com.obbelor.di.base.ViewModelFactory;
import com.obbelor.ui.base.BaseFragment_MembersInjector;
import com.obbelor.ui.base.DaggerActivity_MembersInjector;
import com.obbelor.ui.fullscreen_photo.FullscreenPhotoActvity;
import com.obbelor.ui.quote.quotedetail.QuoteDetailActivity;
import com.obbelor.ui.quote.quotedetail.QuoteDetailActivity_MembersInjector;
import com.obbelor.ui.quote.quotedetail.QuoteDetailFragment;
import com.obbelor.ui.user.badges.detail.BadgeDetailActvity;
import com.obbelor.ui.user.badges.reader_writer.RWBadgesFragment;
import com.obbelor.ui.user.work.certificate.CertificateFragment;
import com.obbelor.ui.user.work.purchased.PurchasedActivity;
import com.obbelor.ui.user.work.purchased.PurchasedFragment;
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReader;
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReader_Trial;
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReader_Trial_New;
import com.obbelor.utils.PreferenceUtil;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Component that fills injected fields of the app, activities and fragments. Each nested Impl
 * handles one target class and each Builder checks its seed before building.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * get() is called once per injection, so whether targets share one factory depends on how this
   * provider is scoped, not on this class.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Read only when a QuoteDetailActivity is injected.
   */
  private Provider<PreferenceUtil> providePreferenceUtil$app_releaseProvider;

  /**
   * Entry point for the Application object. It must run before any activity asks the app for its
   * injector.
   */
  @Override
  public void inject(ObbeLorApp app) {
    injectObbeLorApp(app);
  }

  /**
   * Gives the app the dispatching injector that later routes each activity to its own subcomponent
   * below.
   */
  private ObbeLorApp injectObbeLorApp(ObbeLorApp instance) {
    ObbeLorApp_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  
  /**
   * Fragment targets get only the view-model factory, with no dispatching injector of their own.
   */
  private final class PurchasedFragmentSubcomponentImpl
      implements ActivityModule_ContributePurchasedFragment.PurchasedFragmentSubcomponent {
    private PurchasedFragmentSubcomponentImpl(PurchasedFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PurchasedFragment fragment) {
      injectPurchasedFragment(fragment);
    }

    /**
     * Returns the same instance it was given, now with its factory field set.
     */
    private PurchasedFragment injectPurchasedFragment(PurchasedFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }


/**
 * Activity targets get a fragment dispatcher plus the view-model factory.
 */
private final class BadgeDetailActvitySubcomponentImpl
      implements ActivityModule_ContributeBadgeDetailActvity.BadgeDetailActvitySubcomponent {
    private BadgeDetailActvitySubcomponentImpl(BadgeDetailActvitySubcomponentBuilder builder) {}

    /**
     * Builds a new dispatcher on every call; nothing is cached. The string-keyed map is empty, so
     * fragment injectors come only from the class-keyed map returned by
     * getMapOfClassOfAndProviderOfFactoryOf().
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(BadgeDetailActvity actvity) {
      injectBadgeDetailActvity(actvity);
    }

    /**
     * Both fields are set before this returns. The activity must call inject before it reads
     * either one, or it will see null.
     */
    private BadgeDetailActvity injectBadgeDetailActvity(BadgeDetailActvity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builders enforce one rule: seedInstance must get a non-null target before build.
   */
  private final class BadgeDetailActvitySubcomponentBuilder
      extends ActivityModule_ContributeBadgeDetailActvity.BadgeDetailActvitySubcomponent.Builder {
    private BadgeDetailActvity seedInstance;

    @Override
    public ActivityModule_ContributeBadgeDetailActvity.BadgeDetailActvitySubcomponent build() {
      // Calling build without a prior seedInstance throws IllegalStateException here.
      Preconditions.checkBuilderRequirement(seedInstance, BadgeDetailActvity.class);
      return new BadgeDetailActvitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BadgeDetailActvity actvity) {
      // A null target fails at once with NullPointerException, so build never sees a null seed.
      this.seedInstance = Preconditions.checkNotNull(actvity);
    }
  }

  /**
   * Same shape as the other fragment subcomponents. Only the view-model factory is injected.
   */
  private final class RWBadgesFragmentSubcomponentImpl
      implements ActivityModule_ContributeRWBadgesFragment.RWBadgesFragmentSubcomponent {
    private RWBadgesFragmentSubcomponentImpl(RWBadgesFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(RWBadgesFragment fragment) {
      injectRWBadgesFragment(fragment);
    }

    private RWBadgesFragment injectRWBadgesFragment(RWBadgesFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed rule as the other builders: seed with a non-null target, then build.
   */
  private final class RWBadgesFragmentSubcomponentBuilder
      extends ActivityModule_ContributeRWBadgesFragment.RWBadgesFragmentSubcomponent.Builder {
    private RWBadgesFragment seedInstance;

    @Override
    public ActivityModule_ContributeRWBadgesFragment.RWBadgesFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RWBadgesFragment.class);
      return new RWBadgesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RWBadgesFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Activity subcomponent. It gets its own fragment dispatcher and the shared view-model factory.
   */
  private final class PdfReader_Trial_NewSubcomponentImpl
      implements ActivityModule_ContributePdfReader_Trial_New.PdfReader_Trial_NewSubcomponent {
    private PdfReader_Trial_NewSubcomponentImpl(
        PdfReader_Trial_NewSubcomponentBuilder builder) {}

    /**
     * A new dispatcher on each call. Only class-keyed fragment entries can match.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(PdfReader_Trial_New reader) {
      injectPdfReader_Trial_New(reader);
    }

    private PdfReader_Trial_New injectPdfReader_Trial_New(PdfReader_Trial_New instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * build throws IllegalStateException without a seed. seedInstance throws NullPointerException on
   * null.
   */
  private final class PdfReader_Trial_NewSubcomponentBuilder
      extends ActivityModule_ContributePdfReader_Trial_New.PdfReader_Trial_NewSubcomponent.Builder {
    private PdfReader_Trial_New seedInstance;

    @Override
    public ActivityModule_ContributePdfReader_Trial_New.PdfReader_Trial_NewSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PdfReader_Trial_New.class);
      return new PdfReader_Trial_NewSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PdfReader_Trial_New reader) {
      this.seedInstance = Preconditions.checkNotNull(reader);
    }
  }

  /**
   * Same injection as the other PdfReader activities: a fragment dispatcher, then the view-model
   * factory.
   */
  private final class PdfReader_TrialSubcomponentImpl
      implements ActivityModule_ContributePdfReader_Trial.PdfReader_TrialSubcomponent {
    private PdfReader_TrialSubcomponentImpl(PdfReader_TrialSubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(PdfReader_Trial trial) {
      injectPdfReader_Trial(trial);
    }

    private PdfReader_Trial injectPdfReader_Trial(PdfReader_Trial instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The seed is checked for presence at build time and for null at seed time.
   */
  private final class PdfReader_TrialSubcomponentBuilder
      extends ActivityModule_ContributePdfReader_Trial.PdfReader_TrialSubcomponent.Builder {
    private PdfReader_Trial seedInstance;

    @Override
    public ActivityModule_ContributePdfReader_Trial.PdfReader_TrialSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PdfReader_Trial.class);
      return new PdfReader_TrialSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PdfReader_Trial trial) {
      this.seedInstance = Preconditions.checkNotNull(trial);
    }
  }

  /**
   * Activity subcomponent for PdfReader, with the same two fields as the other activity targets.
   */
  private final class PdfReaderSubcomponentImpl
      implements ActivityModule_ContributePdfReader.PdfReaderSubcomponent {
    private PdfReaderSubcomponentImpl(PdfReaderSubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(PdfReader reader) {
      injectPdfReader(reader);
    }

    private PdfReader injectPdfReader(PdfReader instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Seed with a non-null PdfReader before build, or build fails.
   */
  private final class PdfReaderSubcomponentBuilder
      extends ActivityModule_ContributePdfReader.PdfReaderSubcomponent.Builder {
    private PdfReader seedInstance;

    @Override
    public ActivityModule_ContributePdfReader.PdfReaderSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PdfReader.class);
      return new PdfReaderSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PdfReader reader) {
      this.seedInstance = Preconditions.checkNotNull(reader);
    }
  }

  /**
   * Fragment subcomponent. Only the view-model factory is set.
   */
  private final class CertificateFragmentSubcomponentImpl
      implements ActivityModule_ContributeCertificateFragment.CertificateFragmentSubcomponent {
    private CertificateFragmentSubcomponentImpl(
        CertificateFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(CertificateFragment fragment) {
      injectCertificateFragment(fragment);
    }

    private CertificateFragment injectCertificateFragment(CertificateFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The usual builder checks apply: non-null seed, and a seed before build.
   */
  private final class CertificateFragmentSubcomponentBuilder
      extends ActivityModule_ContributeCertificateFragment.CertificateFragmentSubcomponent
          .Builder {
    private CertificateFragment seedInstance;

    @Override
    public ActivityModule_ContributeCertificateFragment.CertificateFragmentSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, CertificateFragment.class);
      return new CertificateFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CertificateFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Activity subcomponent. The fragment dispatcher is rebuilt on each injection rather than
   * shared.
   */
  private final class PurchasedActivitySubcomponentImpl
      implements ActivityModule_ContributePurchasedActivity.PurchasedActivitySubcomponent {
    private PurchasedActivitySubcomponentImpl(PurchasedActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(PurchasedActivity activity) {
      injectPurchasedActivity(activity);
    }

    private PurchasedActivity injectPurchasedActivity(PurchasedActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity and a build without a seed.
   */
  private final class PurchasedActivitySubcomponentBuilder
      extends ActivityModule_ContributePurchasedActivity.PurchasedActivitySubcomponent.Builder {
    private PurchasedActivity seedInstance;

    @Override
    public ActivityModule_ContributePurchasedActivity.PurchasedActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PurchasedActivity.class);
      return new PurchasedActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PurchasedActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Activity subcomponent with the standard two fields.
   */
  private final class FullscreenPhotoActvitySubcomponentImpl
      implements ActivityModule_ContributeFullscreenPhotoActvity.FullscreenPhotoActvitySubcomponent {
    private FullscreenPhotoActvitySubcomponentImpl(
        FullscreenPhotoActvitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(FullscreenPhotoActvity actvity) {
      injectFullscreenPhotoActvity(actvity);
    }

    private FullscreenPhotoActvity injectFullscreenPhotoActvity(FullscreenPhotoActvity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The same seed-then-build rule as the other builders.
   */
  private final class FullscreenPhotoActvitySubcomponentBuilder
      extends ActivityModule_ContributeFullscreenPhotoActvity.FullscreenPhotoActvitySubcomponent
          .Builder {
    private FullscreenPhotoActvity seedInstance;

    @Override
    public ActivityModule_ContributeFullscreenPhotoActvity.FullscreenPhotoActvitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, FullscreenPhotoActvity.class);
      return new FullscreenPhotoActvitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FullscreenPhotoActvity actvity) {
      this.seedInstance = Preconditions.checkNotNull(actvity);
    }
  }

  /**
   * The only target here that also receives PreferenceUtil.
   */
  private final class QuoteDetailActivitySubcomponentImpl
      implements ActivityModule_ContributeQuoteDetailActivity.QuoteDetailActivitySubcomponent {
    private QuoteDetailActivitySubcomponentImpl(
        QuoteDetailActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(QuoteDetailActivity activity) {
      injectQuoteDetailActivity(activity);
    }

    /**
     * Three fields are filled in a fixed order, and all are set before the instance is returned.
     */
    private QuoteDetailActivity injectQuoteDetailActivity(QuoteDetailActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      // Uses the component-level provider. Its get() runs on every injection of this activity.
      QuoteDetailActivity_MembersInjector.injectPreferenceUtil(
          instance, DaggerAppComponent.this.providePreferenceUtil$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Seed with a non-null QuoteDetailActivity before calling build.
   */
  private final class QuoteDetailActivitySubcomponentBuilder
      extends ActivityModule_ContributeQuoteDetailActivity.QuoteDetailActivitySubcomponent
          .Builder {
    private QuoteDetailActivity seedInstance;

    @Override
    public ActivityModule_ContributeQuoteDetailActivity.QuoteDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, QuoteDetailActivity.class);
      return new QuoteDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuoteDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Fragment subcomponent. It gets the view-model factory but not PreferenceUtil, unlike its
   * activity.
   */
  private final class QuoteDetailFragmentSubcomponentImpl
      implements ActivityModule_ContributeQuoteDetailFragment.QuoteDetailFragmentSubcomponent {
    private QuoteDetailFragmentSubcomponentImpl(
        QuoteDetailFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(QuoteDetailFragment fragment) {
      injectQuoteDetailFragment(fragment);
    }

    private QuoteDetailFragment injectQuoteDetailFragment(QuoteDetailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Null seeds are rejected at once. A missing seed is rejected at build.
   */
  private final class QuoteDetailFragmentSubcomponentBuilder
      extends ActivityModule_ContributeQuoteDetailFragment.QuoteDetailFragmentSubcomponent
          .Builder {
    private QuoteDetailFragment seedInstance;

    @Override
    public ActivityModule_ContributeQuoteDetailFragment.QuoteDetailFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, QuoteDetailFragment.class);
      return new QuoteDetailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuoteDetailFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }
}
