package com.obbelor.di;

import android.app.Activity;
import com.obbelor.ui.MainActivity;
import com.obbelor.ui.MainActivityViewModel;
import com.obbelor.ui.SplashActivity;
import com.obbelor.ui.audio.AudioActivity;
import com.obbelor.ui.audio.newaudio.NewAudioFragment;
import com.obbelor.ui.audio.recommendedaudio.RecommendedAudioFragment;
import com.obbelor.ui.audio.trendingaudio.TrendingAudioFragment;
import com.obbelor.ui.blog.BlogActivity;
import com.obbelor.ui.comment.CommentActivity;
import com.obbelor.ui.comment.CommentFragment;
import com.obbelor.ui.contest.ContestActivity;
import com.obbelor.ui.contest.OnGoingContestActvity;
import com.obbelor.ui.contest.OnGoingContestFragment;
import com.obbelor.ui.contest.PastContestFragment;
import com.obbelor.ui.contest.WriteTopicSelectionActivity;
import com.obbelor.ui.contest.contestdetail.ContestDetail;
import com.obbelor.ui.feed.recommended.RecommendedFeedFragment;
import com.obbelor.ui.feed.viewall.ViewAllActvity;
import com.obbelor.ui.feed.viewall.ViewAllFragment;
import com.obbelor.ui.fullscreen_photo.FullscreenPhotoActvity;
import com.obbelor.ui.genres_and_tags.GenresAndTagsActvity;
import com.obbelor.ui.genres_and_tags.GenresAndTagsFragment;
import com.obbelor.ui.globalsearch.GlobalSearchActivity;
import com.obbelor.ui.library.LibraryFragment;
import com.obbelor.ui.notification.NotificationFragment;
import com.obbelor.ui.poem.PoemActivity;
import com.obbelor.ui.poem.latest.NewPoem;
import com.obbelor.ui.poem.recommended.RecommendedPoem;
import com.obbelor.ui.poem.trending.TrendingPoem;
import com.obbelor.ui.quote.QuoteActivity;
import com.obbelor.ui.quote.newquote.NewQuoteFragment;
import com.obbelor.ui.quote.quotedetail.QuoteDetailActivity;
import com.obbelor.ui.quote.quotedetail.QuoteDetailFragment;
import com.obbelor.ui.quote.recommendedquote.RecommendedQuoteFragment;
import com.obbelor.ui.quote.trendingquote.TrendingQuoteFragment;
import com.obbelor.ui.reader.ReaderActivity;
import com.obbelor.ui.story.StoryActivity;
import com.obbelor.ui.story.newstory.NewStoryFragment;
import com.obbelor.ui.story.recommendedstroy.RecommendedStoryFragment;
import com.obbelor.ui.story.trendingstory.TrendingStoryFragment;
import com.obbelor.ui.user.LoginFlowActivity;
import com.obbelor.ui.user.badges.BadgesActvity;
import com.obbelor.ui.user.badges.BadgesFragment;
import com.obbelor.ui.user.badges.detail.BadgeDetailActvity;
import com.obbelor.ui.user.badges.reader_writer.RWBadgesFragment;
import com.obbelor.ui.user.editprofile.EditProfileActivity;
import com.obbelor.ui.user.editprofile.EditProfileFragment;
import com.obbelor.ui.user.email_verification.EmailVerificationActvity;
import com.obbelor.ui.user.email_verification.EmailVerificationFragment;
import com.obbelor.ui.user.followersfollowing.FollowersFollowingActvity;
import com.obbelor.ui.user.followersfollowing.FollowersFollowingFragment;
import com.obbelor.ui.user.login.ForgotPasswordFragment;
import com.obbelor.ui.user.login.LoginFragment;
import com.obbelor.ui.user.postlogininfo.CollectUserInformationActivity;
import com.obbelor.ui.user.profile.ProfileActivity;
import com.obbelor.ui.user.profile.ProfileFragment;
import com.obbelor.ui.user.signup.SignupFragment;
import com.obbelor.ui.user.submitted.SubmittedFragment;
import com.obbelor.ui.user.work.UsersWorkActivity;
import com.obbelor.ui.user.work.audios.UsersAudiosFragment;
import com.obbelor.ui.user.work.certificate.CertificateFragment;
import com.obbelor.ui.user.work.poems.UsersPoemsFragment;
import com.obbelor.ui.user.work.purchased.PurchasedActivity;
import com.obbelor.ui.user.work.purchased.PurchasedFragment;
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReader;
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReader_Trial;
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReader_Trial_New;
import com.obbelor.ui.user.work.quotes.UsersQuotesFragment;
import com.obbelor.ui.user.work.stories.UsersStoriesFragment;
import com.obbelor.ui.write.CroppingImageActivity;
import com.obbelor.ui.write.WritingLanguageSelection;
import com.obbelor.ui.write.drafts.DraftsActvity;
import com.obbelor.ui.write.drafts.DraftsFragment;
import com.obbelor.ui.write.editor.EditorActivity;
import com.obbelor.ui.write.genreselection.GenreSelection;
import com.obbelor.ui.write.selectcover.CoverConfirmationPage;
import com.obbelor.ui.write.selectcover.SelectCover;
import com.obbelor.ui.write.submit.SubmitActivity;
import com.obbelor.ui.write.tag.CreateTags;
import com.obbelor.ui.write.topic_selection.WriteTopicSelection;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component behind AppComponent. It keeps one subcomponent-builder provider per injectable
 * screen and dispatches member injection by exact runtime class. A screen is only injectable once
 * it has both a provider field here and a matching entry in the map below.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each of these fields is read when the class map is built. A field that has not been assigned
   * by then would go into the map as null and fail only when that screen is injected. Add new
   * screens in the same shape: one field per subcomponent builder.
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

  private Provider<ActivityModule_ContributeGlobalSearchActivity.GlobalSearchActivitySubcomponent.Builder> globalSearchActivitySubcomponentBuilderProvider;

  // Maps each injectable activity or fragment class to the builder of its subcomponent.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(79)
        .put(MainActivity.class, ((Provider) mainActivitySubcomponentBuilderProvider))
        .put(QuoteActivity.class, ((Provider) quoteActivitySubcomponentBuilderProvider))
        .put(NewQuoteFragment.class, ((Provider) newQuoteFragmentSubcomponentBuilderProvider))
        .put(TrendingQuoteFragment.class, ((Provider) trendingQuoteFragmentSubcomponentBuilderProvider))
        .put(RecommendedQuoteFragment.class, ((Provider) recommendedQuoteFragmentSubcomponentBuilderProvider))
        .put(BlogActivity.class, ((Provider) blogActivitySubcomponentBuilderProvider))
        .put(AudioActivity.class, ((Provider) audioActivitySubcomponentBuilderProvider))
        .put(NewAudioFragment.class, ((Provider) newAudioFragmentSubcomponentBuilderProvider))
        .put(RecommendedAudioFragment.class, ((Provider) recommendedAudioFragmentSubcomponentBuilderProvider))
        .put(TrendingAudioFragment.class, ((Provider) trendingAudioFragmentSubcomponentBuilderProvider))
        .put(StoryActivity.class, ((Provider) storyActivitySubcomponentBuilderProvider))
        .put(TrendingStoryFragment.class, ((Provider) trendingStoryFragmentSubcomponentBuilderProvider))
        .put(RecommendedStoryFragment.class, ((Provider) recommendedStoryFragmentSubcomponentBuilderProvider))
        .put(NewStoryFragment.class, ((Provider) newStoryFragmentSubcomponentBuilderProvider))
        .put(PoemActivity.class, ((Provider) poemActivitySubcomponentBuilderProvider))
        .put(TrendingPoem.class, ((Provider) trendingPoemSubcomponentBuilderProvider))
        .put(RecommendedPoem.class, ((Provider) recommendedPoemSubcomponentBuilderProvider))
        .put(NewPoem.class, ((Provider) newPoemSubcomponentBuilderProvider))
        .put(WriteTopicSelection.class, ((Provider) writeTopicSelectionSubcomponentBuilderProvider))
        .put(WritingLanguageSelection.class, ((Provider) writingLanguageSelectionSubcomponentBuilderProvider))
        .put(RecommendedFeedFragment.class, ((Provider) recommendedFeedFragmentSubcomponentBuilderProvider))
        .put(LoginFlowActivity.class, ((Provider) loginFlowActivitySubcomponentBuilderProvider))
        .put(LoginFragment.class, ((Provider) loginFragmentSubcomponentBuilderProvider))
        .put(ForgotPasswordFragment.class, ((Provider) forgotPasswordFragmentSubcomponentBuilderProvider))
        .put(SignupFragment.class, ((Provider) signupFragmentSubcomponentBuilderProvider))
        .put(ProfileActivity.class, ((Provider) profileActivitySubcomponentBuilderProvider))
        .put(SelectCover.class, ((Provider) selectCoverSubcomponentBuilderProvider))
        .put(SubmitActivity.class, ((Provider) submitActivitySubcomponentBuilderProvider))
        .put(CroppingImageActivity.class, ((Provider) croppingImageActivitySubcomponentBuilderProvider))
        .put(GenreSelection.class, ((Provider) genreSelectionSubcomponentBuilderProvider))
        .put(ReaderActivity.class, ((Provider) readerActivitySubcomponentBuilderProvider))
        .put(CreateTags.class, ((Provider) createTagsSubcomponentBuilderProvider))
        .put(ProfileFragment.class, ((Provider) profileFragmentSubcomponentBuilderProvider))
        .put(LibraryFragment.class, ((Provider) libraryFragmentSubcomponentBuilderProvider))
        .put(UsersWorkActivity.class, ((Provider) usersWorkActivitySubcomponentBuilderProvider))
        .put(UsersStoriesFragment.class, ((Provider) usersStoriesFragmentSubcomponentBuilderProvider))
        .put(UsersPoemsFragment.class, ((Provider) usersPoemsFragmentSubcomponentBuilderProvider))
        .put(UsersAudiosFragment.class, ((Provider) usersAudiosFragmentSubcomponentBuilderProvider))
        .put(UsersQuotesFragment.class, ((Provider) usersQuotesFragmentSubcomponentBuilderProvider))
        .put(CommentFragment.class, ((Provider) commentFragmentSubcomponentBuilderProvider))
        .put(CommentActivity.class, ((Provider) commentActivitySubcomponentBuilderProvider))
        .put(GlobalSearchActivity.class, ((Provider) globalSearchActivitySubcomponentBuilderProvider))
        .put(ContestActivity.class, ((Provider) contestActivitySubcomponentBuilderProvider))
        .put(OnGoingContestFragment.class, ((Provider) onGoingContestFragmentSubcomponentBuilderProvider))
        .put(PastContestFragment.class, ((Provider) pastContestFragmentSubcomponentBuilderProvider))
        .put(ContestDetail.class, ((Provider) contestDetailSubcomponentBuilderProvider))
        .put(EditProfileActivity.class, ((Provider) editProfileActivitySubcomponentBuilderProvider))
        .put(EditProfileFragment.class, ((Provider) editProfileFragmentSubcomponentBuilderProvider))
        .put(CollectUserInformationActivity.class, ((Provider) collectUserInformationActivitySubcomponentBuilderProvider))
        .put(SplashActivity.class, ((Provider) splashActivitySubcomponentBuilderProvider))
        .put(CoverConfirmationPage.class, ((Provider) coverConfirmationPageSubcomponentBuilderProvider))
        .put(WriteTopicSelectionActivity.class, ((Provider) writeTopicSelectionActivitySubcomponentBuilderProvider))
        .put(OnGoingContestActvity.class, ((Provider) onGoingContestActvitySubcomponentBuilderProvider))
        .put(ViewAllActvity.class, ((Provider) viewAllActvitySubcomponentBuilderProvider))
        .put(ViewAllFragment.class, ((Provider) viewAllFragmentSubcomponentBuilderProvider))
        .put(EmailVerificationActvity.class, ((Provider) emailVerificationActvitySubcomponentBuilderProvider))
        .put(EmailVerificationFragment.class, ((Provider) emailVerificationFragmentSubcomponentBuilderProvider))
        .put(EditorActivity.class, ((Provider) editorActivitySubcomponentBuilderProvider))
        .put(NotificationFragment.class, ((Provider) notificationFragmentSubcomponentBuilderProvider))
        .put(FollowersFollowingActvity.class, ((Provider) followersFollowingActvitySubcomponentBuilderProvider))
        .put(FollowersFollowingFragment.class, ((Provider) followersFollowingFragmentSubcomponentBuilderProvider))
        .put(BadgesActvity.class, ((Provider) badgesActvitySubcomponentBuilderProvider))
        .put(BadgesFragment.class, ((Provider) badgesFragmentSubcomponentBuilderProvider))
        .put(SubmittedFragment.class, ((Provider) submittedFragmentSubcomponentBuilderProvider))
        .put(DraftsActvity.class, ((Provider) draftsActvitySubcomponentBuilderProvider))
        .put(DraftsFragment.class, ((Provider) draftsFragmentSubcomponentBuilderProvider))
        .put(GenresAndTagsActvity.class, ((Provider) genresAndTagsActvitySubcomponentBuilderProvider))
        .put(GenresAndTagsFragment.class, ((Provider) genresAndTagsFragmentSubcomponentBuilderProvider))
        .put(PurchasedFragment.class, ((Provider) purchasedFragmentSubcomponentBuilderProvider))
        .put(PdfReader.class, ((Provider) pdfReaderSubcomponentBuilderProvider))
        .put(PdfReader_Trial.class, ((Provider) pdfReader_TrialSubcomponentBuilderProvider))
        .put(PdfReader_Trial_New.class, ((Provider) pdfReader_Trial_NewSubcomponentBuilderProvider))
        .put(RWBadgesFragment.class, ((Provider) rWBadgesFragmentSubcomponentBuilderProvider))
        .put(BadgeDetailActvity.class, ((Provider) badgeDetailActvitySubcomponentBuilderProvider))
        .put(FullscreenPhotoActvity.class, ((Provider) fullscreenPhotoActvitySubcomponentBuilderProvider))
        .put(PurchasedActivity.class, ((Provider) purchasedActivitySubcomponentBuilderProvider))
        .put(QuoteDetailActivity.class, ((Provider) quoteDetailActivitySubcomponentBuilderProvider))
        .put(QuoteDetailFragment.class, ((Provider) quoteDetailFragmentSubcomponentBuilderProvider))
        .put(CertificateFragment.class, ((Provider) certificateFragmentSubcomponentBuilderProvider))
        .build();

  }

  /**
   * Builds a new dispatching injector, and a new class map, on every call. Nothing here caches
   * either one, so callers that inject often should hold on to the result. The second argument is
   * the string-keyed binding map. It is empty because every binding above is keyed by Class. An
   * activity with no entry in the class map is not injected, and DispatchingAndroidInjector
   * reports it as an IllegalArgumentException from inject. Adding an activity without registering
   * it here therefore shows up as a crash when it starts, not at build time.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
     
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());

  }

  private MainActivityViewModel getMainActivityViewModel() {
      
    // A new view model is created on each call, so two callers never share one through this
    // method. Whether they share the repository depends on how mainActivityRepositoryProvider is
    // bound. A scoped binding hands back one instance, and an unscoped one makes a new repository
    // each time. Provider.get() runs here, at the call and not at component creation. Any failure
    // while building the repository therefore surfaces at the first call.
    return new MainActivityViewModel(mainActivityRepositoryProvider.get());

  }
}
