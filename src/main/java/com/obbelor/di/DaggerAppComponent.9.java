package com.obbelor.di;

import androidx.fragment.app.Fragment;
import com.obbelor.di.base.ViewModelFactory;
import com.obbelor.ui.base.BaseFragment_MembersInjector;
import com.obbelor.ui.base.DaggerActivity_MembersInjector;
import com.obbelor.ui.comment.CommentActivity;
import com.obbelor.ui.comment.CommentFragment;
import com.obbelor.ui.comment.CommentFragment_MembersInjector;
import com.obbelor.ui.contest.ContestActivity;
import com.obbelor.ui.contest.OnGoingContestFragment;
import com.obbelor.ui.contest.PastContestFragment;
import com.obbelor.ui.contest.contestdetail.ContestDetail;
import com.obbelor.ui.contest.contestdetail.ContestDetail_MembersInjector;
import com.obbelor.ui.globalsearch.GlobalSearchActivity;
import com.obbelor.ui.user.editprofile.EditProfileActivity;
import com.obbelor.ui.user.work.UsersWorkActivity;
import com.obbelor.ui.user.work.audios.UsersAudiosFragment;
import com.obbelor.ui.user.work.poems.UsersPoemsFragment;
import com.obbelor.ui.user.work.quotes.UsersQuotesFragment;
import com.obbelor.ui.user.work.stories.UsersStoriesFragment;
import com.obbelor.utils.PreferenceUtil;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Holds the app-wide providers. Each nested Builder and Impl pair serves exactly one activity or
 * fragment class, and every Impl reads its dependencies back through DaggerAppComponent.this, so
 * no Impl has state of its own.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Read only by ContestDetail and CommentFragment; every other target injects no
     * PreferenceUtil. get() is called once per injection, not once per component.
     */
    private Provider<PreferenceUtil> providePreferenceUtil$app_releaseProvider;
    /**
     * Every inject path calls get() on this once per target, so an unassigned provider fails every
     * activity and fragment listed here, not just one.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private final class EditProfileActivitySubcomponentBuilder
            extends ActivityModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Builder {
        private EditProfileActivity seedInstance;

        @Override
        public ActivityModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent build() {
            // checkBuilderRequirement throws IllegalStateException when seedInstance was never
            // called, so build() cannot run on an empty builder.
            Preconditions.checkBuilderRequirement(seedInstance, EditProfileActivity.class);
            return new EditProfileActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EditProfileActivity activity) {
            // checkNotNull throws NullPointerException on a null activity, so the field is either
            // unset or non-null. A second call overwrites the first seed.
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class ContestDetailSubcomponentImpl
            implements ActivityModule_ContributeContestDetail.ContestDetailSubcomponent {
        /**
         * The builder is accepted but not stored: the seed is not needed here because inject()
         * receives the same object directly.
         */
        private ContestDetailSubcomponentImpl(ContestDetailSubcomponentBuilder builder) {}

        /**
         * A new DispatchingAndroidInjector is built on every call, so each injected ContestDetail
         * gets its own instance over the shared map. The second map is always empty, so only the
         * class-keyed entries can resolve.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());
        }

        @Override
        public void inject(ContestDetail detail) {
            injectContestDetail(detail);
        }

        /**
         * All three fields are set before this returns, so ContestDetail must not read them
         * earlier in its lifecycle than the point where inject() is called. The return value is
         * not used by inject().
         */
        private ContestDetail injectContestDetail(ContestDetail detail) {
            // Without this field the activity cannot inject its fragments, since fragment
            // subcomponents are resolved through the map this injector wraps.
            DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(detail,
                    getDispatchingAndroidInjectorOfFragment());
            DaggerActivity_MembersInjector.injectViewModelFactory(detail,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            // Specific to ContestDetail; the other activities below receive only the two
            // DaggerActivity fields.
            ContestDetail_MembersInjector.injectPreferenceUtil(detail,
                    DaggerAppComponent.this.providePreferenceUtil$app_releaseProvider.get());
            return detail;
        }
    }

    private final class ContestDetailSubcomponentBuilder
            extends ActivityModule_ContributeContestDetail.ContestDetailSubcomponent.Builder {
        private ContestDetail seedInstance;

        @Override
        public ActivityModule_ContributeContestDetail.ContestDetailSubcomponent build() {
            // Same rule as the other builders: IllegalStateException when no ContestDetail was
            // seeded.
            Preconditions.checkBuilderRequirement(seedInstance, ContestDetail.class);
            return new ContestDetailSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ContestDetail detail) {
            seedInstance = Preconditions.checkNotNull(detail);
        }
    }

    private final class PastContestFragmentSubcomponentImpl
            implements ActivityModule_ContributePastContest.PastContestFragmentSubcomponent {
        private PastContestFragmentSubcomponentImpl(PastContestFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(PastContestFragment fragment) {
            injectPastContestFragment(fragment);
        }

        /**
         * Fragments receive only the view model factory; no dispatching injector is set, so a
         * fragment here cannot inject children through this path.
         */
        private PastContestFragment injectPastContestFragment(PastContestFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return fragment;
        }
    }

    private final class PastContestFragmentSubcomponentBuilder
            extends ActivityModule_ContributePastContest.PastContestFragmentSubcomponent.Builder {
        private PastContestFragment seedInstance;

        @Override
        public ActivityModule_ContributePastContest.PastContestFragmentSubcomponent build() {
            // Throws IllegalStateException if seedInstance was skipped.
            Preconditions.checkBuilderRequirement(seedInstance, PastContestFragment.class);
            return new PastContestFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PastContestFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    private final class OnGoingContestFragmentSubcomponentImpl
            implements ActivityModule_ContributeonGoingContest.OnGoingContestFragmentSubcomponent {
        private OnGoingContestFragmentSubcomponentImpl(OnGoingContestFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(OnGoingContestFragment fragment) {
            injectOnGoingContestFragment(fragment);
        }

        /**
         * Identical to the past-contest path: only the BaseFragment view model factory is
         * injected.
         */
        private OnGoingContestFragment injectOnGoingContestFragment(OnGoingContestFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return fragment;
        }
    }

    private final class OnGoingContestFragmentSubcomponentBuilder
            extends ActivityModule_ContributeonGoingContest.OnGoingContestFragmentSubcomponent.Builder {
        private OnGoingContestFragment seedInstance;

        @Override
        public ActivityModule_ContributeonGoingContest.OnGoingContestFragmentSubcomponent build() {
            // Throws IllegalStateException if seedInstance was skipped.
            Preconditions.checkBuilderRequirement(seedInstance, OnGoingContestFragment.class);
            return new OnGoingContestFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OnGoingContestFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    private final class ContestActivitySubcomponentImpl
            implements ActivityModule_ContributeContestActivity.ContestActivitySubcomponent {
        private ContestActivitySubcomponentImpl(ContestActivitySubcomponentBuilder builder) {}

        /**
         * Like the ContestDetail version, a fresh injector per call over the same shared map, with
         * an always-empty second map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());
        }

        @Override
        public void inject(ContestActivity activity) {
            injectContestActivity(activity);
        }

        /**
         * Order is dispatching injector, then view model factory; each call only assigns a field,
         * so swapping them changes nothing as long as both finish before the activity uses them.
         */
        private ContestActivity injectContestActivity(ContestActivity activity) {
            DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(activity,
                    getDispatchingAndroidInjectorOfFragment());
            DaggerActivity_MembersInjector.injectViewModelFactory(activity,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return activity;
        }
    }

    private final class ContestActivitySubcomponentBuilder
            extends ActivityModule_ContributeContestActivity.ContestActivitySubcomponent.Builder {
        private ContestActivity seedInstance;

        @Override
        public ActivityModule_ContributeContestActivity.ContestActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ContestActivity.class);
            return new ContestActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ContestActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class GlobalSearchActivitySubcomponentImpl
            implements ActivityModule_ContributeGlobalSearchActivity.GlobalSearchActivitySubcomponent {
        private GlobalSearchActivitySubcomponentImpl(GlobalSearchActivitySubcomponentBuilder builder) {}

        /**
         * Fresh per-call injector over the shared map; the second map is always empty.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());
        }

        @Override
        public void inject(GlobalSearchActivity activity) {
            injectGlobalSearchActivity(activity);
        }

        /**
         * Same two fields as the other DaggerActivity targets, and nothing else.
         */
        private GlobalSearchActivity injectGlobalSearchActivity(GlobalSearchActivity activity) {
            DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(activity,
                    getDispatchingAndroidInjectorOfFragment());
            DaggerActivity_MembersInjector.injectViewModelFactory(activity,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return activity;
        }
    }

    private final class GlobalSearchActivitySubcomponentBuilder
            extends ActivityModule_ContributeGlobalSearchActivity.GlobalSearchActivitySubcomponent.Builder {
        private GlobalSearchActivity seedInstance;

        @Override
        public ActivityModule_ContributeGlobalSearchActivity.GlobalSearchActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, GlobalSearchActivity.class);
            return new GlobalSearchActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GlobalSearchActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class CommentActivitySubcomponentImpl
            implements ActivityModule_ContributeCommentActivity.CommentActivitySubcomponent {
        private CommentActivitySubcomponentImpl(CommentActivitySubcomponentBuilder builder) {}

        /**
         * Fresh per-call injector over the shared map; the second map is always empty.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());
        }

        @Override
        public void inject(CommentActivity activity) {
            injectCommentActivity(activity);
        }

        /**
         * CommentActivity gets only the two DaggerActivity fields. Its PreferenceUtil dependency,
         * if any, is not set here; the comment fragment receives its own below.
         */
        private CommentActivity injectCommentActivity(CommentActivity activity) {
            DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(activity,
                    getDispatchingAndroidInjectorOfFragment());
            DaggerActivity_MembersInjector.injectViewModelFactory(activity,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return activity;
        }
    }

    private final class CommentActivitySubcomponentBuilder
            extends ActivityModule_ContributeCommentActivity.CommentActivitySubcomponent.Builder {
        private CommentActivity seedInstance;

        @Override
        public ActivityModule_ContributeCommentActivity.CommentActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CommentActivity.class);
            return new CommentActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CommentActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class CommentFragmentSubcomponentImpl
            implements ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent {
        private CommentFragmentSubcomponentImpl(CommentFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(CommentFragment fragment) {
            injectCommentFragment(fragment);
        }

        /**
         * The only fragment here with a second dependency. The PreferenceUtil goes into the field
         * named mPreferenceUtil, set after the BaseFragment factory.
         */
        private CommentFragment injectCommentFragment(CommentFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            // Calls get() on the shared provider, just as ContestDetail does; whether both receive
            // the same instance depends on how that provider was created.
            CommentFragment_MembersInjector.injectMPreferenceUtil(fragment,
                    DaggerAppComponent.this.providePreferenceUtil$app_releaseProvider.get());
            return fragment;
        }
    }

    private final class CommentFragmentSubcomponentBuilder
            extends ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent.Builder {
        private CommentFragment seedInstance;

        @Override
        public ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent build() {
            // Throws IllegalStateException if seedInstance was skipped.
            Preconditions.checkBuilderRequirement(seedInstance, CommentFragment.class);
            return new CommentFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CommentFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    private final class UsersQuotesFragmentSubcomponentImpl
            implements ActivityModule_ContributeUsersQuotesFragment.UsersQuotesFragmentSubcomponent {
        private UsersQuotesFragmentSubcomponentImpl(UsersQuotesFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(UsersQuotesFragment fragment) {
            injectUsersQuotesFragment(fragment);
        }

        /**
         * Only the BaseFragment view model factory is injected.
         */
        private UsersQuotesFragment injectUsersQuotesFragment(UsersQuotesFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return fragment;
        }
    }

    private final class UsersQuotesFragmentSubcomponentBuilder
            extends ActivityModule_ContributeUsersQuotesFragment.UsersQuotesFragmentSubcomponent.Builder {
        private UsersQuotesFragment seedInstance;

        @Override
        public ActivityModule_ContributeUsersQuotesFragment.UsersQuotesFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, UsersQuotesFragment.class);
            return new UsersQuotesFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UsersQuotesFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    private final class UsersAudiosFragmentSubcomponentImpl
            implements ActivityModule_ContributeUsersAudiosFragment.UsersAudiosFragmentSubcomponent {
        private UsersAudiosFragmentSubcomponentImpl(UsersAudiosFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(UsersAudiosFragment fragment) {
            injectUsersAudiosFragment(fragment);
        }

        /**
         * Only the BaseFragment view model factory is injected.
         */
        private UsersAudiosFragment injectUsersAudiosFragment(UsersAudiosFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return fragment;
        }
    }

    private final class UsersAudiosFragmentSubcomponentBuilder
            extends ActivityModule_ContributeUsersAudiosFragment.UsersAudiosFragmentSubcomponent.Builder {
        private UsersAudiosFragment seedInstance;

        @Override
        public ActivityModule_ContributeUsersAudiosFragment.UsersAudiosFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, UsersAudiosFragment.class);
            return new UsersAudiosFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UsersAudiosFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    private final class UsersPoemsFragmentSubcomponentImpl
            implements ActivityModule_ContributeUsersPoemsFragment.UsersPoemsFragmentSubcomponent {
        private UsersPoemsFragmentSubcomponentImpl(UsersPoemsFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(UsersPoemsFragment fragment) {
            injectUsersPoemsFragment(fragment);
        }

        /**
         * Only the BaseFragment view model factory is injected.
         */
        private UsersPoemsFragment injectUsersPoemsFragment(UsersPoemsFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return fragment;
        }
    }

    private final class UsersPoemsFragmentSubcomponentBuilder
            extends ActivityModule_ContributeUsersPoemsFragment.UsersPoemsFragmentSubcomponent.Builder {
        private UsersPoemsFragment seedInstance;

        @Override
        public ActivityModule_ContributeUsersPoemsFragment.UsersPoemsFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, UsersPoemsFragment.class);
            return new UsersPoemsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UsersPoemsFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    private final class UsersStoriesFragmentSubcomponentImpl
            implements ActivityModule_ContributeUsersStoriesFragment.UsersStoriesFragmentSubcomponent {
        private UsersStoriesFragmentSubcomponentImpl(UsersStoriesFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(UsersStoriesFragment fragment) {
            injectUsersStoriesFragment(fragment);
        }

        /**
         * Only the BaseFragment view model factory is injected.
         */
        private UsersStoriesFragment injectUsersStoriesFragment(UsersStoriesFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return fragment;
        }
    }

    private final class UsersStoriesFragmentSubcomponentBuilder
            extends ActivityModule_ContributeUsersStoriesFragment.UsersStoriesFragmentSubcomponent.Builder {
        private UsersStoriesFragment seedInstance;

        @Override
        public ActivityModule_ContributeUsersStoriesFragment.UsersStoriesFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, UsersStoriesFragment.class);
            return new UsersStoriesFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UsersStoriesFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    private final class UsersWorkActivitySubcomponentImpl
            implements ActivityModule_ContributeUsersWorkActivity.UsersWorkActivitySubcomponent {
        private UsersWorkActivitySubcomponentImpl(UsersWorkActivitySubcomponentBuilder builder) {}

        /**
         * Fresh per-call injector over the shared map. The user-work fragments above are reached
         * through it only if the map holds their builders.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());
        }

        @Override
        public void inject(UsersWorkActivity activity) {
            injectUsersWorkActivity(activity);
        }

        /**
         * Same two fields as the other DaggerActivity targets; no PreferenceUtil is injected here.
         */
        private UsersWorkActivity injectUsersWorkActivity(UsersWorkActivity activity) {
            DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(activity,
                    getDispatchingAndroidInjectorOfFragment());
            DaggerActivity_MembersInjector.injectViewModelFactory(activity,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return activity;
        }
    }
}
