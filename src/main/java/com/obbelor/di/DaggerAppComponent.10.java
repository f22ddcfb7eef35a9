package com.obbelor.di;

import androidx.fragment.app.Fragment;
import com.obbelor.di.base.ViewModelFactory;
import com.obbelor.ui.base.BaseFragment_MembersInjector;
import com.obbelor.ui.base.DaggerActivity_MembersInjector;
import com.obbelor.ui.library.LibraryFragment;
import com.obbelor.ui.reader.ReaderActivity;
import com.obbelor.ui.reader.ReaderActivity_MembersInjector;
import com.obbelor.ui.user.login.ForgotPasswordFragment;
import com.obbelor.ui.user.login.LoginFragment;
import com.obbelor.ui.user.profile.ProfileActivity;
import com.obbelor.ui.user.profile.ProfileFragment;
import com.obbelor.ui.user.profile.ProfileFragment_MembersInjector;
import com.obbelor.ui.user.signup.SignupFragment;
import com.obbelor.ui.user.work.UsersWorkActivity;
import com.obbelor.ui.write.CroppingImageActivity;
import com.obbelor.ui.write.genreselection.GenreSelection;
import com.obbelor.ui.write.selectcover.SelectCover;
import com.obbelor.ui.write.submit.SubmitActivity;
import com.obbelor.ui.write.submit.SubmitActivity_MembersInjector;
import com.obbelor.ui.write.tag.CreateTags;
import com.obbelor.utils.PreferenceUtil;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root component. Every inner subcomponent reads the two provider fields below through
 * DaggerAppComponent.this, so they must be assigned before any activity or fragment is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Shared by ProfileFragment, ReaderActivity and SubmitActivity. Each injection calls get()
   * again, so whether they share one PreferenceUtil depends on how this provider is bound.
   */
  private Provider<PreferenceUtil> providePreferenceUtil$app_releaseProvider;

  private final class UsersWorkActivitySubcomponentBuilder extends ActivityModule_ContributeUsersWorkActivity.UsersWorkActivitySubcomponent.Builder {
    private UsersWorkActivity seedInstance;

    /**
     * Throws if seedInstance was never called, so the activity must be seeded before build().
     */
    @Override
    public ActivityModule_ContributeUsersWorkActivity.UsersWorkActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, UsersWorkActivity.class);
      return new UsersWorkActivitySubcomponentImpl(this);
    }

    /**
     * A null instance is rejected at once rather than at build(), so a missing seed and a null
     * seed fail at different steps.
     */
    @Override
    public void seedInstance(UsersWorkActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LibraryFragmentSubcomponentImpl implements ActivityModule_ContributeLibraryFragment.LibraryFragmentSubcomponent {
    /**
     * The builder is accepted but not read, so the seeded fragment is not kept by the
     * subcomponent; only the instance passed to inject() is filled.
     */
    private LibraryFragmentSubcomponentImpl(LibraryFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LibraryFragment instance) {
      injectLibraryFragment(instance);
    }

    /**
     * Sets only the view model factory declared on BaseFragment. The returned instance is the
     * argument itself, and inject() discards it.
     */
    private LibraryFragment injectLibraryFragment(LibraryFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LibraryFragmentSubcomponentBuilder extends ActivityModule_ContributeLibraryFragment.LibraryFragmentSubcomponent.Builder {
    private LibraryFragment seedInstance;

    @Override
    public ActivityModule_ContributeLibraryFragment.LibraryFragmentSubcomponent build() {
      // Throws if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, LibraryFragment.class);
      return new LibraryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LibraryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects the same BaseFragment field as the other fragments, plus the preference helper that
   * only this fragment declares.
   */
  private final class ProfileFragmentSubcomponentImpl implements ActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
    private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ProfileFragment instance) {
      injectProfileFragment(instance);
    }

    /**
     * Base-class field first, then the subclass field. Both come from fresh get() calls on the
     * root providers.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      ProfileFragment_MembersInjector.injectMPreferenceUtil(instance, DaggerAppComponent.this.providePreferenceUtil$app_releaseProvider.get());
      return instance;
    }
  }

  private final class ProfileFragmentSubcomponentBuilder extends ActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder {
    private ProfileFragment seedInstance;

    @Override
    public ActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent build() {
      // Throws if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, ProfileFragment.class);
      return new ProfileFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CreateTagsSubcomponentImpl implements ActivityModule_ContributeCreateTagActivity.CreateTagsSubcomponent {
    private CreateTagsSubcomponentImpl(CreateTagsSubcomponentBuilder builder) {
    }

    /**
     * No members are set on CreateTags. Seeding and building still run their null and missing-seed
     * checks.
     */
    @Override
    public void inject(CreateTags tags) {
    }
  }

  private final class CreateTagsSubcomponentBuilder extends ActivityModule_ContributeCreateTagActivity.CreateTagsSubcomponent.Builder {
    private CreateTags seedInstance;

    @Override
    public ActivityModule_ContributeCreateTagActivity.CreateTagsSubcomponent build() {
      // Throws if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, CreateTags.class);
      return new CreateTagsSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CreateTags instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activities in this component receive a fragment injector as well as the view model factory.
   * That lets fragments they host be injected through the same root map.
   */
  private final class ReaderActivitySubcomponentImpl implements ActivityModule_ContributeReaderActivity.ReaderActivitySubcomponent {
    private ReaderActivitySubcomponentImpl(ReaderActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ReaderActivity instance) {
      injectReaderActivity(instance);
    }

    /**
     * Builds a new injector on each call, so each injected activity gets its own. Fragment
     * factories come from the root component's class-keyed map. The second, string-keyed map is
     * always empty here, so lookups rely only on class keys.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Sets the two DaggerActivity fields, then the ReaderActivity-specific preference helper. The
     * three assignments are independent of each other.
     */
    private ReaderActivity injectReaderActivity(ReaderActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      ReaderActivity_MembersInjector.injectPreferenceUtil(instance, DaggerAppComponent.this.providePreferenceUtil$app_releaseProvider.get());
      return instance;
    }
  }

  private final class ReaderActivitySubcomponentBuilder extends ActivityModule_ContributeReaderActivity.ReaderActivitySubcomponent.Builder {
    private ReaderActivity seedInstance;

    @Override
    public ActivityModule_ContributeReaderActivity.ReaderActivitySubcomponent build() {
      // Throws if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, ReaderActivity.class);
      return new ReaderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReaderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class GenreSelectionSubcomponentImpl implements ActivityModule_ContributeGenreSelectionActivity.GenreSelectionSubcomponent {
    private GenreSelectionSubcomponentImpl(GenreSelectionSubcomponentBuilder builder) {
    }

    /**
     * No members are set on GenreSelection. The builder checks still apply.
     */
    @Override
    public void inject(GenreSelection selection) {
    }
  }

  private final class GenreSelectionSubcomponentBuilder extends ActivityModule_ContributeGenreSelectionActivity.GenreSelectionSubcomponent.Builder {
    private GenreSelection seedInstance;

    @Override
    public ActivityModule_ContributeGenreSelectionActivity.GenreSelectionSubcomponent build() {
      // Throws if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, GenreSelection.class);
      return new GenreSelectionSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GenreSelection instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Receives only the DaggerActivity fields, with no subclass-specific members.
   */
  private final class CroppingImageActivitySubcomponentImpl implements ActivityModule_ContributeCroppingImageActivity.CroppingImageActivitySubcomponent {
    private CroppingImageActivitySubcomponentImpl(CroppingImageActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(CroppingImageActivity instance) {
      injectCroppingImageActivity(instance);
    }

    /**
     * Same construction as in ReaderActivitySubcomponentImpl: a new injector per call, backed by
     * the root class-keyed map and an empty string-keyed map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private CroppingImageActivity injectCroppingImageActivity(CroppingImageActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CroppingImageActivitySubcomponentBuilder extends ActivityModule_ContributeCroppingImageActivity.CroppingImageActivitySubcomponent.Builder {
    private CroppingImageActivity seedInstance;

    @Override
    public ActivityModule_ContributeCroppingImageActivity.CroppingImageActivitySubcomponent build() {
      // Throws if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, CroppingImageActivity.class);
      return new CroppingImageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CroppingImageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Bound under ActivityModule_ContributeFillWriteDetail, but the seeded and injected type is
   * SubmitActivity.
   */
  private final class SubmitActivitySubcomponentImpl implements ActivityModule_ContributeFillWriteDetail.SubmitActivitySubcomponent {
    private SubmitActivitySubcomponentImpl(SubmitActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SubmitActivity instance) {
      injectSubmitActivity(instance);
    }

    /**
     * New injector per call from the root class-keyed map. The string-keyed map is empty.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Sets the DaggerActivity fields first, then SubmitActivity's own preference helper.
     */
    private SubmitActivity injectSubmitActivity(SubmitActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      SubmitActivity_MembersInjector.injectMPreferenceUtil(instance, DaggerAppComponent.this.providePreferenceUtil$app_releaseProvider.get());
      return instance;
    }
  }

  private final class SubmitActivitySubcomponentBuilder extends ActivityModule_ContributeFillWriteDetail.SubmitActivitySubcomponent.Builder {
    private SubmitActivity seedInstance;

    @Override
    public ActivityModule_ContributeFillWriteDetail.SubmitActivitySubcomponent build() {
      // Throws if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, SubmitActivity.class);
      return new SubmitActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubmitActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SelectCoverSubcomponentImpl implements ActivityModule_ContributeSelectCover.SelectCoverSubcomponent {
    private SelectCoverSubcomponentImpl(SelectCoverSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SelectCover instance) {
      injectSelectCover(instance);
    }

    /**
     * New injector per call from the root class-keyed map. The string-keyed map is empty.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Only the two DaggerActivity fields are set.
     */
    private SelectCover injectSelectCover(SelectCover instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SelectCoverSubcomponentBuilder extends ActivityModule_ContributeSelectCover.SelectCoverSubcomponent.Builder {
    private SelectCover seedInstance;

    @Override
    public ActivityModule_ContributeSelectCover.SelectCoverSubcomponent build() {
      // Throws if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, SelectCover.class);
      return new SelectCoverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectCover instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Hosts fragment injection through its own dispatching injector. ProfileFragment itself is
   * injected by its own subcomponent, not through this one.
   */
  private final class ProfileActivitySubcomponentImpl implements ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent {
    private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ProfileActivity instance) {
      injectProfileActivity(instance);
    }

    /**
     * New injector per call from the root class-keyed map. The string-keyed map is empty.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Only the DaggerActivity fields are set. The preference helper goes to ProfileFragment, not
     * this activity.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ProfileActivitySubcomponentBuilder extends ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Builder {
    private ProfileActivity seedInstance;

    @Override
    public ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent build() {
      // Throws if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, ProfileActivity.class);
      return new ProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SignupFragmentSubcomponentImpl implements ActivityModule_ContributeSignUpFragment.SignupFragmentSubcomponent {
    private SignupFragmentSubcomponentImpl(SignupFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SignupFragment instance) {
      injectSignupFragment(instance);
    }

    /**
     * Sets only the BaseFragment view model factory.
     */
    private SignupFragment injectSignupFragment(SignupFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SignupFragmentSubcomponentBuilder extends ActivityModule_ContributeSignUpFragment.SignupFragmentSubcomponent.Builder {
    private SignupFragment seedInstance;

    @Override
    public ActivityModule_ContributeSignUpFragment.SignupFragmentSubcomponent build() {
      // Throws if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, SignupFragment.class);
      return new SignupFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignupFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ForgotPasswordFragmentSubcomponentImpl implements ActivityModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent {
    private ForgotPasswordFragmentSubcomponentImpl(ForgotPasswordFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ForgotPasswordFragment instance) {
      injectForgotPasswordFragment(instance);
    }

    /**
     * Sets only the BaseFragment view model factory.
     */
    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ForgotPasswordFragmentSubcomponentBuilder extends ActivityModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder {
    private ForgotPasswordFragment seedInstance;

    @Override
    public ActivityModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent build() {
      // Throws if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, ForgotPasswordFragment.class);
      return new ForgotPasswordFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LoginFragmentSubcomponentImpl implements ActivityModule_ContributeLoginFragment.LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LoginFragment instance) {
      injectLoginFragment(instance);
    }

    /**
     * Sets only the BaseFragment view model factory.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LoginFragmentSubcomponentBuilder extends ActivityModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
    private LoginFragment seedInstance;

    @Override
    public ActivityModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
      // Throws if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, LoginFragment.class);
      return new LoginFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
