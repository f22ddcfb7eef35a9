package com.obbelor.di;

import androidx.fragment.app.Fragment;
import com.obbelor.di.base.ViewModelFactory;
import com.obbelor.ui.base.BaseFragment_MembersInjector;
import com.obbelor.ui.base.DaggerActivity_MembersInjector;
import com.obbelor.ui.genres_and_tags.GenresAndTagsActvity;
import com.obbelor.ui.genres_and_tags.GenresAndTagsFragment;
import com.obbelor.ui.notification.NotificationFragment;
import com.obbelor.ui.user.badges.BadgesActvity;
import com.obbelor.ui.user.badges.BadgesFragment;
import com.obbelor.ui.user.followersfollowing.FollowersFollowingActvity;
import com.obbelor.ui.user.followersfollowing.FollowersFollowingFragment;
import com.obbelor.ui.user.submitted.SubmittedFragment;
import com.obbelor.ui.user.work.purchased.PurchasedFragment;
import com.obbelor.ui.write.drafts.DraftsActvity;
import com.obbelor.ui.write.drafts.DraftsFragment;
import com.obbelor.ui.write.editor.EditorActivity;
import com.obbelor.ui.write.editor.EditorActivity_MembersInjector;
import com.obbelor.utils.PreferenceUtil;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Only EditorActivity injection reads this provider. It must be assigned before the first editor
   * is injected.
   */
  private Provider<PreferenceUtil> providePreferenceUtil$app_releaseProvider;

  /**
   * Every subcomponent below calls get() on this provider with no null check. It must be assigned
   * before any subcomponent injects.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Subcomponent implementations are inner, non-static classes so their inject methods can reach
     * the outer providers directly.
     */
    private final class PurchasedFragmentSubcomponentImpl implements ActivityModule_ContributePurchasedFragment.PurchasedFragmentSubcomponent {
    /**
     * Nothing is read from the builder, so the seeded fragment is not kept. The seed only has to
     * be non-null for build() to reach this constructor.
     */
    private PurchasedFragmentSubcomponentImpl(PurchasedFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(PurchasedFragment purchasedFragment) {
      // The returned instance is ignored, because injection sets fields on the argument itself.
      injectPurchasedFragment(purchasedFragment);
    }

    private PurchasedFragment injectPurchasedFragment(PurchasedFragment instance) {
      // Fragments receive only the view model factory. get() runs once per injected fragment.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * A builder must be given a non-null seed before build(); there is no other state to set.
   */
  private final class PurchasedFragmentSubcomponentBuilder extends ActivityModule_ContributePurchasedFragment.PurchasedFragmentSubcomponent.Builder {
    private PurchasedFragment seedInstance;

    @Override
    public ActivityModule_ContributePurchasedFragment.PurchasedFragmentSubcomponent build() {
      // Calling build() without a seed fails with IllegalStateException naming the fragment class,
      // so no subcomponent is produced.
      if (seedInstance == null) {
        throw new IllegalStateException(PurchasedFragment.class.getCanonicalName() + " must be set");
      }
      return new PurchasedFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PurchasedFragment instance) {
      // A null seed is rejected here with NullPointerException, so build() only sees null when
      // seedInstance was never called. A second call replaces the first seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same shape as the purchased subcomponent: the seed is not kept, and only the view model
   * factory is injected.
   */
  private final class GenresAndTagsFragmentSubcomponentImpl implements ActivityModule_ContributeGenresAndTagsFragment.GenresAndTagsFragmentSubcomponent {
    private GenresAndTagsFragmentSubcomponentImpl(GenresAndTagsFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(GenresAndTagsFragment genresAndTagsFragment) {
      injectGenresAndTagsFragment(genresAndTagsFragment);
    }

    private GenresAndTagsFragment injectGenresAndTagsFragment(GenresAndTagsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The seed must be set before build(), and null is refused at seedInstance().
   */
  private final class GenresAndTagsFragmentSubcomponentBuilder extends ActivityModule_ContributeGenresAndTagsFragment.GenresAndTagsFragmentSubcomponent.Builder {
    private GenresAndTagsFragment seedInstance;

    @Override
    public ActivityModule_ContributeGenresAndTagsFragment.GenresAndTagsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GenresAndTagsFragment.class.getCanonicalName() + " must be set");
      }
      return new GenresAndTagsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GenresAndTagsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponents differ from fragment ones: they also supply a fragment dispatcher, so
   * the fragments an activity hosts can be injected.
   */
  private final class GenresAndTagsActvitySubcomponentImpl implements ActivityModule_ContributeGenresAndTagsActvity.GenresAndTagsActvitySubcomponent {
    private GenresAndTagsActvitySubcomponentImpl(GenresAndTagsActvitySubcomponentBuilder builder) {

    }

    /**
     * This dispatcher is not cached. Each call returns a separate instance, over the same outer
     * map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatcher is built from the outer class-keyed map on every activity injection. The
      // string-keyed map is always empty here, so only class-keyed entries can serve fragment
      // injection.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(GenresAndTagsActvity genresAndTagsActvity) {
      injectGenresAndTagsActvity(genresAndTagsActvity);
    }

    /**
     * The dispatcher is set first, then the view model factory. Each comes from a call made during
     * this injection.
     */
    private GenresAndTagsActvity injectGenresAndTagsActvity(GenresAndTagsActvity instance) {
      // Both values are fetched at injection time, not when the subcomponent is built. The
      // activity gets whatever the providers yield at that moment.
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The activity seed follows the same rule: non-null before build(), or build() throws
   * IllegalStateException.
   */
  private final class GenresAndTagsActvitySubcomponentBuilder extends ActivityModule_ContributeGenresAndTagsActvity.GenresAndTagsActvitySubcomponent.Builder {
    private GenresAndTagsActvity seedInstance;

    @Override
    public ActivityModule_ContributeGenresAndTagsActvity.GenresAndTagsActvitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GenresAndTagsActvity.class.getCanonicalName() + " must be set");
      }
      return new GenresAndTagsActvitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GenresAndTagsActvity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Drafts fragments get only the view model factory. The builder's seed is discarded after the
   * build() check.
   */
  private final class DraftsFragmentSubcomponentImpl implements ActivityModule_ContributeDraftsFragment.DraftsFragmentSubcomponent {
    private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(DraftsFragment draftsFragment) {
      injectDraftsFragment(draftsFragment);
    }

    private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DraftsFragmentSubcomponentBuilder extends ActivityModule_ContributeDraftsFragment.DraftsFragmentSubcomponent.Builder {
    private DraftsFragment seedInstance;

    @Override
    public ActivityModule_ContributeDraftsFragment.DraftsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DraftsFragment.class.getCanonicalName() + " must be set");
      }
      return new DraftsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DraftsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This activity gets its own fresh fragment dispatcher, built through the outer map each time it
   * is injected.
   */
  private final class DraftsActvitySubcomponentImpl implements ActivityModule_ContributeDraftsActvity.DraftsActvitySubcomponent {
    private DraftsActvitySubcomponentImpl(DraftsActvitySubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(DraftsActvity draftsActvity) {
      injectDraftsActvity(draftsActvity);
    }

    /**
     * The two injections match the other activity subcomponents; only the editor adds a third.
     */
    private DraftsActvity injectDraftsActvity(DraftsActvity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DraftsActvitySubcomponentBuilder extends ActivityModule_ContributeDraftsActvity.DraftsActvitySubcomponent.Builder {
    private DraftsActvity seedInstance;

    @Override
    public ActivityModule_ContributeDraftsActvity.DraftsActvitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DraftsActvity.class.getCanonicalName() + " must be set");
      }
      return new DraftsActvitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DraftsActvity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Submitted fragments follow the fragment pattern: a seed check in the builder, then a
   * factory-only injection.
   */
  private final class SubmittedFragmentSubcomponentImpl implements ActivityModule_ContributeSubmittedFragment.SubmittedFragmentSubcomponent {
    private SubmittedFragmentSubcomponentImpl(SubmittedFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(SubmittedFragment submittedFragment) {
      injectSubmittedFragment(submittedFragment);
    }

    private SubmittedFragment injectSubmittedFragment(SubmittedFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SubmittedFragmentSubcomponentBuilder extends ActivityModule_ContributeSubmittedFragment.SubmittedFragmentSubcomponent.Builder {
    private SubmittedFragment seedInstance;

    @Override
    public ActivityModule_ContributeSubmittedFragment.SubmittedFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SubmittedFragment.class.getCanonicalName() + " must be set");
      }
      return new SubmittedFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubmittedFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Badges fragments follow the same fragment pattern; no activity-level dispatcher is involved.
   */
  private final class BadgesFragmentSubcomponentImpl implements ActivityModule_ContributeBadgesFragment.BadgesFragmentSubcomponent {
    private BadgesFragmentSubcomponentImpl(BadgesFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(BadgesFragment badgesFragment) {
      injectBadgesFragment(badgesFragment);
    }

    private BadgesFragment injectBadgesFragment(BadgesFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class BadgesFragmentSubcomponentBuilder extends ActivityModule_ContributeBadgesFragment.BadgesFragmentSubcomponent.Builder {
    private BadgesFragment seedInstance;

    @Override
    public ActivityModule_ContributeBadgesFragment.BadgesFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BadgesFragment.class.getCanonicalName() + " must be set");
      }
      return new BadgesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BadgesFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Badges activity: a dispatcher plus the view model factory, both resolved per injection.
   */
  private final class BadgesActvitySubcomponentImpl implements ActivityModule_ContributeBadgesActvity.BadgesActvitySubcomponent {
    private BadgesActvitySubcomponentImpl(BadgesActvitySubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(BadgesActvity badgesActvity) {
      injectBadgesActvity(badgesActvity);
    }

    private BadgesActvity injectBadgesActvity(BadgesActvity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class BadgesActvitySubcomponentBuilder extends ActivityModule_ContributeBadgesActvity.BadgesActvitySubcomponent.Builder {
    private BadgesActvity seedInstance;

    @Override
    public ActivityModule_ContributeBadgesActvity.BadgesActvitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BadgesActvity.class.getCanonicalName() + " must be set");
      }
      return new BadgesActvitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BadgesActvity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Followers/following fragments follow the fragment pattern, with only the view model factory.
   */
  private final class FollowersFollowingFragmentSubcomponentImpl implements ActivityModule_ContributeFollowersFollowingFragment.FollowersFollowingFragmentSubcomponent {
    private FollowersFollowingFragmentSubcomponentImpl(FollowersFollowingFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(FollowersFollowingFragment followersFollowingFragment) {
      injectFollowersFollowingFragment(followersFollowingFragment);
    }

    private FollowersFollowingFragment injectFollowersFollowingFragment(FollowersFollowingFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FollowersFollowingFragmentSubcomponentBuilder extends ActivityModule_ContributeFollowersFollowingFragment.FollowersFollowingFragmentSubcomponent.Builder {
    private FollowersFollowingFragment seedInstance;

    @Override
    public ActivityModule_ContributeFollowersFollowingFragment.FollowersFollowingFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FollowersFollowingFragment.class.getCanonicalName() + " must be set");
      }
      return new FollowersFollowingFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FollowersFollowingFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This activity builds its dispatcher through the outer map each time it is injected, like the
   * other activities.
   */
  private final class FollowersFollowingActvitySubcomponentImpl implements ActivityModule_ContributeFollowersFollowingActvity.FollowersFollowingActvitySubcomponent {
    private FollowersFollowingActvitySubcomponentImpl(FollowersFollowingActvitySubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(FollowersFollowingActvity followersFollowingActvity) {
      injectFollowersFollowingActvity(followersFollowingActvity);
    }

    private FollowersFollowingActvity injectFollowersFollowingActvity(FollowersFollowingActvity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FollowersFollowingActvitySubcomponentBuilder extends ActivityModule_ContributeFollowersFollowingActvity.FollowersFollowingActvitySubcomponent.Builder {
    private FollowersFollowingActvity seedInstance;

    @Override
    public ActivityModule_ContributeFollowersFollowingActvity.FollowersFollowingActvitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FollowersFollowingActvity.class.getCanonicalName() + " must be set");
      }
      return new FollowersFollowingActvitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FollowersFollowingActvity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Notification fragments follow the fragment pattern: factory only, and the seed is not kept.
   */
  private final class NotificationFragmentSubcomponentImpl implements ActivityModule_ContributeNotificationFragment.NotificationFragmentSubcomponent {
    private NotificationFragmentSubcomponentImpl(NotificationFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(NotificationFragment notificationFragment) {
      injectNotificationFragment(notificationFragment);
    }

    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class NotificationFragmentSubcomponentBuilder extends ActivityModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder {
    private NotificationFragment seedInstance;

    @Override
    public ActivityModule_ContributeNotificationFragment.NotificationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
      }
      return new NotificationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The editor subcomponent is the only one that needs both outer providers. It will fail if
   * either one is unassigned.
   */
  private final class EditorActivitySubcomponentImpl implements ActivityModule_ContributeWrite.EditorActivitySubcomponent {
    private EditorActivitySubcomponentImpl(EditorActivitySubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(EditorActivity editorActivity) {
      injectEditorActivity(editorActivity);
    }

    /**
     * The injections are the dispatcher, then the view model factory, then preferences. Each
     * provider is read once per editor injected.
     */
    private EditorActivity injectEditorActivity(EditorActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The editor is the only target that also receives a PreferenceUtil. It is fetched per
      // injection, like the view model factory.
      EditorActivity_MembersInjector.injectMPreferenceUtil(instance, providePreferenceUtil$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * The editor seed must be non-null and set before build(); otherwise build() throws
   * IllegalStateException naming EditorActivity.
   */
  private final class EditorActivitySubcomponentBuilder extends ActivityModule_ContributeWrite.EditorActivitySubcomponent.Builder {
    private EditorActivity seedInstance;

    @Override
    public ActivityModule_ContributeWrite.EditorActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EditorActivity.class.getCanonicalName() + " must be set");
      }
      return new EditorActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditorActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
