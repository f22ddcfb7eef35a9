package com.obbelor.di;
import android.app.Application;
import com.obbelor.ui.MainActivityRepository;
import com.obbelor.ui.MainActivityRepository_Factory;
import com.obbelor.ui.MainActivityViewModel_Factory;
import com.obbelor.ui.quote.newquote.NewQuoteFragmentVM_Factory;
import com.obbelor.ui.quote.newquote.NewQuoteRepository_Factory;
import com.obbelor.ui.quote.recommendedquote.RecommendedQuoteRepository_Factory;
import com.obbelor.ui.quote.trendingquote.TrendingQuoteFragmentVM_Factory;
import com.obbelor.ui.quote.trendingquote.TrendingQuoteRepository_Factory;
import com.obbelor.ui.story.newstory.NewStoryRepository_Factory;
import com.obbelor.ui.story.newstory.NewStoryViewModel_Factory;
import com.obbelor.ui.story.recommendedstroy.RecommendedStoryRepository_Factory;
import com.obbelor.ui.story.recommendedstroy.RecommendedStoryViewModel_Factory;
import com.obbelor.ui.story.trendingstory.TrendingStoryRepository_Factory;
import com.obbelor.ui.story.trendingstory.TrendingStoryViewModel_Factory;
import com.obbelor.utils.HttpInterceptor_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Root component of the app. It holds one provider per screen builder plus the shared network and
 * storage providers. Scoping is decided here: anything wrapped in DoubleCheck is one per component
 * instance, everything else is rebuilt on each get().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the Application handed to the builder. It is the root of the context and preference
   * chain, so it is assigned before either of those.
   */
  private Provider<Application> applicationProvider;

  /**
   * Builder providers are looked up by screen type. Each one yields a new builder per request, and
   * the builder then creates the screen's own subcomponent.
   */
  private Provider<ActivityModule_ContributeAudioActivity.AudioActivitySubcomponent.Builder> audioActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBadgeDetailActvity.BadgeDetailActvitySubcomponent.Builder> badgeDetailActvitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBadgesActvity.BadgesActvitySubcomponent.Builder> badgesActvitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBadgesFragment.BadgesFragmentSubcomponent.Builder> badgesFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBlogActivity.BlogActivitySubcomponent.Builder> blogActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCertificateFragment.CertificateFragmentSubcomponent.Builder> certificateFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCollectUserInformationActivity.CollectUserInformationActivitySubcomponent.Builder> collectUserInformationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCommentActivity.CommentActivitySubcomponent.Builder> commentActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent.Builder> commentFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeContestActivity.ContestActivitySubcomponent.Builder> contestActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeContestDetail.ContestDetailSubcomponent.Builder> contestDetailSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCoverConfirmationPage.CoverConfirmationPageSubcomponent.Builder> coverConfirmationPageSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCreateTagActivity.CreateTagsSubcomponent.Builder> createTagsSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCroppingImageActivity.CroppingImageActivitySubcomponent.Builder> croppingImageActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeDraftsActvity.DraftsActvitySubcomponent.Builder> draftsActvitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeDraftsFragment.DraftsFragmentSubcomponent.Builder> draftsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Builder> editProfileActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeEditProfileFragment.EditProfileFragmentSubcomponent.Builder> editProfileFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeWrite.EditorActivitySubcomponent.Builder> editorActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeEmailVerificationActvity.EmailVerificationActvitySubcomponent.Builder> emailVerificationActvitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeEmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder> emailVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFollowersFollowingActvity.FollowersFollowingActvitySubcomponent.Builder> followersFollowingActvitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFollowersFollowingFragment.FollowersFollowingFragmentSubcomponent.Builder> followersFollowingFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFullscreenPhotoActvity.FullscreenPhotoActvitySubcomponent.Builder> fullscreenPhotoActvitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeGenreSelectionActivity.GenreSelectionSubcomponent.Builder> genreSelectionSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeGenresAndTagsActvity.GenresAndTagsActvitySubcomponent.Builder> genresAndTagsActvitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeGenresAndTagsFragment.GenresAndTagsFragmentSubcomponent.Builder> genresAndTagsFragmentSubcomponentBuilderProvider;

  /**
   * Held as the concrete factory type rather than Provider. It is not memoized, so every client
   * build gets a new interceptor, though the context and preference utility it receives are the
   * shared memoized ones.
   */
  private HttpInterceptor_Factory httpInterceptorProvider;

  /**
   * Memoized provider, so get() returns the same MainActivityRepository for the life of this
   * component.
   */
  private Provider<MainActivityRepository> mainActivityRepositoryProvider;

  /**
   * Fills every provider field from the builder. Order matters only for the dependency chain at
   * the end, where each factory takes the current value of the fields it depends on. A provider
   * must be assigned before any line that passes it on.
   */
  private void initialize(final Builder builder) {
    // Each builder provider here returns a fresh builder on every get() and nothing is memoized,
    // so a builder filled for one screen is never handed to another. These providers read no other
    // field, so their order among themselves does not matter. They only have to exist before
    // anything looks them up by screen type.
    this.mainActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.quoteActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeQuoteActivity.QuoteActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeQuoteActivity.QuoteActivitySubcomponent.Builder get() {
        return new QuoteActivitySubcomponentBuilder();
      }
    };
    this.newQuoteFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ProvideNewQuoteFragment$app_release.NewQuoteFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ProvideNewQuoteFragment$app_release.NewQuoteFragmentSubcomponent.Builder get() {
        return new NewQuoteFragmentSubcomponentBuilder();
      }
    };
    this.trendingQuoteFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ProvideTrendingQuoteFragment$app_release.TrendingQuoteFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ProvideTrendingQuoteFragment$app_release.TrendingQuoteFragmentSubcomponent.Builder get() {
        return new TrendingQuoteFragmentSubcomponentBuilder();
      }
    };
    this.recommendedQuoteFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ProvideRecommendedQuoteFragment$app_release.RecommendedQuoteFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ProvideRecommendedQuoteFragment$app_release.RecommendedQuoteFragmentSubcomponent.Builder get() {
        return new RecommendedQuoteFragmentSubcomponentBuilder();
      }
    };
    this.blogActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeBlogActivity.BlogActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeBlogActivity.BlogActivitySubcomponent.Builder get() {
        return new BlogActivitySubcomponentBuilder();
      }
    };
    this.audioActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeAudioActivity.AudioActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeAudioActivity.AudioActivitySubcomponent.Builder get() {
        return new AudioActivitySubcomponentBuilder();
      }
    };
    this.newAudioFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ProvideNewAudioFragment$app_release.NewAudioFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ProvideNewAudioFragment$app_release.NewAudioFragmentSubcomponent.Builder get() {
        return new NewAudioFragmentSubcomponentBuilder();
      }
    };
    this.recommendedAudioFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ProvideRecommendedAudioFragment$app_release.RecommendedAudioFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ProvideRecommendedAudioFragment$app_release.RecommendedAudioFragmentSubcomponent.Builder get() {
        return new RecommendedAudioFragmentSubcomponentBuilder();
      }
    };
    this.trendingAudioFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ProvideTrendingAudioFragment$app_release.TrendingAudioFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ProvideTrendingAudioFragment$app_release.TrendingAudioFragmentSubcomponent.Builder get() {
        return new TrendingAudioFragmentSubcomponentBuilder();
      }
    };
    this.storyActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent.Builder get() {
        return new StoryActivitySubcomponentBuilder();
      }
    };
    this.trendingStoryFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeTrendingStoryFragment.TrendingStoryFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeTrendingStoryFragment.TrendingStoryFragmentSubcomponent.Builder get() {
        return new TrendingStoryFragmentSubcomponentBuilder();
      }
    };
    this.recommendedStoryFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeRecommendedStoryFragment.RecommendedStoryFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeRecommendedStoryFragment.RecommendedStoryFragmentSubcomponent.Builder get() {
        return new RecommendedStoryFragmentSubcomponentBuilder();
      }
    };
    this.newStoryFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeNewStoryFragment.NewStoryFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeNewStoryFragment.NewStoryFragmentSubcomponent.Builder get() {
        return new NewStoryFragmentSubcomponentBuilder();
      }
    };
    this.poemActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributePoemActivity.PoemActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributePoemActivity.PoemActivitySubcomponent.Builder get() {
        return new PoemActivitySubcomponentBuilder();
      }
    };
    this.trendingPoemSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeTrendingPoemFragment.TrendingPoemSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeTrendingPoemFragment.TrendingPoemSubcomponent.Builder get() {
        return new TrendingPoemSubcomponentBuilder();
      }
    };
    this.recommendedPoemSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeRecommendedPoemFragment.RecommendedPoemSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeRecommendedPoemFragment.RecommendedPoemSubcomponent.Builder get() {
        return new RecommendedPoemSubcomponentBuilder();
      }
    };
    this.newPoemSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeNewPoemFragment.NewPoemSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeNewPoemFragment.NewPoemSubcomponent.Builder get() {
        return new NewPoemSubcomponentBuilder();
      }
    };
    this.writeTopicSelectionSubcomponentBuilderProvider = new Provider<ActivityModule_ContributewirteTopicSelectionFragment.WriteTopicSelectionSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributewirteTopicSelectionFragment.WriteTopicSelectionSubcomponent.Builder get() {
        return new WriteTopicSelectionSubcomponentBuilder();
      }
    };
    this.writingLanguageSelectionSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeWritingLanguageActivity.WritingLanguageSelectionSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeWritingLanguageActivity.WritingLanguageSelectionSubcomponent.Builder get() {
        return new WritingLanguageSelectionSubcomponentBuilder();
      }
    };
    this.recommendedFeedFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeRecommendedFeedFragment.RecommendedFeedFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeRecommendedFeedFragment.RecommendedFeedFragmentSubcomponent.Builder get() {
        return new RecommendedFeedFragmentSubcomponentBuilder();
      }
    };
    this.loginFlowActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeLoginActivity.LoginFlowActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeLoginActivity.LoginFlowActivitySubcomponent.Builder get() {
        return new LoginFlowActivitySubcomponentBuilder();
      }
    };
    this.loginFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder get() {
        return new LoginFragmentSubcomponentBuilder();
      }
    };
    this.forgotPasswordFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder get() {
        return new ForgotPasswordFragmentSubcomponentBuilder();
      }
    };
    this.signupFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeSignUpFragment.SignupFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeSignUpFragment.SignupFragmentSubcomponent.Builder get() {
        return new SignupFragmentSubcomponentBuilder();
      }
    };
    this.profileActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Builder get() {
        return new ProfileActivitySubcomponentBuilder();
      }
    };
    this.selectCoverSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeSelectCover.SelectCoverSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeSelectCover.SelectCoverSubcomponent.Builder get() {
        return new SelectCoverSubcomponentBuilder();
      }
    };
    this.submitActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeFillWriteDetail.SubmitActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeFillWriteDetail.SubmitActivitySubcomponent.Builder get() {
        return new SubmitActivitySubcomponentBuilder();
      }
    };
    this.croppingImageActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeCroppingImageActivity.CroppingImageActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeCroppingImageActivity.CroppingImageActivitySubcomponent.Builder get() {
        return new CroppingImageActivitySubcomponentBuilder();
      }
    };
    this.genreSelectionSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeGenreSelectionActivity.GenreSelectionSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeGenreSelectionActivity.GenreSelectionSubcomponent.Builder get() {
        return new GenreSelectionSubcomponentBuilder();
      }
    };
    this.readerActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeReaderActivity.ReaderActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeReaderActivity.ReaderActivitySubcomponent.Builder get() {
        return new ReaderActivitySubcomponentBuilder();
      }
    };
    this.createTagsSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeCreateTagActivity.CreateTagsSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeCreateTagActivity.CreateTagsSubcomponent.Builder get() {
        return new CreateTagsSubcomponentBuilder();
      }
    };
    this.profileFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder get() {
        return new ProfileFragmentSubcomponentBuilder();
      }
    };
    this.libraryFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeLibraryFragment.LibraryFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeLibraryFragment.LibraryFragmentSubcomponent.Builder get() {
        return new LibraryFragmentSubcomponentBuilder();
      }
    };
    this.usersWorkActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeUsersWorkActivity.UsersWorkActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeUsersWorkActivity.UsersWorkActivitySubcomponent.Builder get() {
        return new UsersWorkActivitySubcomponentBuilder();
      }
    };
    this.usersStoriesFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeUsersStoriesFragment.UsersStoriesFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeUsersStoriesFragment.UsersStoriesFragmentSubcomponent.Builder get() {
        return new UsersStoriesFragmentSubcomponentBuilder();
      }
    };
    this.usersPoemsFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeUsersPoemsFragment.UsersPoemsFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeUsersPoemsFragment.UsersPoemsFragmentSubcomponent.Builder get() {
        return new UsersPoemsFragmentSubcomponentBuilder();
      }
    };
    this.usersAudiosFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeUsersAudiosFragment.UsersAudiosFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeUsersAudiosFragment.UsersAudiosFragmentSubcomponent.Builder get() {
        return new UsersAudiosFragmentSubcomponentBuilder();
      }
    };
    this.usersQuotesFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeUsersQuotesFragment.UsersQuotesFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeUsersQuotesFragment.UsersQuotesFragmentSubcomponent.Builder get() {
        return new UsersQuotesFragmentSubcomponentBuilder();
      }
    };
    this.commentFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent.Builder get() {
        return new CommentFragmentSubcomponentBuilder();
      }
    };
    this.commentActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeCommentActivity.CommentActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeCommentActivity.CommentActivitySubcomponent.Builder get() {
        return new CommentActivitySubcomponentBuilder();
      }
    };
    this.globalSearchActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeGlobalSearchActivity.GlobalSearchActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeGlobalSearchActivity.GlobalSearchActivitySubcomponent.Builder get() {
        return new GlobalSearchActivitySubcomponentBuilder();
      }
    };
    this.contestActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeContestActivity.ContestActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeContestActivity.ContestActivitySubcomponent.Builder get() {
        return new ContestActivitySubcomponentBuilder();
      }
    };
    this.onGoingContestFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeonGoingContest.OnGoingContestFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeonGoingContest.OnGoingContestFragmentSubcomponent.Builder get() {
        return new OnGoingContestFragmentSubcomponentBuilder();
      }
    };
    this.pastContestFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributePastContest.PastContestFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributePastContest.PastContestFragmentSubcomponent.Builder get() {
        return new PastContestFragmentSubcomponentBuilder();
      }
    };
    this.contestDetailSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeContestDetail.ContestDetailSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeContestDetail.ContestDetailSubcomponent.Builder get() {
        return new ContestDetailSubcomponentBuilder();
      }
    };
    this.editProfileActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Builder get() {
        return new EditProfileActivitySubcomponentBuilder();
      }
    };
    this.editProfileFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeEditProfileFragment.EditProfileFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeEditProfileFragment.EditProfileFragmentSubcomponent.Builder get() {
        return new EditProfileFragmentSubcomponentBuilder();
      }
    };
    this.collectUserInformationActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeCollectUserInformationActivity.CollectUserInformationActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeCollectUserInformationActivity.CollectUserInformationActivitySubcomponent.Builder get() {
        return new CollectUserInformationActivitySubcomponentBuilder();
      }
    };
    this.splashActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.coverConfirmationPageSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeCoverConfirmationPage.CoverConfirmationPageSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeCoverConfirmationPage.CoverConfirmationPageSubcomponent.Builder get() {
        return new CoverConfirmationPageSubcomponentBuilder();
      }
    };
    this.writeTopicSelectionActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeWriteTopicSelectionActivity.WriteTopicSelectionActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeWriteTopicSelectionActivity.WriteTopicSelectionActivitySubcomponent.Builder get() {
        return new WriteTopicSelectionActivitySubcomponentBuilder();
      }
    };
    this.onGoingContestActvitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeOnGoingContestActvity.OnGoingContestActvitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeOnGoingContestActvity.OnGoingContestActvitySubcomponent.Builder get() {
        return new OnGoingContestActvitySubcomponentBuilder();
      }
    };
    this.viewAllActvitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeViewAllActvity.ViewAllActvitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeViewAllActvity.ViewAllActvitySubcomponent.Builder get() {
        return new ViewAllActvitySubcomponentBuilder();
      }
    };
    this.viewAllFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeViewAllFragment.ViewAllFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeViewAllFragment.ViewAllFragmentSubcomponent.Builder get() {
        return new ViewAllFragmentSubcomponentBuilder();
      }
    };
    this.emailVerificationActvitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeEmailVerificationActvity.EmailVerificationActvitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeEmailVerificationActvity.EmailVerificationActvitySubcomponent.Builder get() {
        return new EmailVerificationActvitySubcomponentBuilder();
      }
    };
    this.emailVerificationFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeEmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeEmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder get() {
        return new EmailVerificationFragmentSubcomponentBuilder();
      }
    };
    this.editorActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeWrite.EditorActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeWrite.EditorActivitySubcomponent.Builder get() {
        return new EditorActivitySubcomponentBuilder();
      }
    };
    this.notificationFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder get() {
        return new NotificationFragmentSubcomponentBuilder();
      }
    };
    this.followersFollowingActvitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeFollowersFollowingActvity.FollowersFollowingActvitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeFollowersFollowingActvity.FollowersFollowingActvitySubcomponent.Builder get() {
        return new FollowersFollowingActvitySubcomponentBuilder();
      }
    };
    this.followersFollowingFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeFollowersFollowingFragment.FollowersFollowingFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeFollowersFollowingFragment.FollowersFollowingFragmentSubcomponent.Builder get() {
        return new FollowersFollowingFragmentSubcomponentBuilder();
      }
    };
    this.badgesActvitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeBadgesActvity.BadgesActvitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeBadgesActvity.BadgesActvitySubcomponent.Builder get() {
        return new BadgesActvitySubcomponentBuilder();
      }
    };
    this.badgesFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeBadgesFragment.BadgesFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeBadgesFragment.BadgesFragmentSubcomponent.Builder get() {
        return new BadgesFragmentSubcomponentBuilder();
      }
    };
    this.submittedFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeSubmittedFragment.SubmittedFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeSubmittedFragment.SubmittedFragmentSubcomponent.Builder get() {
        return new SubmittedFragmentSubcomponentBuilder();
      }
    };
    this.draftsActvitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeDraftsActvity.DraftsActvitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeDraftsActvity.DraftsActvitySubcomponent.Builder get() {
        return new DraftsActvitySubcomponentBuilder();
      }
    };
    this.draftsFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeDraftsFragment.DraftsFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeDraftsFragment.DraftsFragmentSubcomponent.Builder get() {
        return new DraftsFragmentSubcomponentBuilder();
      }
    };
    this.genresAndTagsActvitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeGenresAndTagsActvity.GenresAndTagsActvitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeGenresAndTagsActvity.GenresAndTagsActvitySubcomponent.Builder get() {
        return new GenresAndTagsActvitySubcomponentBuilder();
      }
    };
    this.genresAndTagsFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeGenresAndTagsFragment.GenresAndTagsFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeGenresAndTagsFragment.GenresAndTagsFragmentSubcomponent.Builder get() {
        return new GenresAndTagsFragmentSubcomponentBuilder();
      }
    };
    this.purchasedFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributePurchasedFragment.PurchasedFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributePurchasedFragment.PurchasedFragmentSubcomponent.Builder get() {
        return new PurchasedFragmentSubcomponentBuilder();
      }
    };
    this.pdfReaderSubcomponentBuilderProvider = new Provider<ActivityModule_ContributePdfReader.PdfReaderSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributePdfReader.PdfReaderSubcomponent.Builder get() {
        return new PdfReaderSubcomponentBuilder();
      }
    };
    this.pdfReader_TrialSubcomponentBuilderProvider = new Provider<ActivityModule_ContributePdfReader_Trial.PdfReader_TrialSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributePdfReader_Trial.PdfReader_TrialSubcomponent.Builder get() {
        return new PdfReader_TrialSubcomponentBuilder();
      }
    };
    this.pdfReader_Trial_NewSubcomponentBuilderProvider = new Provider<ActivityModule_ContributePdfReader_Trial_New.PdfReader_Trial_NewSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributePdfReader_Trial_New.PdfReader_Trial_NewSubcomponent.Builder get() {
        return new PdfReader_Trial_NewSubcomponentBuilder();
      }
    };
    this.rWBadgesFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeRWBadgesFragment.RWBadgesFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeRWBadgesFragment.RWBadgesFragmentSubcomponent.Builder get() {
        return new RWBadgesFragmentSubcomponentBuilder();
      }
    };
    this.badgeDetailActvitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeBadgeDetailActvity.BadgeDetailActvitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeBadgeDetailActvity.BadgeDetailActvitySubcomponent.Builder get() {
        return new BadgeDetailActvitySubcomponentBuilder();
      }
    };
    this.fullscreenPhotoActvitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeFullscreenPhotoActvity.FullscreenPhotoActvitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeFullscreenPhotoActvity.FullscreenPhotoActvitySubcomponent.Builder get() {
        return new FullscreenPhotoActvitySubcomponentBuilder();
      }
    };
    this.purchasedActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributePurchasedActivity.PurchasedActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributePurchasedActivity.PurchasedActivitySubcomponent.Builder get() {
        return new PurchasedActivitySubcomponentBuilder();
      }
    };
    this.quoteDetailActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeQuoteDetailActivity.QuoteDetailActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeQuoteDetailActivity.QuoteDetailActivitySubcomponent.Builder get() {
        return new QuoteDetailActivitySubcomponentBuilder();
      }
    };
    this.quoteDetailFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeQuoteDetailFragment.QuoteDetailFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeQuoteDetailFragment.QuoteDetailFragmentSubcomponent.Builder get() {
        return new QuoteDetailFragmentSubcomponentBuilder();
      }
    };
    this.certificateFragmentSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeCertificateFragment.CertificateFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeCertificateFragment.CertificateFragmentSubcomponent.Builder get() {
        return new CertificateFragmentSubcomponentBuilder();
      }
    };
    // Depends only on the module, so it could go anywhere above the client provider. It is not
    // memoized and yields a new interceptor each time the client is built.
    this.provideHttpLoggingInterceptorProvider = AppModule_ProvideHttpLoggingInterceptorFactory.create(builder.appModule);
    // InstanceFactory.create rejects null with a NullPointerException, so the builder must have
    // received an Application before this runs. It has to be assigned before the context and
    // preference providers, which capture it by value.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Memoized, so the context is resolved once and the same object reaches the cache, the HTTP
    // interceptor and anything else built here.
    this.provideContext$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideContext$app_releaseFactory.create(builder.appModule, applicationProvider));
    // Unscoped: every get() asks the module for a new cache built from the memoized context.
    // Nothing shown calls it except through the client provider below.
    this.provideCacheProvider = AppModule_ProvideCacheFactory.create(builder.appModule, provideContext$app_releaseProvider);
    // Memoized. The HTTP interceptor and every quote and story view model read the same preference
    // utility, so a value written through one is seen by the others.
    this.providePreferenceUtil$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidePreferenceUtil$app_releaseFactory.create(builder.appModule, applicationProvider));
    // Java passes the current field values, not the fields themselves. So
    // provideContext$app_releaseProvider and providePreferenceUtil$app_releaseProvider must
    // already be assigned here. If this line moves above them, the factory keeps null and fails
    // only when the interceptor is first built.
    this.httpInterceptorProvider = HttpInterceptor_Factory.create(provideContext$app_releaseProvider, providePreferenceUtil$app_releaseProvider);
    // All three inputs are read at this point, so the logging interceptor, cache and HTTP
    // interceptor providers must be assigned above. This provider is not memoized, but its only
    // consumer in this method is the memoized API service below, so the client and its cache are
    // built once per component. Another unscoped caller would get a new client and a new cache on
    // each get().
    this.provideOkHttpClientProvider = AppModule_ProvideOkHttpClientFactory.create(builder.appModule, provideHttpLoggingInterceptorProvider, provideCacheProvider, httpInterceptorProvider);
    // Memoizing the API service is what gives every repository below the same service and the same
    // HTTP client. Without DoubleCheck, each repository creation would also build a new client and
    // cache.
    this.provideApiServiceProvider = DoubleCheck.provider(AppModule_ProvideApiServiceFactory.create(builder.appModule, provideOkHttpClientProvider));
    // Wrapped in DoubleCheck, so one MainActivityRepository exists per component. It is created on
    // the first get() and that first call is guarded for threads. Every MainActivityViewModel
    // built from this component shares it.
    this.mainActivityRepositoryProvider = DoubleCheck.provider(MainActivityRepository_Factory.create(provideApiServiceProvider));
    // View model providers are not memoized. Each get() builds a new view model around the shared
    // repository, so how long a view model lives is decided by whoever calls get().
    this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(mainActivityRepositoryProvider);
    // The new and trending quote repositories are memoized just like the main one, so every new or
    // trending quote view model in this component shares a single repository of its kind.
    this.newQuoteRepositoryProvider = DoubleCheck.provider(NewQuoteRepository_Factory.create(provideApiServiceProvider));
    // Each get() builds a new view model. Only the repository and the preference utility behind it
    // are shared.
    this.newQuoteFragmentVMProvider = NewQuoteFragmentVM_Factory.create(newQuoteRepositoryProvider, providePreferenceUtil$app_releaseProvider);
    this.trendingQuoteRepositoryProvider = DoubleCheck.provider(TrendingQuoteRepository_Factory.create(provideApiServiceProvider));
    this.trendingQuoteFragmentVMProvider = TrendingQuoteFragmentVM_Factory.create(trendingQuoteRepositoryProvider, providePreferenceUtil$app_releaseProvider);
    // Unlike the quote repositories, the three story repositories are not wrapped in DoubleCheck.
    // Each get(), so each story view model created, gets its own repository instance. State held
    // in one story repository is therefore not seen by another, while the quote repositories are
    // shared across all their view models.
    this.trendingStoryRepositoryProvider = TrendingStoryRepository_Factory.create(provideApiServiceProvider);
    this.trendingStoryViewModelProvider = TrendingStoryViewModel_Factory.create(trendingStoryRepositoryProvider, providePreferenceUtil$app_releaseProvider);
    this.recommendedStoryRepositoryProvider = RecommendedStoryRepository_Factory.create(provideApiServiceProvider);
    this.recommendedStoryViewModelProvider = RecommendedStoryViewModel_Factory.create(recommendedStoryRepositoryProvider, providePreferenceUtil$app_releaseProvider);
    this.newStoryRepositoryProvider = NewStoryRepository_Factory.create(provideApiServiceProvider);
    this.newStoryViewModelProvider = NewStoryViewModel_Factory.create(newStoryRepositoryProvider, providePreferenceUtil$app_releaseProvider);
    // Memoized like the other quote repositories. It is assigned last, and nothing in this method
    // reads it afterwards, so moving it earlier is harmless as long as it stays after the API
    // service provider.
    this.recommendedQuoteRepositoryProvider = DoubleCheck.provider(RecommendedQuoteRepository_Factory.create(provideApiServiceProvider));
  }

}
