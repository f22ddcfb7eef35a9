package com.obbelor.di;

import androidx.fragment.app.Fragment;
import com.obbelor.di.base.ViewModelFactory;
import com.obbelor.ui.SplashActivity;
import com.obbelor.ui.SplashActivity_MembersInjector;
import com.obbelor.ui.base.BaseFragment_MembersInjector;
import com.obbelor.ui.base.DaggerActivity_MembersInjector;
import com.obbelor.ui.contest.OnGoingContestActvity;
import com.obbelor.ui.contest.WriteTopicSelectionActivity;
import com.obbelor.ui.feed.viewall.ViewAllActvity;
import com.obbelor.ui.feed.viewall.ViewAllFragment;
import com.obbelor.ui.user.editprofile.EditProfileActivity;
import com.obbelor.ui.user.editprofile.EditProfileFragment;
import com.obbelor.ui.user.editprofile.EditProfileFragment_MembersInjector;
import com.obbelor.ui.user.email_verification.EmailVerificationActvity;
import com.obbelor.ui.user.email_verification.EmailVerificationFragment;
import com.obbelor.ui.user.postlogininfo.CollectUserInformationActivity;
import com.obbelor.ui.user.postlogininfo.CollectUserInformationActivity_MembersInjector;
import com.obbelor.ui.write.selectcover.CoverConfirmationPage;
import com.obbelor.utils.PreferenceUtil;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Holds the subcomponent implementations and builders that wire activities and
 * fragments to their member injectors.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read only by the splash, collect-user-information and edit-profile-fragment injections. It
   * must be assigned before any of those inject calls runs, because a null field here fails with a
   * NullPointerException at get().
   */
  private Provider<PreferenceUtil> providePreferenceUtil$app_releaseProvider;

  /**
   * Every activity and fragment injection below reads this provider, so it must be set before the
   * first inject call. Each injection calls get() again, so whether two screens share one factory
   * depends on how this provider is bound.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for a single EmailVerificationFragment. It keeps no state of its own and draws
   * every binding from the enclosing component's providers.
   */
  private final class EmailVerificationFragmentSubcomponentImpl implements ActivityModule_ContributeEmailVerificationFragment.EmailVerificationFragmentSubcomponent {
    private EmailVerificationFragmentSubcomponentImpl(EmailVerificationFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(EmailVerificationFragment emailVerificationFragment) {
      injectEmailVerificationFragment(emailVerificationFragment);
    }

    /**
     * Fragments get only the view-model factory, through the shared base-fragment injector. Unlike
     * the activity subcomponents, no fragment dispatcher is set on them.
     */
    private EmailVerificationFragment injectEmailVerificationFragment(EmailVerificationFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Used once per fragment instance: seedInstance must be given the fragment before build is
   * called.
   */
  private final class EmailVerificationFragmentSubcomponentBuilder extends ActivityModule_ContributeEmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder {
    private EmailVerificationFragment seedInstance;

    @Override
    public ActivityModule_ContributeEmailVerificationFragment.EmailVerificationFragmentSubcomponent build(
        ) {
      // Throws if seedInstance was never called, so a subcomponent is never built without its
      // target.
      Preconditions.checkBuilderRequirement(seedInstance, EmailVerificationFragment.class);
      return new EmailVerificationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmailVerificationFragment instance) {
      // A null fragment is rejected here rather than later in build, so the failure surfaces at
      // the caller that passed it.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent. Besides the view-model factory, it gives the activity a dispatcher
   * through which the activity's own fragments are injected.
   */
  private final class EmailVerificationActvitySubcomponentImpl implements ActivityModule_ContributeEmailVerificationActvity.EmailVerificationActvitySubcomponent {
    private EmailVerificationActvitySubcomponentImpl(EmailVerificationActvitySubcomponentBuilder builder) {

    }

    /**
     * Creates a new dispatcher on each call, so every injected activity receives its own instance
     * rather than a shared one.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      // The class-keyed map comes from the enclosing component and lists the fragment types it can
      // inject. The string-keyed map is empty, so lookups go by class only.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(EmailVerificationActvity emailVerificationActvity) {
      injectEmailVerificationActvity(emailVerificationActvity);
    }

    /**
     * Both fields come from the base activity's member injector, so every activity below receives
     * them the same way.
     */
    private EmailVerificationActvity injectEmailVerificationActvity(EmailVerificationActvity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract as the fragment builders: build throws until a non-null activity
   * has been seeded.
   */
  private final class EmailVerificationActvitySubcomponentBuilder extends ActivityModule_ContributeEmailVerificationActvity.EmailVerificationActvitySubcomponent.Builder {
    private EmailVerificationActvity seedInstance;

    @Override
    public ActivityModule_ContributeEmailVerificationActvity.EmailVerificationActvitySubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, EmailVerificationActvity.class);
      return new EmailVerificationActvitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmailVerificationActvity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ViewAllFragmentSubcomponentImpl implements ActivityModule_ContributeViewAllFragment.ViewAllFragmentSubcomponent {
    private ViewAllFragmentSubcomponentImpl(ViewAllFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(ViewAllFragment viewAllFragment) {
      injectViewAllFragment(viewAllFragment);
    }

    /**
     * Same as the email verification fragment: only the view-model factory is injected.
     */
    private ViewAllFragment injectViewAllFragment(ViewAllFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ViewAllFragmentSubcomponentBuilder extends ActivityModule_ContributeViewAllFragment.ViewAllFragmentSubcomponent.Builder {
    private ViewAllFragment seedInstance;

    @Override
    public ActivityModule_ContributeViewAllFragment.ViewAllFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, ViewAllFragment.class);
      return new ViewAllFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ViewAllFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same shape as the email verification activity subcomponent: a per-activity fragment dispatcher
   * plus the view-model factory.
   */
  private final class ViewAllActvitySubcomponentImpl implements ActivityModule_ContributeViewAllActvity.ViewAllActvitySubcomponent {
    private ViewAllActvitySubcomponentImpl(ViewAllActvitySubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(ViewAllActvity viewAllActvity) {
      injectViewAllActvity(viewAllActvity);
    }

    private ViewAllActvity injectViewAllActvity(ViewAllActvity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Build throws unless a non-null ViewAllActvity was seeded first.
   */
  private final class ViewAllActvitySubcomponentBuilder extends ActivityModule_ContributeViewAllActvity.ViewAllActvitySubcomponent.Builder {
    private ViewAllActvity seedInstance;

    @Override
    public ActivityModule_ContributeViewAllActvity.ViewAllActvitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ViewAllActvity.class);
      return new ViewAllActvitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ViewAllActvity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same shape as the other activity subcomponents, with no extra fields.
   */
  private final class OnGoingContestActvitySubcomponentImpl implements ActivityModule_ContributeOnGoingContestActvity.OnGoingContestActvitySubcomponent {
    private OnGoingContestActvitySubcomponentImpl(OnGoingContestActvitySubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(OnGoingContestActvity onGoingContestActvity) {
      injectOnGoingContestActvity(onGoingContestActvity);
    }

    private OnGoingContestActvity injectOnGoingContestActvity(OnGoingContestActvity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class OnGoingContestActvitySubcomponentBuilder extends ActivityModule_ContributeOnGoingContestActvity.OnGoingContestActvitySubcomponent.Builder {
    private OnGoingContestActvity seedInstance;

    @Override
    public ActivityModule_ContributeOnGoingContestActvity.OnGoingContestActvitySubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, OnGoingContestActvity.class);
      return new OnGoingContestActvitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OnGoingContestActvity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same shape as the other activity subcomponents, with no extra fields.
   */
  private final class WriteTopicSelectionActivitySubcomponentImpl implements ActivityModule_ContributeWriteTopicSelectionActivity.WriteTopicSelectionActivitySubcomponent {
    private WriteTopicSelectionActivitySubcomponentImpl(
        WriteTopicSelectionActivitySubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(WriteTopicSelectionActivity writeTopicSelectionActivity) {
      injectWriteTopicSelectionActivity(writeTopicSelectionActivity);
    }

    private WriteTopicSelectionActivity injectWriteTopicSelectionActivity(
        WriteTopicSelectionActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class WriteTopicSelectionActivitySubcomponentBuilder extends ActivityModule_ContributeWriteTopicSelectionActivity.WriteTopicSelectionActivitySubcomponent.Builder {
    private WriteTopicSelectionActivity seedInstance;

    @Override
    public ActivityModule_ContributeWriteTopicSelectionActivity.WriteTopicSelectionActivitySubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, WriteTopicSelectionActivity.class);
      return new WriteTopicSelectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WriteTopicSelectionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * CoverConfirmationPage is injected as an activity, so it gets the base activity fields
   * including a fragment dispatcher.
   */
  private final class CoverConfirmationPageSubcomponentImpl implements ActivityModule_ContributeCoverConfirmationPage.CoverConfirmationPageSubcomponent {
    private CoverConfirmationPageSubcomponentImpl(
        CoverConfirmationPageSubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(CoverConfirmationPage coverConfirmationPage) {
      injectCoverConfirmationPage(coverConfirmationPage);
    }

    private CoverConfirmationPage injectCoverConfirmationPage(CoverConfirmationPage instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CoverConfirmationPageSubcomponentBuilder extends ActivityModule_ContributeCoverConfirmationPage.CoverConfirmationPageSubcomponent.Builder {
    private CoverConfirmationPage seedInstance;

    @Override
    public ActivityModule_ContributeCoverConfirmationPage.CoverConfirmationPageSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, CoverConfirmationPage.class);
      return new CoverConfirmationPageSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CoverConfirmationPage instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Unlike most activity subcomponents, this one also supplies PreferenceUtil.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * The two base-activity fields come first, followed by SplashActivity's own PreferenceUtil
     * field, which has its own member injector.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The value comes from the enclosing component's provider, so that field must already be set
      // when the splash screen is injected.
      SplashActivity_MembersInjector.injectMPreferenceUtil(instance, providePreferenceUtil$app_releaseProvider.get());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentBuilder extends ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Like the splash subcomponent, this one adds PreferenceUtil on top of the base activity fields.
   */
  private final class CollectUserInformationActivitySubcomponentImpl implements ActivityModule_ContributeCollectUserInformationActivity.CollectUserInformationActivitySubcomponent {
    private CollectUserInformationActivitySubcomponentImpl(
        CollectUserInformationActivitySubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(CollectUserInformationActivity collectUserInformationActivity) {
      injectCollectUserInformationActivity(collectUserInformationActivity);
    }

    private CollectUserInformationActivity injectCollectUserInformationActivity(
        CollectUserInformationActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The value comes from the same PreferenceUtil provider as the splash and edit-profile
      // injections.
      CollectUserInformationActivity_MembersInjector.injectMPreferenceUtil(instance, providePreferenceUtil$app_releaseProvider.get());
      return instance;
    }
  }

  private final class CollectUserInformationActivitySubcomponentBuilder extends ActivityModule_ContributeCollectUserInformationActivity.CollectUserInformationActivitySubcomponent.Builder {
    private CollectUserInformationActivity seedInstance;

    @Override
    public ActivityModule_ContributeCollectUserInformationActivity.CollectUserInformationActivitySubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, CollectUserInformationActivity.class);
      return new CollectUserInformationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CollectUserInformationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The only fragment subcomponent that injects anything beyond the view-model factory.
   */
  private final class EditProfileFragmentSubcomponentImpl implements ActivityModule_ContributeEditProfileFragment.EditProfileFragmentSubcomponent {
    private EditProfileFragmentSubcomponentImpl(EditProfileFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(EditProfileFragment editProfileFragment) {
      injectEditProfileFragment(editProfileFragment);
    }

    /**
     * The base-fragment field is set first, then EditProfileFragment's own PreferenceUtil field.
     */
    private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      EditProfileFragment_MembersInjector.injectMPreferenceUtil(instance, providePreferenceUtil$app_releaseProvider.get());
      return instance;
    }
  }

  private final class EditProfileFragmentSubcomponentBuilder extends ActivityModule_ContributeEditProfileFragment.EditProfileFragmentSubcomponent.Builder {
    private EditProfileFragment seedInstance;

    @Override
    public ActivityModule_ContributeEditProfileFragment.EditProfileFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, EditProfileFragment.class);
      return new EditProfileFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditProfileFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The edit profile activity gets only the base activity fields. Its PreferenceUtil-using
   * fragment is injected separately through the subcomponent above.
   */
  private final class EditProfileActivitySubcomponentImpl implements ActivityModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent {
    private EditProfileActivitySubcomponentImpl(EditProfileActivitySubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(EditProfileActivity editProfileActivity) {
      injectEditProfileActivity(editProfileActivity);
    }

    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
