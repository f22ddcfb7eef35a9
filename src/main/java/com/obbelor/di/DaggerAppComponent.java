/*
 * Builds and holds the app's object graph. A Builder takes the Application; the constructor then
 * runs initialize and initialize2, which wire the network chain, the PreferenceUtil, and one
 * repository and one view-model provider per screen. inject(ObbeLorApp) gives the app a dispatcher
 * over a 79-entry map from screen class to subcomponent-builder provider. When a screen is
 * injected, the matching builder is seeded with the instance, checks the seed, and builds an Impl
 * whose inject method fills that instance's fields. Impls keep no state of their own and read the
 * outer provider fields, so every one of those fields must be set before the first injection.
 */
package com.obbelor.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import com.obbelor.ObbeLorApp;
import com.obbelor.ObbeLorApp_MembersInjector;
import com.obbelor.api.ApiService;
import com.obbelor.di.base.ViewModelFactory;
import com.obbelor.di.base.ViewModelFactory_Factory;
import com.obbelor.ui.MainActivity;
import com.obbelor.ui.MainActivityRepository;
import com.obbelor.ui.MainActivityRepository_Factory;
import com.obbelor.ui.MainActivityViewModel;
import com.obbelor.ui.MainActivityViewModel_Factory;
import com.obbelor.ui.MainActivity_MembersInjector;
import com.obbelor.ui.SplashActivity;
import com.obbelor.ui.SplashActivity_MembersInjector;
import com.obbelor.ui.audio.AudioActivity;
import com.obbelor.ui.audio.newaudio.NewAudioFragment;
import com.obbelor.ui.audio.newaudio.NewAudioFragmentVM;
import com.obbelor.ui.audio.newaudio.NewAudioFragmentVM_Factory;
import com.obbelor.ui.audio.newaudio.NewAudioRepository;
import com.obbelor.ui.audio.newaudio.NewAudioRepository_Factory;
import com.obbelor.ui.audio.recommendedaudio.RecommendedAudioFragment;
import com.obbelor.ui.audio.recommendedaudio.RecommendedAudioFragmentVM;
import com.obbelor.ui.audio.recommendedaudio.RecommendedAudioFragmentVM_Factory;
import com.obbelor.ui.audio.recommendedaudio.RecommendedAudioRepository;
import com.obbelor.ui.audio.recommendedaudio.RecommendedAudioRepository_Factory;
import com.obbelor.ui.audio.trendingaudio.TrendingAudioFragment;
import com.obbelor.ui.audio.trendingaudio.TrendingAudioFragmentVM;
import com.obbelor.ui.audio.trendingaudio.TrendingAudioFragmentVM_Factory;
import com.obbelor.ui.audio.trendingaudio.TrendingAudioRepository;
import com.obbelor.ui.audio.trendingaudio.TrendingAudioRepository_Factory;
import com.obbelor.ui.base.BaseContentActivity_MembersInjector;
import com.obbelor.ui.base.BaseFragment_MembersInjector;
import com.obbelor.ui.base.DaggerActivity_MembersInjector;
import com.obbelor.ui.blog.BlogActivity;
import com.obbelor.ui.comment.CommentActivity;
import com.obbelor.ui.comment.CommentFragment;
import com.obbelor.ui.comment.CommentFragmentViewModel;
import com.obbelor.ui.comment.CommentFragmentViewModel_Factory;
import com.obbelor.ui.comment.CommentFragment_MembersInjector;
import com.obbelor.ui.comment.CommentRepository;
import com.obbelor.ui.comment.CommentRepository_Factory;
import com.obbelor.ui.contest.ContestActivity;
import com.obbelor.ui.contest.ContestActivityRepository_Factory;
import com.obbelor.ui.contest.ContestActivityViewModel;
import com.obbelor.ui.contest.ContestActivityViewModel_Factory;
import com.obbelor.ui.contest.OnGoingContestActvity;
import com.obbelor.ui.contest.OnGoingContestFragment;
import com.obbelor.ui.contest.OnGoingContestRepository_Factory;
import com.obbelor.ui.contest.OnGoingContestViewModel;
import com.obbelor.ui.contest.OnGoingContestViewModel_Factory;
import com.obbelor.ui.contest.PastContestFragment;
import com.obbelor.ui.contest.PastContestRepository_Factory;
import com.obbelor.ui.contest.PastContestViewModel;
import com.obbelor.ui.contest.PastContestViewModel_Factory;
import com.obbelor.ui.contest.WriteTopicSelectionActivity;
import com.obbelor.ui.contest.contestdetail.ContestDetail;
import com.obbelor.ui.contest.contestdetail.ContestDetailRepository_Factory;
import com.obbelor.ui.contest.contestdetail.ContestDetailViewModel;
import com.obbelor.ui.contest.contestdetail.ContestDetailViewModel_Factory;
import com.obbelor.ui.contest.contestdetail.ContestDetail_MembersInjector;
import com.obbelor.ui.feed.recommended.RecommendedFeedFragment;
import com.obbelor.ui.feed.recommended.RecommendedFeedFragmentVM;
import com.obbelor.ui.feed.recommended.RecommendedFeedFragmentVM_Factory;
import com.obbelor.ui.feed.recommended.RecommendedFeedRepository;
import com.obbelor.ui.feed.recommended.RecommendedFeedRepository_Factory;
import com.obbelor.ui.feed.viewall.ViewAllActvity;
import com.obbelor.ui.feed.viewall.ViewAllFragment;
import com.obbelor.ui.feed.viewall.ViewAllRepository_Factory;
import com.obbelor.ui.feed.viewall.ViewAllViewModel;
import com.obbelor.ui.feed.viewall.ViewAllViewModel_Factory;
import com.obbelor.ui.fullscreen_photo.FullscreenPhotoActvity;
import com.obbelor.ui.genres_and_tags.GenresAndTagsActvity;
import com.obbelor.ui.genres_and_tags.GenresAndTagsFragment;
import com.obbelor.ui.genres_and_tags.GenresAndTagsRepository_Factory;
import com.obbelor.ui.genres_and_tags.GenresAndTagsViewModel;
import com.obbelor.ui.genres_and_tags.GenresAndTagsViewModel_Factory;
import com.obbelor.ui.globalsearch.GlobalSearchActivity;
import com.obbelor.ui.globalsearch.GlobalSearchRepository_Factory;
import com.obbelor.ui.globalsearch.GlobalSearchViewModel;
import com.obbelor.ui.globalsearch.GlobalSearchViewModel_Factory;
import com.obbelor.ui.library.LibraryFragment;
import com.obbelor.ui.library.LibraryFragmentRepository;
import com.obbelor.ui.library.LibraryFragmentRepository_Factory;
import com.obbelor.ui.library.LibraryFragmentVM;
import com.obbelor.ui.library.LibraryFragmentVM_Factory;
import com.obbelor.ui.notification.NotificationFragment;
import com.obbelor.ui.notification.NotificationRepository;
import com.obbelor.ui.notification.NotificationRepository_Factory;
import com.obbelor.ui.notification.NotificationVM;
import com.obbelor.ui.notification.NotificationVM_Factory;
import com.obbelor.ui.poem.PoemActivity;
import com.obbelor.ui.poem.latest.NewPoem;
import com.obbelor.ui.poem.latest.NewPoemRepository_Factory;
import com.obbelor.ui.poem.latest.NewPoemViewModel;
import com.obbelor.ui.poem.latest.NewPoemViewModel_Factory;
import com.obbelor.ui.poem.recommended.RecommendedPoem;
import com.obbelor.ui.poem.recommended.RecommendedPoemRepository_Factory;
import com.obbelor.ui.poem.recommended.RecommendedPoemViewModel;
import com.obbelor.ui.poem.recommended.RecommendedPoemViewModel_Factory;
import com.obbelor.ui.poem.trending.TrendingPoem;
import com.obbelor.ui.poem.trending.TrendingPoemRepository_Factory;
import com.obbelor.ui.poem.trending.TrendingPoemViewModel;
import com.obbelor.ui.poem.trending.TrendingPoemViewModel_Factory;
import com.obbelor.ui.quote.QuoteActivity;
import com.obbelor.ui.quote.newquote.NewQuoteFragment;
import com.obbelor.ui.quote.newquote.NewQuoteFragmentVM;
import com.obbelor.ui.quote.newquote.NewQuoteFragmentVM_Factory;
import com.obbelor.ui.quote.newquote.NewQuoteRepository;
import com.obbelor.ui.quote.newquote.NewQuoteRepository_Factory;
import com.obbelor.ui.quote.quotedetail.QuoteDetailActivity;
import com.obbelor.ui.quote.quotedetail.QuoteDetailActivity_MembersInjector;
import com.obbelor.ui.quote.quotedetail.QuoteDetailFragment;
import com.obbelor.ui.quote.quotedetail.QuoteDetailRepository;
import com.obbelor.ui.quote.quotedetail.QuoteDetailRepository_Factory;
import com.obbelor.ui.quote.quotedetail.QuoteDetailViewModel;
import com.obbelor.ui.quote.quotedetail.QuoteDetailViewModel_Factory;
import com.obbelor.ui.quote.recommendedquote.RecommendedQuoteFragment;
import com.obbelor.ui.quote.recommendedquote.RecommendedQuoteFragmentVM;
import com.obbelor.ui.quote.recommendedquote.RecommendedQuoteFragmentVM_Factory;
import com.obbelor.ui.quote.recommendedquote.RecommendedQuoteRepository;
import com.obbelor.ui.quote.recommendedquote.RecommendedQuoteRepository_Factory;
import com.obbelor.ui.quote.trendingquote.TrendingQuoteFragment;
import com.obbelor.ui.quote.trendingquote.TrendingQuoteFragmentVM;
import com.obbelor.ui.quote.trendingquote.TrendingQuoteFragmentVM_Factory;
import com.obbelor.ui.quote.trendingquote.TrendingQuoteRepository;
import com.obbelor.ui.quote.trendingquote.TrendingQuoteRepository_Factory;
import com.obbelor.ui.reader.ReaderActivity;
import com.obbelor.ui.reader.ReaderActivityViewModel;
import com.obbelor.ui.reader.ReaderActivityViewModel_Factory;
import com.obbelor.ui.reader.ReaderActivity_MembersInjector;
import com.obbelor.ui.reader.ReaderRepository;
import com.obbelor.ui.reader.ReaderRepository_Factory;
import com.obbelor.ui.story.StoryActivity;
import com.obbelor.ui.story.newstory.NewStoryFragment;
import com.obbelor.ui.story.newstory.NewStoryRepository_Factory;
import com.obbelor.ui.story.newstory.NewStoryViewModel;
import com.obbelor.ui.story.newstory.NewStoryViewModel_Factory;
import com.obbelor.ui.story.recommendedstroy.RecommendedStoryFragment;
import com.obbelor.ui.story.recommendedstroy.RecommendedStoryRepository_Factory;
import com.obbelor.ui.story.recommendedstroy.RecommendedStoryViewModel;
import com.obbelor.ui.story.recommendedstroy.RecommendedStoryViewModel_Factory;
import com.obbelor.ui.story.trendingstory.TrendingStoryFragment;
import com.obbelor.ui.story.trendingstory.TrendingStoryRepository_Factory;
import com.obbelor.ui.story.trendingstory.TrendingStoryViewModel;
import com.obbelor.ui.story.trendingstory.TrendingStoryViewModel_Factory;
import com.obbelor.ui.user.LoginFlowActivity;
import com.obbelor.ui.user.LoginFlowActivity_MembersInjector;
import com.obbelor.ui.user.badges.BadgesActvity;
import com.obbelor.ui.user.badges.BadgesFragment;
import com.obbelor.ui.user.badges.BadgesRepository_Factory;
import com.obbelor.ui.user.badges.BadgesViewModel;
import com.obbelor.ui.user.badges.BadgesViewModel_Factory;
import com.obbelor.ui.user.badges.detail.BadgeDetailActvity;
import com.obbelor.ui.user.badges.reader_writer.RWBadgesFragment;
import com.obbelor.ui.user.editprofile.EditProfileActivity;
import com.obbelor.ui.user.editprofile.EditProfileFragment;
import com.obbelor.ui.user.editprofile.EditProfileFragment_MembersInjector;
import com.obbelor.ui.user.editprofile.EditProfileRepository;
import com.obbelor.ui.user.editprofile.EditProfileRepository_Factory;
import com.obbelor.ui.user.editprofile.EditProfileViewModel;
import com.obbelor.ui.user.editprofile.EditProfileViewModel_Factory;
import com.obbelor.ui.user.email_verification.EmailVerificationActvity;
import com.obbelor.ui.user.email_verification.EmailVerificationFragment;
import com.obbelor.ui.user.email_verification.EmailVerificationRepository_Factory;
import com.obbelor.ui.user.email_verification.EmailVerificationViewModel;
import com.obbelor.ui.user.email_verification.EmailVerificationViewModel_Factory;
import com.obbelor.ui.user.followersfollowing.FollowersFollowingActvity;
import com.obbelor.ui.user.followersfollowing.FollowersFollowingFragment;
import com.obbelor.ui.user.followersfollowing.FollowersFollowingRepository_Factory;
import com.obbelor.ui.user.followersfollowing.FollowersFollowingViewModel;
import com.obbelor.ui.user.followersfollowing.FollowersFollowingViewModel_Factory;
import com.obbelor.ui.user.forgotpassword.ForgotPasswordRepository;
import com.obbelor.ui.user.forgotpassword.ForgotPasswordRepository_Factory;
import com.obbelor.ui.user.forgotpassword.ForgotPasswordVM;
import com.obbelor.ui.user.forgotpassword.ForgotPasswordVM_Factory;
import com.obbelor.ui.user.login.ForgotPasswordFragment;
import com.obbelor.ui.user.login.LoginFragment;
import com.obbelor.ui.user.login.LoginFragmentVM;
import com.obbelor.ui.user.login.LoginFragmentVM_Factory;
import com.obbelor.ui.user.login.LoginRepository;
import com.obbelor.ui.user.login.LoginRepository_Factory;
import com.obbelor.ui.user.postlogininfo.CollectUserInfoActivityRepository;
import com.obbelor.ui.user.postlogininfo.CollectUserInfoActivityRepository_Factory;
import com.obbelor.ui.user.postlogininfo.CollectUserInfoActivityVM;
import com.obbelor.ui.user.postlogininfo.CollectUserInfoActivityVM_Factory;
import com.obbelor.ui.user.postlogininfo.CollectUserInformationActivity;
import com.obbelor.ui.user.postlogininfo.CollectUserInformationActivity_MembersInjector;
import com.obbelor.ui.user.profile.ProfileActivity;
import com.obbelor.ui.user.profile.ProfileActivityViewModel;
import com.obbelor.ui.user.profile.ProfileActivityViewModel_Factory;
import com.obbelor.ui.user.profile.ProfileFragment;
import com.obbelor.ui.user.profile.ProfileFragment_MembersInjector;
import com.obbelor.ui.user.profile.ProfileRepository;
import com.obbelor.ui.user.profile.ProfileRepository_Factory;
import com.obbelor.ui.user.signup.SignupFragment;
import com.obbelor.ui.user.signup.SignupFragmentVM;
import com.obbelor.ui.user.signup.SignupFragmentVM_Factory;
import com.obbelor.ui.user.signup.SignupRepository;
import com.obbelor.ui.user.signup.SignupRepository_Factory;
import com.obbelor.ui.user.submitted.SubmittedFragment;
import com.obbelor.ui.user.submitted.SubmittedRepository_Factory;
import com.obbelor.ui.user.submitted.SubmittedViewModel;
import com.obbelor.ui.user.submitted.SubmittedViewModel_Factory;
import com.obbelor.ui.user.work.UsersWorkActivity;
import com.obbelor.ui.user.work.UsersWorkActivityViewModel;
import com.obbelor.ui.user.work.UsersWorkActivityViewModel_Factory;
import com.obbelor.ui.user.work.UsersWorkRepository;
import com.obbelor.ui.user.work.UsersWorkRepository_Factory;
import com.obbelor.ui.user.work.audios.UsersAudiosFragment;
import com.obbelor.ui.user.work.certificate.CertificateFragment;
import com.obbelor.ui.user.work.certificate.CertificateRepository_Factory;
import com.obbelor.ui.user.work.certificate.CertificateViewModel;
import com.obbelor.ui.user.work.certificate.CertificateViewModel_Factory;
import com.obbelor.ui.user.work.poems.UsersPoemsFragment;
import com.obbelor.ui.user.work.purchased.PurchasedActivity;
import com.obbelor.ui.user.work.purchased.PurchasedFragment;
import com.obbelor.ui.user.work.purchased.PurchasedRepository;
import com.obbelor.ui.user.work.purchased.PurchasedRepository_Factory;
import com.obbelor.ui.user.work.purchased.PurchasedViewModel;
import com.obbelor.ui.user.work.purchased.PurchasedViewModel_Factory;
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReader;
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReaderRepository;
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReaderRepository_Factory;
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReaderViewModel;
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReaderViewModel_Factory;
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReader_Trial;
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReader_Trial_New;
import com.obbelor.ui.user.work.quotes.UsersQuotesFragment;
import com.obbelor.ui.user.work.stories.UsersStoriesFragment;
import com.obbelor.ui.write.CroppingImageActivity;
import com.obbelor.ui.write.WritingLanguageSelection;
import com.obbelor.ui.write.WritingLanguageSelectionRepository_Factory;
import com.obbelor.ui.write.WritingLanguageSelectionViewModel;
import com.obbelor.ui.write.WritingLanguageSelectionViewModel_Factory;
import com.obbelor.ui.write.drafts.DraftsActvity;
import com.obbelor.ui.write.drafts.DraftsFragment;
import com.obbelor.ui.write.drafts.DraftsRepository_Factory;
import com.obbelor.ui.write.drafts.DraftsViewModel;
import com.obbelor.ui.write.drafts.DraftsViewModel_Factory;
import com.obbelor.ui.write.editor.EditorActivity;
import com.obbelor.ui.write.editor.EditorActivity_MembersInjector;
import com.obbelor.ui.write.editor.EditorRepository;
import com.obbelor.ui.write.editor.EditorRepository_Factory;
import com.obbelor.ui.write.editor.EditorViewModel;
import com.obbelor.ui.write.editor.EditorViewModel_Factory;
import com.obbelor.ui.write.genreselection.GenreSelection;
import com.obbelor.ui.write.selectcover.CoverConfirmationPage;
import com.obbelor.ui.write.selectcover.SelectCover;
import com.obbelor.ui.write.selectcover.SelectCoverRepository_Factory;
import com.obbelor.ui.write.selectcover.SelectCoverViewModel;
import com.obbelor.ui.write.selectcover.SelectCoverViewModel_Factory;
import com.obbelor.ui.write.submit.SubmitActivity;
import com.obbelor.ui.write.submit.SubmitActivity_MembersInjector;
import com.obbelor.ui.write.submit.SubmitRepository_Factory;
import com.obbelor.ui.write.submit.SubmitViewModel;
import com.obbelor.ui.write.submit.SubmitViewModel_Factory;
import com.obbelor.ui.write.tag.CreateTags;
import com.obbelor.ui.write.topic_selection.WriteTopicSelection;
import com.obbelor.ui.write.topic_selection.WriteTopicSelectionRepository;
import com.obbelor.ui.write.topic_selection.WriteTopicSelectionRepository_Factory;
import com.obbelor.ui.write.topic_selection.WriteTopicSelectionViewModel;
import com.obbelor.ui.write.topic_selection.WriteTopicSelectionViewModel_Factory;
import com.obbelor.utils.HttpInterceptor_Factory;
import com.obbelor.utils.NetworkChangeReceiver;
import com.obbelor.utils.PreferenceUtil;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Provider fields that the component uses to build its dependency graph,
 * covering activities, fragments, repositories and view model factories.
 *
 * Application-wide component. It keeps one Provider per activity or fragment subcomponent builder,
 * plus a repository provider and a view model factory for each screen's view model.
 *
 * Root component behind AppComponent. It keeps one subcomponent-builder provider per injectable
 * screen and dispatches member injection by exact runtime class. A screen is only injectable once
 * it has both a provider field here and a matching entry in the map below.
 *
 * Root component of the app. It holds one provider per screen builder plus the shared network and
 * storage providers. Scoping is decided here: anything wrapped in DoubleCheck is one per component
 * instance, everything else is rebuilt on each get().
 *
 * Holds every repository and ViewModel provider of the app. All of them are wired to the shared
 * ApiService and PreferenceUtil providers and exposed through one ViewModel factory keyed by
 * class.
 *
 * Component that fills injected fields of the app, activities and fragments. Each nested Impl
 * handles one target class and each Builder checks its seed before building.
 *
 * Holds the subcomponent implementations and builders that wire activities and
 * fragments to their member injectors.
 *
 * Holds the app-wide providers. Each nested Builder and Impl pair serves exactly one activity or
 * fragment class, and every Impl reads its dependencies back through DaggerAppComponent.this, so
 * no Impl has state of its own.
 *
 * Root component. Every inner subcomponent reads the two provider fields below through
 * DaggerAppComponent.this, so they must be assigned before any activity or fragment is injected.
 *
 * Root component: each nested Builder/Impl pair serves one activity or fragment type. Activities
 * get a fragment injector plus their base members; fragments get only the view-model factory.
 *
 * Root component holding the app-wide providers, plus one builder and implementation pair for each
 * activity and fragment it can inject.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Registered under MainActivity.class. The Impl it leads to sets five members, more than any
   * other screen here: the fragment injector, the view-model factory, PreferenceUtil,
   * NetworkChangeReceiver and a directly built MainActivityViewModel.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * Registered under LoginFlowActivity.class. Besides the two base activity members, its Impl sets
   * PreferenceUtil through LoginFlowActivity_MembersInjector.
   */
  private Provider<ActivityModule_ContributeLoginActivity.LoginFlowActivitySubcomponent.Builder>
      loginFlowActivitySubcomponentBuilderProvider;

  /**
   * Registered under BlogActivity.class. BlogActivity is one of five screens that also get the
   * shared NetworkChangeReceiver through BaseContentActivity_MembersInjector; the others are the
   * Poem, Story, Audio and Quote activities.
   */
  private Provider<ActivityModule_ContributeBlogActivity.BlogActivitySubcomponent.Builder>
      blogActivitySubcomponentBuilderProvider;

  /**
   * Registered under PoemActivity.class. Its Impl adds the scoped NetworkChangeReceiver after the
   * fragment injector and the factory.
   */
  private Provider<ActivityModule_ContributePoemActivity.PoemActivitySubcomponent.Builder>
      poemActivitySubcomponentBuilderProvider;

  /**
   * Registered under ReaderActivity.class. Its Impl also sets PreferenceUtil, through the
   * injectPreferenceUtil method rather than an injectMPreferenceUtil one.
   */
  private Provider<ActivityModule_ContributeReaderActivity.ReaderActivitySubcomponent.Builder>
      readerActivitySubcomponentBuilderProvider;

  /**
   * Registered under FullscreenPhotoActvity.class. Its Impl sets only the two members that every
   * DaggerActivity-based screen here receives.
   */
  private Provider<ActivityModule_ContributeFullscreenPhotoActvity
      .FullscreenPhotoActvitySubcomponent.Builder>
      fullscreenPhotoActvitySubcomponentBuilderProvider;

  /**
   * Registered under PdfReader.class alone. The dispatcher matches exact classes, so
   * PdfReader_Trial and PdfReader_Trial_New each need their own field and map entry below.
   */
  private Provider<ActivityModule_ContributePdfReader.PdfReaderSubcomponent.Builder>
      pdfReaderSubcomponentBuilderProvider;

  /**
   * Separate key for PdfReader_Trial. It is not reached through the PdfReader entry, whatever the
   * relation between the two classes.
   */
  private Provider<ActivityModule_ContributePdfReader_Trial.PdfReader_TrialSubcomponent.Builder>
      pdfReader_TrialSubcomponentBuilderProvider;

  /**
   * Separate key for PdfReader_Trial_New. Its Impl injects the same two base activity members as
   * the other two readers.
   */
  private Provider<ActivityModule_ContributePdfReader_Trial_New.PdfReader_Trial_NewSubcomponent.Builder>
      pdfReader_Trial_NewSubcomponentBuilderProvider;

  /**
   * Registered under ContestActivity.class. Its Impl sets only the fragment injector and the
   * view-model factory.
   */
  private Provider<ActivityModule_ContributeContestActivity.ContestActivitySubcomponent.Builder>
      contestActivitySubcomponentBuilderProvider;

  /**
   * Registered under OnGoingContestActvity.class. This is distinct from the OnGoingContestFragment
   * key held in onGoingContestFragmentSubcomponentBuilderProvider.
   */
  private Provider<ActivityModule_ContributeOnGoingContestActvity.OnGoingContestActvitySubcomponent.Builder>
      onGoingContestActvitySubcomponentBuilderProvider;

  /**
   * Registered under ContestDetail.class. Its Impl adds PreferenceUtil through
   * ContestDetail_MembersInjector.
   */
  private Provider<ActivityModule_ContributeContestDetail.ContestDetailSubcomponent.Builder>
      contestDetailSubcomponentBuilderProvider;

  /**
   * Registered under DraftsActvity.class. Its builder checks the seed with an explicit null test
   * instead of Preconditions.
   */
  private Provider<ActivityModule_ContributeDraftsActvity.DraftsActvitySubcomponent.Builder>
      draftsActvitySubcomponentBuilderProvider;

  /**
   * Registered under DraftsFragment.class. Its Impl sets the view-model factory through
   * BaseFragment_MembersInjector.
   */
  private Provider<ActivityModule_ContributeDraftsFragment.DraftsFragmentSubcomponent.Builder>
      draftsFragmentSubcomponentBuilderProvider;

  /**
   * Registered under PurchasedActivity.class. Its Impl sets only the two base activity members.
   */
  private Provider<ActivityModule_ContributePurchasedActivity.PurchasedActivitySubcomponent.Builder>
      purchasedActivitySubcomponentBuilderProvider;

  /**
   * Registered under PurchasedFragment.class. Its builder throws its own IllegalStateException
   * when no seed is set.
   */
  private Provider<ActivityModule_ContributePurchasedFragment.PurchasedFragmentSubcomponent.Builder>
      purchasedFragmentSubcomponentBuilderProvider;

  /**
   * Registered under NotificationFragment.class. The fragment receives the factory, which can
   * build NotificationVM over the scoped NotificationRepository.
   */
  private Provider<ActivityModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder>
      notificationFragmentSubcomponentBuilderProvider;

  /**
   * Registered under ProfileActivity.class. The activity gets the fragment injector and the
   * factory, but no PreferenceUtil; only ProfileFragment gets that.
   */
  private Provider<ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Builder>
      profileActivitySubcomponentBuilderProvider;

  /**
   * Registered under ProfileFragment.class. Its Impl adds PreferenceUtil after the factory.
   */
  private Provider<ActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>
      profileFragmentSubcomponentBuilderProvider;

  /**
   * Registered under LoginFragment.class. Its Impl sets only the view-model factory.
   */
  private Provider<ActivityModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>
      loginFragmentSubcomponentBuilderProvider;

  /**
   * Registered under ForgotPasswordFragment.class, which lives in the login package while
   * ForgotPasswordVM lives in the forgotpassword package.
   */
  private Provider<ActivityModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder>
      forgotPasswordFragmentSubcomponentBuilderProvider;

  /**
   * Registered under EmailVerificationActvity.class. Its Impl sets the two base activity members.
   */
  private Provider<ActivityModule_ContributeEmailVerificationActvity.EmailVerificationActvitySubcomponent.Builder>
      emailVerificationActvitySubcomponentBuilderProvider;

  /**
   * Registered under EmailVerificationFragment.class. Its Impl sets the view-model factory only.
   */
  private Provider<ActivityModule_ContributeEmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder>
      emailVerificationFragmentSubcomponentBuilderProvider;

  /**
   * Registered under NewStoryFragment.class. Its Impl sets only the view-model factory.
   */
  private Provider<ActivityModule_ContributeNewStoryFragment.NewStoryFragmentSubcomponent.Builder>
      newStoryFragmentSubcomponentBuilderProvider;

  /**
   * Registered under CreateTags.class. Its builder still demands a non-null seed before build()
   * succeeds.
   */
  private Provider<ActivityModule_ContributeCreateTagActivity.CreateTagsSubcomponent.Builder>
      createTagsSubcomponentBuilderProvider;

  /**
   * Registered under NewPoem.class. The Impl treats the class as a fragment and uses
   * BaseFragment_MembersInjector.
   */
  private Provider<ActivityModule_ContributeNewPoemFragment.NewPoemSubcomponent.Builder>
      newPoemSubcomponentBuilderProvider;

  /**
   * Registered under QuoteActivity.class. Its Impl adds the NetworkChangeReceiver through
   * BaseContentActivity_MembersInjector.
   */
  private Provider<ActivityModule_ContributeQuoteActivity.QuoteActivitySubcomponent.Builder>
      quoteActivitySubcomponentBuilderProvider;

  /**
   * Registered under QuoteDetailActivity.class. Its Impl adds PreferenceUtil after the two base
   * activity members.
   */
  private Provider<ActivityModule_ContributeQuoteDetailActivity.QuoteDetailActivitySubcomponent.Builder>
      quoteDetailActivitySubcomponentBuilderProvider;

  /**
   * Registered under QuoteDetailFragment.class. Its Impl sets the view-model factory only.
   */
  private Provider<ActivityModule_ContributeQuoteDetailFragment.QuoteDetailFragmentSubcomponent.Builder>
      quoteDetailFragmentSubcomponentBuilderProvider;

  /**
   * Registered under BadgesActvity.class. Its builder uses an explicit null check on the seed.
   */
  private Provider<ActivityModule_ContributeBadgesActvity.BadgesActvitySubcomponent.Builder>
      badgesActvitySubcomponentBuilderProvider;

  /**
   * Registered under BadgesFragment.class. Its Impl sets the view-model factory only.
   */
  private Provider<ActivityModule_ContributeBadgesFragment.BadgesFragmentSubcomponent.Builder>
      badgesFragmentSubcomponentBuilderProvider;

  /**
   * Registered under BadgeDetailActvity.class. Its Impl sets the two base activity members.
   */
  private Provider<ActivityModule_ContributeBadgeDetailActvity.BadgeDetailActvitySubcomponent.Builder>
      badgeDetailActvitySubcomponentBuilderProvider;

  /**
   * Registered under GenreSelection.class. Its builder requires the seed like every other builder
   * here.
   */
  private Provider<ActivityModule_ContributeGenreSelectionActivity.GenreSelectionSubcomponent.Builder>
      genreSelectionSubcomponentBuilderProvider;

  /**
   * Registered under CollectUserInformationActivity.class. Its Impl adds PreferenceUtil as a third
   * member.
   */
  private Provider<ActivityModule_ContributeCollectUserInformationActivity.CollectUserInformationActivitySubcomponent.Builder>
      collectUserInformationActivitySubcomponentBuilderProvider;

  /**
   * Registered under CroppingImageActivity.class. Its Impl sets the two base activity members.
   */
  private Provider<ActivityModule_ContributeCroppingImageActivity.CroppingImageActivitySubcomponent.Builder>
      croppingImageActivitySubcomponentBuilderProvider;

  /**
   * Registered under EditProfileActivity.class. The activity gets no PreferenceUtil;
   * EditProfileFragment does.
   */
  private Provider<ActivityModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Builder>
      editProfileActivitySubcomponentBuilderProvider;

  /**
   * Registered under EditProfileFragment.class. Its Impl adds PreferenceUtil through
   * EditProfileFragment_MembersInjector.
   */
  private Provider<ActivityModule_ContributeEditProfileFragment.EditProfileFragmentSubcomponent.Builder>
      editProfileFragmentSubcomponentBuilderProvider;

  /**
   * Registered under NewQuoteFragment.class. The fragment receives only the view-model factory.
   */
  private Provider<ActivityModule_ProvideNewQuoteFragment$app_release.NewQuoteFragmentSubcomponent.Builder>
      newQuoteFragmentSubcomponentBuilderProvider;

  /**
   * Registered under CoverConfirmationPage.class. The Impl treats the class as an activity and
   * uses DaggerActivity_MembersInjector.
   */
  private Provider<ActivityModule_ContributeCoverConfirmationPage.CoverConfirmationPageSubcomponent.Builder>
      coverConfirmationPageSubcomponentBuilderProvider;

  /**
   * Registered under GenresAndTagsActvity.class. Its builder uses an explicit null check on the
   * seed.
   */
  private Provider<ActivityModule_ContributeGenresAndTagsActvity.GenresAndTagsActvitySubcomponent.Builder>
      genresAndTagsActvitySubcomponentBuilderProvider;

  /**
   * Registered under GenresAndTagsFragment.class. Its Impl sets the view-model factory only.
   */
  private Provider<ActivityModule_ContributeGenresAndTagsFragment.GenresAndTagsFragmentSubcomponent.Builder>
      genresAndTagsFragmentSubcomponentBuilderProvider;

  /**
   * Registered under NewAudioFragment.class. Its Impl sets the view-model factory only.
   */
  private Provider<ActivityModule_ProvideNewAudioFragment$app_release.NewAudioFragmentSubcomponent.Builder>
      newAudioFragmentSubcomponentBuilderProvider;

  /**
   * Registered under RecommendedAudioFragment.class. Its Impl sets the view-model factory only.
   */
  private Provider<ActivityModule_ProvideRecommendedAudioFragment$app_release.RecommendedAudioFragmentSubcomponent.Builder>
      recommendedAudioFragmentSubcomponentBuilderProvider;

  /**
   * Registered under AudioActivity.class. Its Impl adds the NetworkChangeReceiver as a third
   * member.
   */
  private Provider<ActivityModule_ContributeAudioActivity.AudioActivitySubcomponent.Builder>
      audioActivitySubcomponentBuilderProvider;

  /**
   * Registered under EditorActivity.class even though the module is ContributeWrite. Its Impl adds
   * PreferenceUtil.
   */
  private Provider<ActivityModule_ContributeWrite.EditorActivitySubcomponent.Builder>
      editorActivitySubcomponentBuilderProvider;

  /**
   * Registered under LibraryFragment.class. Its Impl sets the view-model factory only.
   */
  private Provider<ActivityModule_ContributeLibraryFragment.LibraryFragmentSubcomponent.Builder>
      libraryFragmentSubcomponentBuilderProvider;

  /**
   * Registered under FollowersFollowingActvity.class. Its Impl sets the two base activity members.
   */
  private Provider<ActivityModule_ContributeFollowersFollowingActvity.FollowersFollowingActvitySubcomponent.Builder>
      followersFollowingActvitySubcomponentBuilderProvider;

  /**
   * Registered under FollowersFollowingFragment.class. Its Impl sets the view-model factory only.
   */
  private Provider<ActivityModule_ContributeFollowersFollowingFragment.FollowersFollowingFragmentSubcomponent.Builder>
      followersFollowingFragmentSubcomponentBuilderProvider;

  /**
   * Registered under RWBadgesFragment.class. Its Impl sets the view-model factory only.
   */
  private Provider<ActivityModule_ContributeRWBadgesFragment.RWBadgesFragmentSubcomponent.Builder>
      rWBadgesFragmentSubcomponentBuilderProvider;

  /**
   * Registered under CommentFragment.class. Its Impl adds PreferenceUtil after the factory.
   */
  private Provider<ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent.Builder>
      commentFragmentSubcomponentBuilderProvider;

  /**
   * Registered under CommentActivity.class. Its Impl sets the two base activity members.
   */
  private Provider<ActivityModule_ContributeCommentActivity.CommentActivitySubcomponent.Builder>
      commentActivitySubcomponentBuilderProvider;

  /**
   * Registered under CertificateFragment.class. Its Impl sets the view-model factory only.
   */
  private Provider<ActivityModule_ContributeCertificateFragment.CertificateFragmentSubcomponent.Builder>
      certificateFragmentSubcomponentBuilderProvider;

  /**
   * Registered under RecommendedFeedFragment.class. Its Impl sets the view-model factory only.
   */
  private Provider<ActivityModule_ContributeRecommendedFeedFragment.RecommendedFeedFragmentSubcomponent.Builder>
      recommendedFeedFragmentSubcomponentBuilderProvider;

  /**
   * Registered under GlobalSearchActivity.class. Its Impl sets the two base activity members.
   */
  private Provider<ActivityModule_ContributeGlobalSearchActivity.GlobalSearchActivitySubcomponent.Builder>
      globalSearchActivitySubcomponentBuilderProvider;

  /**
   * Registered under OnGoingContestFragment.class. The module type name begins
   * ContributeonGoingContest.
   */
  private Provider<ActivityModule_ContributeonGoingContest.OnGoingContestFragmentSubcomponent.Builder>
      onGoingContestFragmentSubcomponentBuilderProvider;

  /**
   * Registered under PastContestFragment.class. Its Impl sets the view-model factory only.
   */
  private Provider<ActivityModule_ContributePastContest.PastContestFragmentSubcomponent.Builder>
      pastContestFragmentSubcomponentBuilderProvider;

  /**
   * Assigned inside the ViewModelFactory_Factory call in initialize2, from a MapProviderFactory
   * over 46 class-to-provider entries. The map hands out providers rather than instances, so each
   * view model is built only when the factory asks for it.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * One ApiService per component. DoubleCheck caches the first result, so the OkHttp client
   * beneath it is built through this path once, even though the client's own factory is unscoped.
   * Every repository factory in this class takes this provider.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * Scoped with DoubleCheck and built from the Application. The HTTP interceptor, many view-model
   * factories, the select-cover repository and several Impls read it, and all of them see one
   * instance.
   */
  private Provider<PreferenceUtil> providePreferenceUtil$app_releaseProvider;

  /**
   * Wraps the Application given to the Builder, so get() returns that same object. Both the
   * Context and the PreferenceUtil providers are built from it.
   */
  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so every ForgotPasswordVM made by the factory shares one repository.
   */
  private Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

  /**
   * Unscoped. Each get() calls the AppModule cache method again with the scoped Context. Only the
   * OkHttp client factory takes it.
   */
  private AppModule_ProvideCacheFactory provideCacheProvider;

  /**
   * Unscoped. The OkHttp client factory is its only consumer.
   */
  private AppModule_ProvideHttpLoggingInterceptorFactory provideHttpLoggingInterceptorProvider;

  /**
   * Unscoped, but in this class it is read only by the ApiService factory, whose DoubleCheck
   * wrapper calls it a single time.
   */
  private AppModule_ProvideOkHttpClientFactory provideOkHttpClientProvider;

  /**
   * An unscoped factory, so each get() constructs a new ForgotPasswordVM around the shared scoped
   * repository.
   */
  private ForgotPasswordVM_Factory forgotPasswordVMProvider;

  /**
   * Wrapped in DoubleCheck. Each LoginFragmentVM instance receives the same LoginRepository.
   */
  private Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Wrapped in DoubleCheck and shared by every CommentFragmentViewModel.
   */
  private Provider<CommentRepository> commentRepositoryProvider;

  /**
   * Takes only the comment repository and no PreferenceUtil.
   */
  private CommentFragmentViewModel_Factory commentFragmentViewModelProvider;

  /**
   * Wrapped in DoubleCheck, so purchase data passes through one repository object.
   */
  private Provider<PurchasedRepository> purchasedRepositoryProvider;

  /**
   * Built from the purchased repository alone.
   */
  private PurchasedViewModel_Factory purchasedViewModelProvider;

  /**
   * Unscoped, so each new EmailVerificationViewModel gets a repository of its own.
   */
  private EmailVerificationRepository_Factory emailVerificationRepositoryProvider;

  /**
   * Takes the email-verification repository only.
   */
  private EmailVerificationViewModel_Factory emailVerificationViewModelProvider;

  /**
   * Unscoped, so each BadgesViewModel builds a fresh repository.
   */
  private BadgesRepository_Factory badgesRepositoryProvider;

  /**
   * Takes the badges repository plus PreferenceUtil.
   */
  private BadgesViewModel_Factory badgesViewModelProvider;

  /**
   * Unscoped, unlike most quote and audio repositories.
   */
  private NewStoryRepository_Factory newStoryRepositoryProvider;

  /**
   * Takes the new-story repository plus PreferenceUtil.
   */
  private NewStoryViewModel_Factory newStoryViewModelProvider;

  /**
   * Scoped with DoubleCheck and derived from the Application. The cache factory and the HTTP
   * interceptor factory both take it.
   */
  private Provider<Context> provideContext$app_releaseProvider;

  /**
   * Wrapped in DoubleCheck and shared by all ProfileActivityViewModel instances.
   */
  private Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Takes only the profile repository.
   */
  private ProfileActivityViewModel_Factory profileActivityViewModelProvider;

  /**
   * Scoped with DoubleCheck and built from AppModule with no other input. MainActivity and the
   * five BaseContentActivity screens all receive this one receiver.
   */
  private Provider<NetworkChangeReceiver> provideNetworkChangeReceiver$app_releaseProvider;

  /**
   * Unscoped. It is built from the scoped Context and PreferenceUtil and consumed only by the
   * OkHttp client factory.
   */
  private HttpInterceptor_Factory httpInterceptorProvider;

  /**
   * Takes only the PDF reader repository.
   */
  private PdfReaderViewModel_Factory pdfReaderViewModelProvider;

  /**
   * Unscoped repository for the contest activity view model.
   */
  private ContestActivityRepository_Factory contestActivityRepositoryProvider;

  /**
   * Takes only the contest repository.
   */
  private ContestActivityViewModel_Factory contestActivityViewModelProvider;

  /**
   * Unscoped, so each OnGoingContestViewModel gets a new repository.
   */
  private OnGoingContestRepository_Factory onGoingContestRepositoryProvider;

  /**
   * Unscoped repository for contest details.
   */
  private ContestDetailRepository_Factory contestDetailRepositoryProvider;

  /**
   * Takes only the contest-detail repository.
   */
  private ContestDetailViewModel_Factory contestDetailViewModelProvider;

  /**
   * Unscoped, created anew per DraftsViewModel.
   */
  private DraftsRepository_Factory draftsRepositoryProvider;

  /**
   * Takes the drafts repository plus PreferenceUtil.
   */
  private DraftsViewModel_Factory draftsViewModelProvider;

  /**
   * Wrapped in DoubleCheck and shared by every LibraryFragmentVM.
   */
  private Provider<LibraryFragmentRepository> libraryFragmentRepositoryProvider;

  /**
   * Unscoped repository for followers and following.
   */
  private FollowersFollowingRepository_Factory followersFollowingRepositoryProvider;

  /**
   * Takes the followers repository plus PreferenceUtil.
   */
  private FollowersFollowingViewModel_Factory followersFollowingViewModelProvider;

  /**
   * Takes only the login repository.
   */
  private LoginFragmentVM_Factory loginFragmentVMProvider;

  /**
   * Takes only the library repository.
   */
  private LibraryFragmentVM_Factory libraryFragmentVMProvider;

  /**
   * Wrapped in DoubleCheck. Both the view-model factory and getMainActivityViewModel read it, so
   * both paths share one repository.
   */
  private Provider<MainActivityRepository> mainActivityRepositoryProvider;

  /**
   * Unscoped; each get() yields a new MainActivityViewModel.
   */
  private MainActivityViewModel_Factory mainActivityViewModelProvider;

  /**
   * Wrapped in DoubleCheck and shared across EditProfileViewModel instances.
   */
  private Provider<EditProfileRepository> editProfileRepositoryProvider;

  /**
   * Takes only the edit-profile repository.
   */
  private EditProfileViewModel_Factory editProfileViewModelProvider;

  /**
   * Wrapped in DoubleCheck and shared by every CollectUserInfoActivityVM.
   */
  private Provider<CollectUserInfoActivityRepository> collectUserInfoActivityRepositoryProvider;

  /**
   * Takes only the collect-user-info repository.
   */
  private CollectUserInfoActivityVM_Factory collectUserInfoActivityVMProvider;

  /**
   * Wrapped in DoubleCheck and shared by every NotificationVM.
   */
  private Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Takes only the notification repository.
   */
  private NotificationVM_Factory notificationVMProvider;

  /**
   * Unscoped, like the other poem repositories.
   */
  private NewPoemRepository_Factory newPoemRepositoryProvider;

  /**
   * Takes the new-poem repository plus PreferenceUtil.
   */
  private NewPoemViewModel_Factory newPoemViewModelProvider;

  /**
   * Wrapped in DoubleCheck; one PdfReaderRepository per component.
   */
  private Provider<PdfReaderRepository> pdfReaderRepositoryProvider;

  /**
   * Takes the scoped new-audio repository and no PreferenceUtil.
   */
  private NewAudioFragmentVM_Factory newAudioFragmentVMProvider;

  /**
   * Wrapped in DoubleCheck. It is assigned inside the NewAudioFragmentVM_Factory call in
   * initialize2.
   */
  private Provider<NewAudioRepository> newAudioRepositoryProvider;

  /**
   * Wrapped in DoubleCheck and shared by every EditorViewModel.
   */
  private Provider<EditorRepository> editorRepositoryProvider;

  /**
   * Takes only the editor repository.
   */
  private EditorViewModel_Factory editorViewModelProvider;

  /**
   * Unscoped, built anew per CertificateViewModel.
   */
  private CertificateRepository_Factory certificateRepositoryProvider;

  /**
   * Takes the certificate repository plus PreferenceUtil.
   */
  private CertificateViewModel_Factory certificateViewModelProvider;

  /**
   * Wrapped in DoubleCheck and shared by every RecommendedFeedFragmentVM.
   */
  private Provider<RecommendedFeedRepository> recommendedFeedRepositoryProvider;

  /**
   * Takes the feed repository plus PreferenceUtil.
   */
  private RecommendedFeedFragmentVM_Factory recommendedFeedFragmentVMProvider;

  /**
   * Unscoped repository for global search.
   */
  private GlobalSearchRepository_Factory globalSearchRepositoryProvider;

  /**
   * Takes only the search repository.
   */
  private GlobalSearchViewModel_Factory globalSearchViewModelProvider;

  /**
   * Wrapped in DoubleCheck, like the other two audio repositories.
   */
  private Provider<RecommendedAudioRepository> recommendedAudioRepositoryProvider;

  /**
   * Takes only the recommended-audio repository.
   */
  private RecommendedAudioFragmentVM_Factory recommendedAudioFragmentVMProvider;

  /**
   * Wrapped in DoubleCheck and shared by every QuoteDetailViewModel.
   */
  private Provider<QuoteDetailRepository> quoteDetailRepositoryProvider;

  /**
   * Takes the quote-detail repository plus PreferenceUtil.
   */
  private QuoteDetailViewModel_Factory quoteDetailViewModelProvider;

  /**
   * Unscoped repository for past contests.
   */
  private PastContestRepository_Factory pastContestRepositoryProvider;

  /**
   * Takes only the past-contest repository.
   */
  private PastContestViewModel_Factory pastContestViewModelProvider;

  /**
   * Takes only the unscoped on-going-contest repository.
   */
  private OnGoingContestViewModel_Factory onGoingContestViewModelProvider;

  /**
   * Unscoped repository for genres and tags.
   */
  private GenresAndTagsRepository_Factory genresAndTagsRepositoryProvider;

  /**
   * Takes the genres repository plus PreferenceUtil.
   */
  private GenresAndTagsViewModel_Factory genresAndTagsViewModelProvider;

  /**
   * Wrapped in DoubleCheck and shared by every ReaderActivityViewModel.
   */
  private Provider<ReaderRepository> readerRepositoryProvider;

  /**
   * Takes the reader repository plus PreferenceUtil.
   */
  private ReaderActivityViewModel_Factory readerActivityViewModelProvider;

  /**
   * Wrapped in DoubleCheck in initialize, ahead of its view-model factory.
   */
  private Provider<NewQuoteRepository> newQuoteRepositoryProvider;

  /**
   * Takes the new-quote repository plus PreferenceUtil.
   */
  private NewQuoteFragmentVM_Factory newQuoteFragmentVMProvider;

    /**
     * Registered under SelectCover.class. Its Impl sets the two base activity members.
     */
    private Provider<ActivityModule_ContributeSelectCover.SelectCoverSubcomponent.Builder> selectCoverSubcomponentBuilderProvider;

    /**
     * Registered under TrendingStoryFragment.class. Its Impl sets the view-model factory only.
     */
    private Provider<ActivityModule_ContributeTrendingStoryFragment.TrendingStoryFragmentSubcomponent.Builder> trendingStoryFragmentSubcomponentBuilderProvider;

    /**
     * Registered under TrendingQuoteFragment.class. Its Impl sets the view-model factory only.
     */
    private Provider<ActivityModule_ProvideTrendingQuoteFragment$app_release.TrendingQuoteFragmentSubcomponent.Builder> trendingQuoteFragmentSubcomponentBuilderProvider;

    /**
     * Registered under TrendingPoem.class, which is injected through BaseFragment_MembersInjector.
     */
    private Provider<ActivityModule_ContributeTrendingPoemFragment.TrendingPoemSubcomponent.Builder> trendingPoemSubcomponentBuilderProvider;

    /**
     * Registered under TrendingAudioFragment.class. Its Impl sets the view-model factory only.
     */
    private Provider<ActivityModule_ProvideTrendingAudioFragment$app_release.TrendingAudioFragmentSubcomponent.Builder> trendingAudioFragmentSubcomponentBuilderProvider;

    /**
     * Registered under RecommendedStoryFragment.class. Its Impl sets the view-model factory only.
     */
    private Provider<ActivityModule_ContributeRecommendedStoryFragment.RecommendedStoryFragmentSubcomponent.Builder> recommendedStoryFragmentSubcomponentBuilderProvider;

    /**
     * Registered under RecommendedQuoteFragment.class. Its Impl sets the view-model factory only.
     */
    private Provider<ActivityModule_ProvideRecommendedQuoteFragment$app_release.RecommendedQuoteFragmentSubcomponent.Builder> recommendedQuoteFragmentSubcomponentBuilderProvider;

    /**
     * Registered under RecommendedPoem.class, which is injected through
     * BaseFragment_MembersInjector.
     */
    private Provider<ActivityModule_ContributeRecommendedPoemFragment.RecommendedPoemSubcomponent.Builder> recommendedPoemSubcomponentBuilderProvider;

    /**
     * Registered under ViewAllFragment.class. Its Impl sets the view-model factory only.
     */
    private Provider<ActivityModule_ContributeViewAllFragment.ViewAllFragmentSubcomponent.Builder> viewAllFragmentSubcomponentBuilderProvider;

    /**
     * Registered under ViewAllActvity.class. Its Impl sets the two base activity members.
     */
    private Provider<ActivityModule_ContributeViewAllActvity.ViewAllActvitySubcomponent.Builder> viewAllActvitySubcomponentBuilderProvider;

    /**
     * Registered under StoryActivity.class. Its Impl adds the NetworkChangeReceiver.
     */
    private Provider<ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent.Builder> storyActivitySubcomponentBuilderProvider;

    /**
     * Registered under SplashActivity.class. Its Impl adds PreferenceUtil through
     * SplashActivity_MembersInjector.
     */
    private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

    /**
     * Scoped with DoubleCheck, so every Impl that injects a factory gets the same
     * ViewModelFactory. It is assigned in initialize2 only after all 46 view-model providers
     * exist.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Registered under WritingLanguageSelection.class. That class is injected as an activity.
     */
    private Provider<ActivityModule_ContributeWritingLanguageActivity.WritingLanguageSelectionSubcomponent.Builder> writingLanguageSelectionSubcomponentBuilderProvider;

    /**
     * Registered under WriteTopicSelectionActivity.class. This is a different key from
     * WriteTopicSelection.class, which is injected as a fragment.
     */
    private Provider<ActivityModule_ContributeWriteTopicSelectionActivity.WriteTopicSelectionActivitySubcomponent.Builder> writeTopicSelectionActivitySubcomponentBuilderProvider;

    /**
     * Registered under SubmitActivity.class, with a module named ContributeFillWriteDetail. Its
     * Impl adds PreferenceUtil.
     */
    private Provider<ActivityModule_ContributeFillWriteDetail.SubmitActivitySubcomponent.Builder> submitActivitySubcomponentBuilderProvider;

    /**
     * Registered under UsersWorkActivity.class. Its Impl sets the two base activity members.
     */
    private Provider<ActivityModule_ContributeUsersWorkActivity.UsersWorkActivitySubcomponent.Builder> usersWorkActivitySubcomponentBuilderProvider;

    /**
     * Registered under SubmittedFragment.class. Its builder checks the seed with an explicit null
     * test.
     */
    private Provider<ActivityModule_ContributeSubmittedFragment.SubmittedFragmentSubcomponent.Builder> submittedFragmentSubcomponentBuilderProvider;

    /**
     * Registered under UsersStoriesFragment.class. Its Impl sets the view-model factory only.
     */
    private Provider<ActivityModule_ContributeUsersStoriesFragment.UsersStoriesFragmentSubcomponent.Builder> usersStoriesFragmentSubcomponentBuilderProvider;

    /**
     * Registered under UsersPoemsFragment.class. Its Impl sets the view-model factory only.
     */
    private Provider<ActivityModule_ContributeUsersPoemsFragment.UsersPoemsFragmentSubcomponent.Builder> usersPoemsFragmentSubcomponentBuilderProvider;

    /**
     * Registered under UsersQuotesFragment.class. Its Impl sets the view-model factory only.
     */
    private Provider<ActivityModule_ContributeUsersQuotesFragment.UsersQuotesFragmentSubcomponent.Builder> usersQuotesFragmentSubcomponentBuilderProvider;

    /**
     * Registered under UsersAudiosFragment.class. Its Impl sets the view-model factory only.
     */
    private Provider<ActivityModule_ContributeUsersAudiosFragment.UsersAudiosFragmentSubcomponent.Builder> usersAudiosFragmentSubcomponentBuilderProvider;

    /**
     * Registered under SignupFragment.class. Its Impl sets the view-model factory only.
     */
    private Provider<ActivityModule_ContributeSignUpFragment.SignupFragmentSubcomponent.Builder> signupFragmentSubcomponentBuilderProvider;

    /**
     * Registered under WriteTopicSelection.class, which is injected through
     * BaseFragment_MembersInjector.
     */
    private Provider<ActivityModule_ContributewirteTopicSelectionFragment.WriteTopicSelectionSubcomponent.Builder> writeTopicSelectionSubcomponentBuilderProvider;

    /**
     * Wrapped in DoubleCheck and shared by every SignupFragmentVM.
     */
    private Provider<SignupRepository> signupRepositoryProvider;

    /**
     * Takes only the signup repository.
     */
    private SignupFragmentVM_Factory signupFragmentVMProvider;

    /**
     * Wrapped in DoubleCheck in initialize.
     */
    private Provider<TrendingQuoteRepository> trendingQuoteRepositoryProvider;

    /**
     * Takes the trending-quote repository plus PreferenceUtil.
     */
    private TrendingQuoteFragmentVM_Factory trendingQuoteFragmentVMProvider;

    /**
     * Wrapped in DoubleCheck and shared by every WriteTopicSelectionViewModel.
     */
    private Provider<WriteTopicSelectionRepository> writeTopicSelectionRepositoryProvider;

    /**
     * Takes only the topic repository, with no PreferenceUtil.
     */
    private WriteTopicSelectionViewModel_Factory writeTopicSelectionViewModelProvider;

    /**
     * Unscoped repository for language selection.
     */
    private WritingLanguageSelectionRepository_Factory writingLanguageSelectionRepositoryProvider;

    /**
     * Takes only the language repository.
     */
    private WritingLanguageSelectionViewModel_Factory writingLanguageSelectionViewModelProvider;

    /**
     * Unscoped, built anew per SubmitViewModel.
     */
    private SubmitRepository_Factory submitRepositoryProvider;

    /**
     * Takes only the submit repository.
     */
    private SubmitViewModel_Factory submitViewModelProvider;

    /**
     * Unscoped repository for submitted work.
     */
    private SubmittedRepository_Factory submittedRepositoryProvider;

    /**
     * Takes the submitted repository plus PreferenceUtil.
     */
    private SubmittedViewModel_Factory submittedViewModelProvider;

    /**
     * Wrapped in DoubleCheck and shared by every TrendingAudioFragmentVM.
     */
    private Provider<TrendingAudioRepository> trendingAudioRepositoryProvider;

    /**
     * Takes only the trending-audio repository.
     */
    private TrendingAudioFragmentVM_Factory trendingAudioFragmentVMProvider;

    /**
     * Wrapped in DoubleCheck at the end of initialize, just before initialize2 uses it.
     */
    private Provider<RecommendedQuoteRepository> recommendedQuoteRepositoryProvider;

    /**
     * Takes the recommended-quote repository plus PreferenceUtil.
     */
    private RecommendedQuoteFragmentVM_Factory recommendedQuoteFragmentVMProvider;

    /**
     * Wrapped in DoubleCheck and shared by every UsersWorkActivityViewModel.
     */
    private Provider<UsersWorkRepository> usersWorkRepositoryProvider;

    /**
     * Takes the users-work repository plus PreferenceUtil.
     */
    private UsersWorkActivityViewModel_Factory usersWorkActivityViewModelProvider;

    /**
     * Unscoped, built anew per RecommendedStoryViewModel.
     */
    private RecommendedStoryRepository_Factory recommendedStoryRepositoryProvider;

    /**
     * Takes the recommended-story repository plus PreferenceUtil.
     */
    private RecommendedStoryViewModel_Factory recommendedStoryViewModelProvider;

    /**
     * Unscoped, built anew per RecommendedPoemViewModel.
     */
    private RecommendedPoemRepository_Factory recommendedPoemRepositoryProvider;

    /**
     * Takes the recommended-poem repository plus PreferenceUtil.
     */
    private RecommendedPoemViewModel_Factory recommendedPoemViewModelProvider;

    /**
     * Unscoped repository for the view-all screen.
     */
    private ViewAllRepository_Factory viewAllRepositoryProvider;

    /**
     * Takes the view-all repository plus PreferenceUtil.
     */
    private ViewAllViewModel_Factory viewAllViewModelProvider;

    /**
     * Unscoped. It is the only repository factory here that takes PreferenceUtil as well as
     * ApiService.
     */
    private SelectCoverRepository_Factory selectCoverRepositoryProvider;

    /**
     * Takes only the select-cover repository.
     */
    private SelectCoverViewModel_Factory selectCoverViewModelProvider;

    /**
     * Unscoped; assigned in initialize.
     */
    private TrendingStoryRepository_Factory trendingStoryRepositoryProvider;

    /**
     * Takes the trending-story repository plus PreferenceUtil.
     */
    private TrendingStoryViewModel_Factory trendingStoryViewModelProvider;

    /**
     * Unscoped; assigned at the start of the poem block in initialize2.
     */
    private TrendingPoemRepository_Factory trendingPoemRepositoryProvider;

    /**
     * Takes the trending-poem repository plus PreferenceUtil.
     */
    private TrendingPoemViewModel_Factory trendingPoemViewModelProvider;

  /**
   * The order is fixed. initialize2 passes provideApiServiceProvider and the PreferenceUtil
   * provider, both assigned in initialize, into factories that keep the reference given at create
   * time. A null passed at that moment would stay null inside the factory.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    // Runs last, so viewModelFactoryProvider and the network receiver exist before the constructor
    // returns and before any Impl can read them.
    initialize2(builder);
  }

  /**
   * Callers must call application(...) and then build(). build() throws if the Application is
   * missing.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the Application. appModule has no setter in this class, so build() always supplies a
   * new AppModule.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException with the message "android.app.Application must be set" when
      // application(...) was never called, before any provider is wired.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Passes the builder itself; initialize and initialize2 read appModule and application from
      // it.
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // A null argument fails here with NullPointerException, so build() can only see null when
      // the setter was skipped. The method returns this for chaining.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  // Maps each injectable activity or fragment class to the builder of its subcomponent.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      
    // The capacity of 79 matches the 79 put calls. The dispatcher looks entries up by the exact
    // runtime class of the instance, so a subclass of a listed screen finds no builder. The raw
    // Provider casts let differently typed builder providers share one map. A new map is built on
    // every call, including once per activity injection.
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
   * Called only from injectObbeLorApp. The string-keyed map is empty, so lookup is by class alone.
   * Fragment keys sit in the same map but never match an Activity instance.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
     
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());

  }

  /**
   * Builds a MainActivityViewModel by calling its constructor with the scoped repository instead
   * of going through the factory map. Every call returns a new object, and MainActivity injection
   * is the only caller.
   */
  private MainActivityViewModel getMainActivityViewModel() {
      
    return new MainActivityViewModel(mainActivityRepositoryProvider.get());

  }

  /**
   * Builds every screen-builder provider first, since they capture nothing but this component. It
   * then wires the network chain leaf-first, because each create call keeps the providers it is
   * handed. It finishes with a few repositories and view models.
   */
  private void initialize(final Builder builder) {
    // Each get() returns a brand-new builder, so a seed set for one injection never carries into
    // the next. These providers read no field, so their order within this block is free.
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
    // Has no provider input, so it can come first; the OkHttp factory needs it.
    this.provideHttpLoggingInterceptorProvider = AppModule_ProvideHttpLoggingInterceptorFactory.create(builder.appModule);
    // Must come before the Context and PreferenceUtil providers, both of which are created from
    // it.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck gives one Context per component. The cache factory and the HTTP interceptor
    // factory each receive it.
    this.provideContext$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideContext$app_releaseFactory.create(builder.appModule, applicationProvider));
    // Needs the Context provider from the line above. Reversing the two would hand the cache
    // factory a null field.
    this.provideCacheProvider = AppModule_ProvideCacheFactory.create(builder.appModule, provideContext$app_releaseProvider);
    // Scoped PreferenceUtil built from the Application. It must exist before the HTTP interceptor
    // and the view-model factories below.
    this.providePreferenceUtil$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidePreferenceUtil$app_releaseFactory.create(builder.appModule, applicationProvider));
    // Captures the Context and PreferenceUtil providers, both assigned just above.
    this.httpInterceptorProvider = HttpInterceptor_Factory.create(provideContext$app_releaseProvider, providePreferenceUtil$app_releaseProvider);
    // Takes the three providers assigned in the lines before it: logging interceptor, cache and
    // HTTP interceptor.
    this.provideOkHttpClientProvider = AppModule_ProvideOkHttpClientFactory.create(builder.appModule, provideHttpLoggingInterceptorProvider, provideCacheProvider, httpInterceptorProvider);
    // Once this is set, every repository factory has its ApiService source. DoubleCheck keeps the
    // first ApiService for the life of the component.
    this.provideApiServiceProvider = DoubleCheck.provider(AppModule_ProvideApiServiceFactory.create(builder.appModule, provideOkHttpClientProvider));
    // Must precede the next line and any call to getMainActivityViewModel, both of which read this
    // field.
    this.mainActivityRepositoryProvider = DoubleCheck.provider(MainActivityRepository_Factory.create(provideApiServiceProvider));
    this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(mainActivityRepositoryProvider);
    // The three quote repositories are all scoped with DoubleCheck.
    this.newQuoteRepositoryProvider = DoubleCheck.provider(NewQuoteRepository_Factory.create(provideApiServiceProvider));
    this.newQuoteFragmentVMProvider = NewQuoteFragmentVM_Factory.create(newQuoteRepositoryProvider, providePreferenceUtil$app_releaseProvider);
    this.trendingQuoteRepositoryProvider = DoubleCheck.provider(TrendingQuoteRepository_Factory.create(provideApiServiceProvider));
    this.trendingQuoteFragmentVMProvider = TrendingQuoteFragmentVM_Factory.create(trendingQuoteRepositoryProvider, providePreferenceUtil$app_releaseProvider);
    // The story repositories on this and the next lines are not wrapped, so each story view-model
    // get builds a fresh repository.
    this.trendingStoryRepositoryProvider = TrendingStoryRepository_Factory.create(provideApiServiceProvider);
    this.trendingStoryViewModelProvider = TrendingStoryViewModel_Factory.create(trendingStoryRepositoryProvider, providePreferenceUtil$app_releaseProvider);
    this.recommendedStoryRepositoryProvider = RecommendedStoryRepository_Factory.create(provideApiServiceProvider);
    this.recommendedStoryViewModelProvider = RecommendedStoryViewModel_Factory.create(recommendedStoryRepositoryProvider, providePreferenceUtil$app_releaseProvider);
    this.newStoryRepositoryProvider = NewStoryRepository_Factory.create(provideApiServiceProvider);
    this.newStoryViewModelProvider = NewStoryViewModel_Factory.create(newStoryRepositoryProvider, providePreferenceUtil$app_releaseProvider);
    // Assigned last in initialize because initialize2 opens by passing it to
    // RecommendedQuoteFragmentVM_Factory.
    this.recommendedQuoteRepositoryProvider = DoubleCheck.provider(RecommendedQuoteRepository_Factory.create(provideApiServiceProvider));
  }

  /**
   * Most statements assign a repository field inside the argument of a view-model factory, so the
   * field is set before the factory captures the same object. The method ends by building the
   * ViewModelFactory over all 46 view-model providers and then the network receiver.
   */
  private void initialize2(DaggerAppComponent.Builder builder) {
    // Uses the repository assigned at the end of initialize, plus the scoped PreferenceUtil.
    recommendedQuoteFragmentVMProvider = RecommendedQuoteFragmentVM_Factory.create(recommendedQuoteRepositoryProvider,
        providePreferenceUtil$app_releaseProvider);
    // The assignment expression stores the scoped repository in newAudioRepositoryProvider and
    // passes that same object to the factory. The audio view models take no PreferenceUtil.
    newAudioFragmentVMProvider = NewAudioFragmentVM_Factory.create(newAudioRepositoryProvider = DoubleCheck.provider(NewAudioRepository_Factory.create(provideApiServiceProvider)));
    recommendedAudioFragmentVMProvider = RecommendedAudioFragmentVM_Factory.create(recommendedAudioRepositoryProvider = DoubleCheck.provider(RecommendedAudioRepository_Factory.create(provideApiServiceProvider)));
    trendingAudioFragmentVMProvider = TrendingAudioFragmentVM_Factory.create(trendingAudioRepositoryProvider = DoubleCheck.provider(TrendingAudioRepository_Factory.create(provideApiServiceProvider)));
    // Poem repositories are left unscoped, unlike the audio ones above, so each poem view model
    // gets its own repository.
    trendingPoemViewModelProvider = TrendingPoemViewModel_Factory.create(trendingPoemRepositoryProvider = TrendingPoemRepository_Factory.create(provideApiServiceProvider),
        providePreferenceUtil$app_releaseProvider);
    recommendedPoemViewModelProvider = RecommendedPoemViewModel_Factory.create(recommendedPoemRepositoryProvider = RecommendedPoemRepository_Factory.create(provideApiServiceProvider),
        providePreferenceUtil$app_releaseProvider);
    newPoemViewModelProvider = NewPoemViewModel_Factory.create(newPoemRepositoryProvider = NewPoemRepository_Factory.create(provideApiServiceProvider),
        providePreferenceUtil$app_releaseProvider);
    // Scoped repository; the topic view model takes no PreferenceUtil.
    writeTopicSelectionViewModelProvider = WriteTopicSelectionViewModel_Factory.create(writeTopicSelectionRepositoryProvider = DoubleCheck.provider(WriteTopicSelectionRepository_Factory.create(provideApiServiceProvider)));
    // Scoped feed repository plus PreferenceUtil.
    recommendedFeedFragmentVMProvider = RecommendedFeedFragmentVM_Factory.create(recommendedFeedRepositoryProvider = DoubleCheck.provider(RecommendedFeedRepository_Factory.create(provideApiServiceProvider)),
        providePreferenceUtil$app_releaseProvider);
    // The login, forgot-password, signup and profile repositories in this run are all scoped, and
    // none of their view models reads PreferenceUtil.
    loginFragmentVMProvider = LoginFragmentVM_Factory.create(loginRepositoryProvider = DoubleCheck.provider(LoginRepository_Factory.create(provideApiServiceProvider)));
    forgotPasswordVMProvider = ForgotPasswordVM_Factory.create(forgotPasswordRepositoryProvider = DoubleCheck.provider(ForgotPasswordRepository_Factory.create(provideApiServiceProvider)));
    signupFragmentVMProvider = SignupFragmentVM_Factory.create(signupRepositoryProvider = DoubleCheck.provider(SignupRepository_Factory.create(provideApiServiceProvider)));
    profileActivityViewModelProvider = ProfileActivityViewModel_Factory.create(profileRepositoryProvider = DoubleCheck.provider(ProfileRepository_Factory.create(provideApiServiceProvider)));
    // The one repository factory that takes PreferenceUtil. It stays unscoped, so each
    // SelectCoverViewModel gets a new repository built from the shared PreferenceUtil.
    selectCoverViewModelProvider = SelectCoverViewModel_Factory.create(selectCoverRepositoryProvider = SelectCoverRepository_Factory.create(provideApiServiceProvider,
        providePreferenceUtil$app_releaseProvider));
    // The submit and language-selection repositories are unscoped.
    submitViewModelProvider = SubmitViewModel_Factory.create(submitRepositoryProvider = SubmitRepository_Factory.create(provideApiServiceProvider));
    writingLanguageSelectionViewModelProvider = WritingLanguageSelectionViewModel_Factory.create(writingLanguageSelectionRepositoryProvider = WritingLanguageSelectionRepository_Factory.create(provideApiServiceProvider));
    // Scoped reader repository plus PreferenceUtil for its view model.
    readerActivityViewModelProvider = ReaderActivityViewModel_Factory.create(readerRepositoryProvider = DoubleCheck.provider(ReaderRepository_Factory.create(provideApiServiceProvider)),
        providePreferenceUtil$app_releaseProvider);
    // Scoped library repository; its view model takes nothing else.
    libraryFragmentVMProvider = LibraryFragmentVM_Factory.create(libraryFragmentRepositoryProvider = DoubleCheck.provider(LibraryFragmentRepository_Factory.create(provideApiServiceProvider)));
    // Scoped users-work repository plus PreferenceUtil.
    usersWorkActivityViewModelProvider = UsersWorkActivityViewModel_Factory.create(usersWorkRepositoryProvider = DoubleCheck.provider(UsersWorkRepository_Factory.create(provideApiServiceProvider)),
        providePreferenceUtil$app_releaseProvider);
    // Scoped comment repository, shared by all comment view models.
    commentFragmentViewModelProvider = CommentFragmentViewModel_Factory.create(commentRepositoryProvider = DoubleCheck.provider(CommentRepository_Factory.create(provideApiServiceProvider)));
    // The search and the four contest repositories from here to the contest-detail line are
    // unscoped.
    globalSearchViewModelProvider = GlobalSearchViewModel_Factory.create(globalSearchRepositoryProvider = GlobalSearchRepository_Factory.create(provideApiServiceProvider));
    contestActivityViewModelProvider = ContestActivityViewModel_Factory.create(contestActivityRepositoryProvider = ContestActivityRepository_Factory.create(provideApiServiceProvider));
    onGoingContestViewModelProvider = OnGoingContestViewModel_Factory.create(onGoingContestRepositoryProvider = OnGoingContestRepository_Factory.create(provideApiServiceProvider));
    pastContestViewModelProvider = PastContestViewModel_Factory.create(pastContestRepositoryProvider = PastContestRepository_Factory.create(provideApiServiceProvider));
    contestDetailViewModelProvider = ContestDetailViewModel_Factory.create(contestDetailRepositoryProvider = ContestDetailRepository_Factory.create(provideApiServiceProvider));
    // The edit-profile and collect-user-info repositories are scoped.
    editProfileViewModelProvider = EditProfileViewModel_Factory.create(editProfileRepositoryProvider = DoubleCheck.provider(EditProfileRepository_Factory.create(provideApiServiceProvider)));
    collectUserInfoActivityVMProvider = CollectUserInfoActivityVM_Factory.create(collectUserInfoActivityRepositoryProvider = DoubleCheck.provider(CollectUserInfoActivityRepository_Factory.create(provideApiServiceProvider)));
    // Unscoped view-all repository plus PreferenceUtil.
    viewAllViewModelProvider = ViewAllViewModel_Factory.create(viewAllRepositoryProvider = ViewAllRepository_Factory.create(provideApiServiceProvider),
        providePreferenceUtil$app_releaseProvider);
    // Unscoped email-verification repository.
    emailVerificationViewModelProvider = EmailVerificationViewModel_Factory.create(emailVerificationRepositoryProvider = EmailVerificationRepository_Factory.create(provideApiServiceProvider));
    // Scoped notification repository.
    notificationVMProvider = NotificationVM_Factory.create(notificationRepositoryProvider = DoubleCheck.provider(NotificationRepository_Factory.create(provideApiServiceProvider)));
    // The followers, badges, submitted and drafts repositories from here on are unscoped, and each
    // of their view models also takes PreferenceUtil.
    followersFollowingViewModelProvider = FollowersFollowingViewModel_Factory.create(followersFollowingRepositoryProvider = FollowersFollowingRepository_Factory.create(provideApiServiceProvider),
        providePreferenceUtil$app_releaseProvider);
    badgesViewModelProvider = BadgesViewModel_Factory.create(badgesRepositoryProvider = BadgesRepository_Factory.create(provideApiServiceProvider),
        providePreferenceUtil$app_releaseProvider);
    submittedViewModelProvider = SubmittedViewModel_Factory.create(submittedRepositoryProvider = SubmittedRepository_Factory.create(provideApiServiceProvider),
        providePreferenceUtil$app_releaseProvider);
    draftsViewModelProvider = DraftsViewModel_Factory.create(draftsRepositoryProvider = DraftsRepository_Factory.create(provideApiServiceProvider),
        providePreferenceUtil$app_releaseProvider);
    // Scoped editor repository.
    editorViewModelProvider = EditorViewModel_Factory.create(editorRepositoryProvider = DoubleCheck.provider(EditorRepository_Factory.create(provideApiServiceProvider)));
    // Unscoped genres repository plus PreferenceUtil.
    genresAndTagsViewModelProvider = GenresAndTagsViewModel_Factory.create(genresAndTagsRepositoryProvider = GenresAndTagsRepository_Factory.create(provideApiServiceProvider),
        providePreferenceUtil$app_releaseProvider);
    // The purchased and PDF-reader repositories are both scoped.
    purchasedViewModelProvider = PurchasedViewModel_Factory.create(purchasedRepositoryProvider = DoubleCheck.provider(PurchasedRepository_Factory.create(provideApiServiceProvider)));
    pdfReaderViewModelProvider = PdfReaderViewModel_Factory.create(pdfReaderRepositoryProvider = DoubleCheck.provider(PdfReaderRepository_Factory.create(provideApiServiceProvider)));
    // Scoped quote-detail repository plus PreferenceUtil.
    quoteDetailViewModelProvider = QuoteDetailViewModel_Factory.create(quoteDetailRepositoryProvider = DoubleCheck.provider(QuoteDetailRepository_Factory.create(provideApiServiceProvider)),
        providePreferenceUtil$app_releaseProvider);
    // The last view-model provider. The statement after it can now build the 46-entry map and the
    // scoped ViewModelFactory over it.
    certificateViewModelProvider = CertificateViewModel_Factory.create(certificateRepositoryProvider = CertificateRepository_Factory.create(provideApiServiceProvider),
        providePreferenceUtil$app_releaseProvider);
    // Map of every ViewModel class to its provider, consumed by the ViewModel factory
    viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(46)
        .put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider)
        .put(NewQuoteFragmentVM.class, (Provider) newQuoteFragmentVMProvider)
        .put(TrendingQuoteFragmentVM.class, (Provider) trendingQuoteFragmentVMProvider)
        .put(TrendingStoryViewModel.class, (Provider) trendingStoryViewModelProvider)
        .put(RecommendedStoryViewModel.class, (Provider) recommendedStoryViewModelProvider)
        .put(NewStoryViewModel.class, (Provider) newStoryViewModelProvider)
        .put(RecommendedQuoteFragmentVM.class, (Provider) recommendedQuoteFragmentVMProvider)
        .put(NewAudioFragmentVM.class, (Provider) newAudioFragmentVMProvider)
        .put(RecommendedAudioFragmentVM.class, (Provider) recommendedAudioFragmentVMProvider)
        .put(TrendingAudioFragmentVM.class, (Provider) trendingAudioFragmentVMProvider)
        .put(TrendingPoemViewModel.class, (Provider) trendingPoemViewModelProvider)
        .put(RecommendedPoemViewModel.class, (Provider) recommendedPoemViewModelProvider)
        .put(NewPoemViewModel.class, (Provider) newPoemViewModelProvider)
        .put(WriteTopicSelectionViewModel.class, (Provider) writeTopicSelectionViewModelProvider)
        .put(RecommendedFeedFragmentVM.class, (Provider) recommendedFeedFragmentVMProvider)
        .put(LoginFragmentVM.class, (Provider) loginFragmentVMProvider)
        .put(ForgotPasswordVM.class, (Provider) forgotPasswordVMProvider)
        .put(SignupFragmentVM.class, (Provider) signupFragmentVMProvider)
        .put(ProfileActivityViewModel.class, (Provider) profileActivityViewModelProvider)
        .put(SelectCoverViewModel.class, (Provider) selectCoverViewModelProvider)
        .put(SubmitViewModel.class, (Provider) submitViewModelProvider)
        .put(WritingLanguageSelectionViewModel.class, (Provider) writingLanguageSelectionViewModelProvider)
        .put(ReaderActivityViewModel.class, (Provider) readerActivityViewModelProvider)
        .put(LibraryFragmentVM.class, (Provider) libraryFragmentVMProvider)
        .put(UsersWorkActivityViewModel.class, (Provider) usersWorkActivityViewModelProvider)
        .put(CommentFragmentViewModel.class, (Provider) commentFragmentViewModelProvider)
        .put(GlobalSearchViewModel.class, (Provider) globalSearchViewModelProvider)
        .put(ContestActivityViewModel.class, (Provider) contestActivityViewModelProvider)
        .put(OnGoingContestViewModel.class, (Provider) onGoingContestViewModelProvider)
        .put(PastContestViewModel.class, (Provider) pastContestViewModelProvider)
        .put(ContestDetailViewModel.class, (Provider) contestDetailViewModelProvider)
        .put(EditProfileViewModel.class, (Provider) editProfileViewModelProvider)
        .put(CollectUserInfoActivityVM.class, (Provider) collectUserInfoActivityVMProvider)
        .put(ViewAllViewModel.class, (Provider) viewAllViewModelProvider)
        .put(EmailVerificationViewModel.class, (Provider) emailVerificationViewModelProvider)
        .put(NotificationVM.class, (Provider) notificationVMProvider)
        .put(FollowersFollowingViewModel.class, (Provider) followersFollowingViewModelProvider)
        .put(BadgesViewModel.class, (Provider) badgesViewModelProvider)
        .put(SubmittedViewModel.class, (Provider) submittedViewModelProvider)
        .put(DraftsViewModel.class, (Provider) draftsViewModelProvider)
        .put(EditorViewModel.class, (Provider) editorViewModelProvider)
        .put(GenresAndTagsViewModel.class, (Provider) genresAndTagsViewModelProvider)
        .put(PurchasedViewModel.class, (Provider) purchasedViewModelProvider)
        .put(PdfReaderViewModel.class, (Provider) pdfReaderViewModelProvider)
        .put(QuoteDetailViewModel.class, (Provider) quoteDetailViewModelProvider)
        .put(CertificateViewModel.class, (Provider) certificateViewModelProvider).build()));
    // Depends only on AppModule, so its place at the end is free. It still has to exist before any
    // activity whose Impl calls get() on it is injected.
    provideNetworkChangeReceiver$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideNetworkChangeReceiver$app_releaseFactory.create(builder.appModule));
  }

  /**
   * Fills the app's injector field; activities are routed to their Impls through that injector.
   */
  @Override
  public void inject(ObbeLorApp app) {
    injectObbeLorApp(app);
  }

  /**
   * Builds a new activity dispatcher over the class map, stores it on the app, and returns the
   * same app object.
   */
  private ObbeLorApp injectObbeLorApp(ObbeLorApp instance) {
    ObbeLorApp_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  
  /**
   * Handles PurchasedFragment. It is built by PurchasedFragmentSubcomponentBuilder, which checks
   * its seed with its own null test instead of Preconditions.
   */
  private final class PurchasedFragmentSubcomponentImpl
      implements ActivityModule_ContributePurchasedFragment.PurchasedFragmentSubcomponent {
    /**
     * Takes the builder only so that construction follows a passed seed check. Nothing is copied
     * from it.
     */
    private PurchasedFragmentSubcomponentImpl(PurchasedFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PurchasedFragment fragment) {
      injectPurchasedFragment(fragment);
    }

    /**
     * Sets just the ViewModelFactory. The scoped provider hands every fragment the same factory,
     * while the view models behind it come from unscoped providers.
     */
    private PurchasedFragment injectPurchasedFragment(PurchasedFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }


/**
 * Handles BadgeDetailActvity. It sets the fragment injector and then the ViewModelFactory, both
 * through DaggerActivity_MembersInjector.
 */
private final class BadgeDetailActvitySubcomponentImpl
      implements ActivityModule_ContributeBadgeDetailActvity.BadgeDetailActvitySubcomponent {
    private BadgeDetailActvitySubcomponentImpl(BadgeDetailActvitySubcomponentBuilder builder) {}

    /**
     * Despite its Fragment type, it wraps the whole 79-entry class map, activities included. Both
     * the map and the dispatcher are rebuilt on each injection.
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
     * Fragment injector first, factory second. The factory comes from the outer scoped provider,
     * so this activity shares it with every other screen.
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
   * Holds the seed only until build(). Each provider get() returns a new builder, so seeds from
   * two activities never share one.
   */
  private final class BadgeDetailActvitySubcomponentBuilder
      extends ActivityModule_ContributeBadgeDetailActvity.BadgeDetailActvitySubcomponent.Builder {
    private BadgeDetailActvity seedInstance;

    @Override
    public ActivityModule_ContributeBadgeDetailActvity.BadgeDetailActvitySubcomponent build() {
      // Throws IllegalStateException naming BadgeDetailActvity when seedInstance was never called.
      // An explicit null already failed in seedInstance.
      Preconditions.checkBuilderRequirement(seedInstance, BadgeDetailActvity.class);
      return new BadgeDetailActvitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BadgeDetailActvity actvity) {
      // checkNotNull throws NullPointerException on null, so a null activity never reaches the
      // build check.
      this.seedInstance = Preconditions.checkNotNull(actvity);
    }
  }

  /**
   * Handles RWBadgesFragment. It sets only the ViewModelFactory; no PreferenceUtil and no fragment
   * injector.
   */
  private final class RWBadgesFragmentSubcomponentImpl
      implements ActivityModule_ContributeRWBadgesFragment.RWBadgesFragmentSubcomponent {
    private RWBadgesFragmentSubcomponentImpl(RWBadgesFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(RWBadgesFragment fragment) {
      injectRWBadgesFragment(fragment);
    }

    /**
     * One step: the shared factory through BaseFragment_MembersInjector. The instance is returned
     * for chaining.
     */
    private RWBadgesFragment injectRWBadgesFragment(RWBadgesFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RWBadgesFragment. A new one comes from each provider get().
   */
  private final class RWBadgesFragmentSubcomponentBuilder
      extends ActivityModule_ContributeRWBadgesFragment.RWBadgesFragmentSubcomponent.Builder {
    private RWBadgesFragment seedInstance;

    @Override
    public ActivityModule_ContributeRWBadgesFragment.RWBadgesFragmentSubcomponent build() {
      // Fails with "...RWBadgesFragment must be set" when no fragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, RWBadgesFragment.class);
      return new RWBadgesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RWBadgesFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Handles PdfReader_Trial_New. It has its own map key, since the dispatcher matches exact
   * classes.
   */
  private final class PdfReader_Trial_NewSubcomponentImpl
      implements ActivityModule_ContributePdfReader_Trial_New.PdfReader_Trial_NewSubcomponent {
    private PdfReader_Trial_NewSubcomponentImpl(
        PdfReader_Trial_NewSubcomponentBuilder builder) {}

    /**
     * Rebuilds the shared class map on each call, so this activity's dispatcher can resolve any
     * listed fragment class.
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

    /**
     * The same two base members as the other reader activities: fragment injector, then the scoped
     * factory.
     */
    private PdfReader_Trial_New injectPdfReader_Trial_New(PdfReader_Trial_New instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PdfReader_Trial_New. The seed is held only to be checked.
   */
  private final class PdfReader_Trial_NewSubcomponentBuilder
      extends ActivityModule_ContributePdfReader_Trial_New.PdfReader_Trial_NewSubcomponent.Builder {
    private PdfReader_Trial_New seedInstance;

    @Override
    public ActivityModule_ContributePdfReader_Trial_New.PdfReader_Trial_NewSubcomponent build() {
      // Rejects a build without a seed, naming PdfReader_Trial_New in the exception message.
      Preconditions.checkBuilderRequirement(seedInstance, PdfReader_Trial_New.class);
      return new PdfReader_Trial_NewSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PdfReader_Trial_New reader) {
      this.seedInstance = Preconditions.checkNotNull(reader);
    }
  }

  /**
   * Handles PdfReader_Trial. Its wiring is the same as the other two reader Impls, but its map key
   * is separate.
   */
  private final class PdfReader_TrialSubcomponentImpl
      implements ActivityModule_ContributePdfReader_Trial.PdfReader_TrialSubcomponent {
    private PdfReader_TrialSubcomponentImpl(PdfReader_TrialSubcomponentBuilder builder) {}

    /**
     * Typed for Fragment while wrapping the full map. Each injection makes a new dispatcher.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(PdfReader_Trial trial) {
      injectPdfReader_Trial(trial);
    }

    /**
     * Sets the fragment dispatcher first and then the shared ViewModelFactory.
     */
    private PdfReader_Trial injectPdfReader_Trial(PdfReader_Trial instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PdfReader_Trial. It is reached through the PdfReader_Trial.class entry only.
   */
  private final class PdfReader_TrialSubcomponentBuilder
      extends ActivityModule_ContributePdfReader_Trial.PdfReader_TrialSubcomponent.Builder {
    private PdfReader_Trial seedInstance;

    @Override
    public ActivityModule_ContributePdfReader_Trial.PdfReader_TrialSubcomponent build() {
      // Throws IllegalStateException if seedInstance was skipped.
      Preconditions.checkBuilderRequirement(seedInstance, PdfReader_Trial.class);
      return new PdfReader_TrialSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PdfReader_Trial trial) {
      this.seedInstance = Preconditions.checkNotNull(trial);
    }
  }

  /**
   * Handles PdfReader itself. It neither inherits from nor shares the two trial reader entries.
   */
  private final class PdfReaderSubcomponentImpl
      implements ActivityModule_ContributePdfReader.PdfReaderSubcomponent {
    private PdfReaderSubcomponentImpl(PdfReaderSubcomponentBuilder builder) {}

    /**
     * Returns a new dispatcher over a freshly built class map on every injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(PdfReader reader) {
      injectPdfReader(reader);
    }

    /**
     * Two members, fragment injector and factory, both set through DaggerActivity_MembersInjector.
     */
    private PdfReader injectPdfReader(PdfReader instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PdfReader, created anew per provider get().
   */
  private final class PdfReaderSubcomponentBuilder
      extends ActivityModule_ContributePdfReader.PdfReaderSubcomponent.Builder {
    private PdfReader seedInstance;

    @Override
    public ActivityModule_ContributePdfReader.PdfReaderSubcomponent build() {
      // The seed must be present, or an IllegalStateException naming PdfReader is thrown.
      Preconditions.checkBuilderRequirement(seedInstance, PdfReader.class);
      return new PdfReaderSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PdfReader reader) {
      this.seedInstance = Preconditions.checkNotNull(reader);
    }
  }

  /**
   * Handles CertificateFragment with the factory alone. That factory can build
   * CertificateViewModel around an unscoped repository and the shared PreferenceUtil.
   */
  private final class CertificateFragmentSubcomponentImpl
      implements ActivityModule_ContributeCertificateFragment.CertificateFragmentSubcomponent {
    private CertificateFragmentSubcomponentImpl(
        CertificateFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(CertificateFragment fragment) {
      injectCertificateFragment(fragment);
    }

    /**
     * Only member set: the scoped ViewModelFactory.
     */
    private CertificateFragment injectCertificateFragment(CertificateFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for CertificateFragment. Its seed is kept only for the build check.
   */
  private final class CertificateFragmentSubcomponentBuilder
      extends ActivityModule_ContributeCertificateFragment.CertificateFragmentSubcomponent
          .Builder {
    private CertificateFragment seedInstance;

    @Override
    public ActivityModule_ContributeCertificateFragment.CertificateFragmentSubcomponent
        build() {
      // Throws when no CertificateFragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, CertificateFragment.class);
      return new CertificateFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CertificateFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Handles PurchasedActivity. Only the two base activity members are set.
   */
  private final class PurchasedActivitySubcomponentImpl
      implements ActivityModule_ContributePurchasedActivity.PurchasedActivitySubcomponent {
    private PurchasedActivitySubcomponentImpl(PurchasedActivitySubcomponentBuilder builder) {}

    /**
     * Builds the fragment dispatcher from the full class map, which includes PurchasedFragment.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(PurchasedActivity activity) {
      injectPurchasedActivity(activity);
    }

    /**
     * Sets the fragment injector before the ViewModelFactory.
     */
    private PurchasedActivity injectPurchasedActivity(PurchasedActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PurchasedActivity. Unlike PurchasedFragmentSubcomponentBuilder, it checks its seed
   * through Preconditions.
   */
  private final class PurchasedActivitySubcomponentBuilder
      extends ActivityModule_ContributePurchasedActivity.PurchasedActivitySubcomponent.Builder {
    private PurchasedActivity seedInstance;

    @Override
    public ActivityModule_ContributePurchasedActivity.PurchasedActivitySubcomponent build() {
      // Throws IllegalStateException naming PurchasedActivity when the seed is missing.
      Preconditions.checkBuilderRequirement(seedInstance, PurchasedActivity.class);
      return new PurchasedActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PurchasedActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Handles FullscreenPhotoActvity with the two base activity members.
   */
  private final class FullscreenPhotoActvitySubcomponentImpl
      implements ActivityModule_ContributeFullscreenPhotoActvity.FullscreenPhotoActvitySubcomponent {
    private FullscreenPhotoActvitySubcomponentImpl(
        FullscreenPhotoActvitySubcomponentBuilder builder) {}

    /**
     * Makes a new dispatcher over a newly built copy of the app-wide map on each injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(FullscreenPhotoActvity actvity) {
      injectFullscreenPhotoActvity(actvity);
    }

    /**
     * Fragment injector, then factory. Nothing specific to this screen is added.
     */
    private FullscreenPhotoActvity injectFullscreenPhotoActvity(FullscreenPhotoActvity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for FullscreenPhotoActvity, fresh per provider get().
   */
  private final class FullscreenPhotoActvitySubcomponentBuilder
      extends ActivityModule_ContributeFullscreenPhotoActvity.FullscreenPhotoActvitySubcomponent
          .Builder {
    private FullscreenPhotoActvity seedInstance;

    @Override
    public ActivityModule_ContributeFullscreenPhotoActvity.FullscreenPhotoActvitySubcomponent
        build() {
      // Fails fast if the activity was never seeded.
      Preconditions.checkBuilderRequirement(seedInstance, FullscreenPhotoActvity.class);
      return new FullscreenPhotoActvitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FullscreenPhotoActvity actvity) {
      this.seedInstance = Preconditions.checkNotNull(actvity);
    }
  }

  /**
   * Handles QuoteDetailActivity. It sets the two base members plus PreferenceUtil.
   */
  private final class QuoteDetailActivitySubcomponentImpl
      implements ActivityModule_ContributeQuoteDetailActivity.QuoteDetailActivitySubcomponent {
    private QuoteDetailActivitySubcomponentImpl(
        QuoteDetailActivitySubcomponentBuilder builder) {}

    /**
     * Shares the full class map, so QuoteDetailFragment inside this activity resolves through it.
     */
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
     * Sets three members in order: fragment injector, factory, then the scoped PreferenceUtil.
     */
    private QuoteDetailActivity injectQuoteDetailActivity(QuoteDetailActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      // The same PreferenceUtil object that the HTTP interceptor and the view models get, since
      // its provider is scoped.
      QuoteDetailActivity_MembersInjector.injectPreferenceUtil(
          instance, DaggerAppComponent.this.providePreferenceUtil$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder for QuoteDetailActivity. The seed is held only for the check.
   */
  private final class QuoteDetailActivitySubcomponentBuilder
      extends ActivityModule_ContributeQuoteDetailActivity.QuoteDetailActivitySubcomponent
          .Builder {
    private QuoteDetailActivity seedInstance;

    @Override
    public ActivityModule_ContributeQuoteDetailActivity.QuoteDetailActivitySubcomponent build() {
      // Throws IllegalStateException naming QuoteDetailActivity if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, QuoteDetailActivity.class);
      return new QuoteDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuoteDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Handles QuoteDetailFragment. It sets only the view-model factory.
   */
  private final class QuoteDetailFragmentSubcomponentImpl
      implements ActivityModule_ContributeQuoteDetailFragment.QuoteDetailFragmentSubcomponent {
    private QuoteDetailFragmentSubcomponentImpl(
        QuoteDetailFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(QuoteDetailFragment fragment) {
      injectQuoteDetailFragment(fragment);
    }

    /**
     * The factory is this fragment's route to QuoteDetailViewModel, which shares the scoped
     * QuoteDetailRepository.
     */
    private QuoteDetailFragment injectQuoteDetailFragment(QuoteDetailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for QuoteDetailFragment, created anew per get().
   */
  private final class QuoteDetailFragmentSubcomponentBuilder
      extends ActivityModule_ContributeQuoteDetailFragment.QuoteDetailFragmentSubcomponent
          .Builder {
    private QuoteDetailFragment seedInstance;

    @Override
    public ActivityModule_ContributeQuoteDetailFragment.QuoteDetailFragmentSubcomponent build() {
      // Rejects a missing seed with IllegalStateException.
      Preconditions.checkBuilderRequirement(seedInstance, QuoteDetailFragment.class);
      return new QuoteDetailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuoteDetailFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Checks the seed with an explicit test instead of checkBuilderRequirement. The outcome is the
   * same kind of exception.
   */
  private final class PurchasedFragmentSubcomponentBuilder extends ActivityModule_ContributePurchasedFragment.PurchasedFragmentSubcomponent.Builder {
    private PurchasedFragment seedInstance;

    @Override
    public ActivityModule_ContributePurchasedFragment.PurchasedFragmentSubcomponent build() {
      // The message is the canonical class name followed by " must be set", as the Preconditions
      // variant produces.
      if (seedInstance == null) {
        throw new IllegalStateException(PurchasedFragment.class.getCanonicalName() + " must be set");
      }
      return new PurchasedFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PurchasedFragment instance) {
      // A null fragment fails here with NullPointerException, before build() is reached.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles GenresAndTagsFragment. It sets the view-model factory only.
   */
  private final class GenresAndTagsFragmentSubcomponentImpl implements ActivityModule_ContributeGenresAndTagsFragment.GenresAndTagsFragmentSubcomponent {
    private GenresAndTagsFragmentSubcomponentImpl(GenresAndTagsFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(GenresAndTagsFragment genresAndTagsFragment) {
      injectGenresAndTagsFragment(genresAndTagsFragment);
    }

    /**
     * The unqualified viewModelFactoryProvider resolves to the outer component's field, the same
     * one other Impls reach through DaggerAppComponent.this.
     */
    private GenresAndTagsFragment injectGenresAndTagsFragment(GenresAndTagsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for GenresAndTagsFragment with an explicit null check.
   */
  private final class GenresAndTagsFragmentSubcomponentBuilder extends ActivityModule_ContributeGenresAndTagsFragment.GenresAndTagsFragmentSubcomponent.Builder {
    private GenresAndTagsFragment seedInstance;

    @Override
    public ActivityModule_ContributeGenresAndTagsFragment.GenresAndTagsFragmentSubcomponent build() {
      // Throws IllegalStateException naming GenresAndTagsFragment when unseeded.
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
   * Handles GenresAndTagsActvity with the two base activity members.
   */
  private final class GenresAndTagsActvitySubcomponentImpl implements ActivityModule_ContributeGenresAndTagsActvity.GenresAndTagsActvitySubcomponent {
    private GenresAndTagsActvitySubcomponentImpl(GenresAndTagsActvitySubcomponentBuilder builder) {

    }

    /**
     * The dispatcher covers the full class map, including GenresAndTagsFragment.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(GenresAndTagsActvity genresAndTagsActvity) {
      injectGenresAndTagsActvity(genresAndTagsActvity);
    }

    /**
     * Fragment injector first, then the shared factory, both read from outer fields.
     */
    private GenresAndTagsActvity injectGenresAndTagsActvity(GenresAndTagsActvity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for GenresAndTagsActvity with a hand-written seed check.
   */
  private final class GenresAndTagsActvitySubcomponentBuilder extends ActivityModule_ContributeGenresAndTagsActvity.GenresAndTagsActvitySubcomponent.Builder {
    private GenresAndTagsActvity seedInstance;

    @Override
    public ActivityModule_ContributeGenresAndTagsActvity.GenresAndTagsActvitySubcomponent build() {
      // Missing seed: throws IllegalStateException with the canonical class name in the message.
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
   * Handles DraftsFragment. It sets only the view-model factory.
   */
  private final class DraftsFragmentSubcomponentImpl implements ActivityModule_ContributeDraftsFragment.DraftsFragmentSubcomponent {
    private DraftsFragmentSubcomponentImpl(DraftsFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(DraftsFragment draftsFragment) {
      injectDraftsFragment(draftsFragment);
    }

    /**
     * The factory can build DraftsViewModel around a fresh drafts repository and the shared
     * PreferenceUtil.
     */
    private DraftsFragment injectDraftsFragment(DraftsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for DraftsFragment with an explicit null test.
   */
  private final class DraftsFragmentSubcomponentBuilder extends ActivityModule_ContributeDraftsFragment.DraftsFragmentSubcomponent.Builder {
    private DraftsFragment seedInstance;

    @Override
    public ActivityModule_ContributeDraftsFragment.DraftsFragmentSubcomponent build() {
      // Throws when build() runs before seedInstance.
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
   * Handles DraftsActvity. It sets the two base activity members.
   */
  private final class DraftsActvitySubcomponentImpl implements ActivityModule_ContributeDraftsActvity.DraftsActvitySubcomponent {
    private DraftsActvitySubcomponentImpl(DraftsActvitySubcomponentBuilder builder) {

    }

    /**
     * Each injection builds its own dispatcher over a newly built class map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(DraftsActvity draftsActvity) {
      injectDraftsActvity(draftsActvity);
    }

    /**
     * Sets the fragment dispatcher, then the scoped factory.
     */
    private DraftsActvity injectDraftsActvity(DraftsActvity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for DraftsActvity with a hand-written check.
   */
  private final class DraftsActvitySubcomponentBuilder extends ActivityModule_ContributeDraftsActvity.DraftsActvitySubcomponent.Builder {
    private DraftsActvity seedInstance;

    @Override
    public ActivityModule_ContributeDraftsActvity.DraftsActvitySubcomponent build() {
      // Throws IllegalStateException naming DraftsActvity if never seeded.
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
   * Handles SubmittedFragment. It sets the view-model factory only.
   */
  private final class SubmittedFragmentSubcomponentImpl implements ActivityModule_ContributeSubmittedFragment.SubmittedFragmentSubcomponent {
    private SubmittedFragmentSubcomponentImpl(SubmittedFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(SubmittedFragment submittedFragment) {
      injectSubmittedFragment(submittedFragment);
    }

    /**
     * The factory can supply SubmittedViewModel, built with an unscoped repository and
     * PreferenceUtil.
     */
    private SubmittedFragment injectSubmittedFragment(SubmittedFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for SubmittedFragment with an explicit null check.
   */
  private final class SubmittedFragmentSubcomponentBuilder extends ActivityModule_ContributeSubmittedFragment.SubmittedFragmentSubcomponent.Builder {
    private SubmittedFragment seedInstance;

    @Override
    public ActivityModule_ContributeSubmittedFragment.SubmittedFragmentSubcomponent build() {
      // Throws when no SubmittedFragment was seeded.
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
   * Handles BadgesFragment. It sets the view-model factory only.
   */
  private final class BadgesFragmentSubcomponentImpl implements ActivityModule_ContributeBadgesFragment.BadgesFragmentSubcomponent {
    private BadgesFragmentSubcomponentImpl(BadgesFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(BadgesFragment badgesFragment) {
      injectBadgesFragment(badgesFragment);
    }

    /**
     * Sets the shared factory, the one place this fragment can get BadgesViewModel from.
     */
    private BadgesFragment injectBadgesFragment(BadgesFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for BadgesFragment with an explicit seed check.
   */
  private final class BadgesFragmentSubcomponentBuilder extends ActivityModule_ContributeBadgesFragment.BadgesFragmentSubcomponent.Builder {
    private BadgesFragment seedInstance;

    @Override
    public ActivityModule_ContributeBadgesFragment.BadgesFragmentSubcomponent build() {
      // Throws IllegalStateException naming BadgesFragment if no seed was given.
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
   * Handles BadgesActvity with the two base activity members.
   */
  private final class BadgesActvitySubcomponentImpl implements ActivityModule_ContributeBadgesActvity.BadgesActvitySubcomponent {
    private BadgesActvitySubcomponentImpl(BadgesActvitySubcomponentBuilder builder) {

    }

    /**
     * The dispatcher is rebuilt per injection from the full class map, which includes
     * BadgesFragment and RWBadgesFragment.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(BadgesActvity badgesActvity) {
      injectBadgesActvity(badgesActvity);
    }

    /**
     * Fragment injector, then the scoped factory.
     */
    private BadgesActvity injectBadgesActvity(BadgesActvity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for BadgesActvity using an explicit null test.
   */
  private final class BadgesActvitySubcomponentBuilder extends ActivityModule_ContributeBadgesActvity.BadgesActvitySubcomponent.Builder {
    private BadgesActvity seedInstance;

    @Override
    public ActivityModule_ContributeBadgesActvity.BadgesActvitySubcomponent build() {
      // A missing seed throws IllegalStateException.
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
   * Handles FollowersFollowingFragment. It sets the view-model factory only.
   */
  private final class FollowersFollowingFragmentSubcomponentImpl implements ActivityModule_ContributeFollowersFollowingFragment.FollowersFollowingFragmentSubcomponent {
    private FollowersFollowingFragmentSubcomponentImpl(FollowersFollowingFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(FollowersFollowingFragment followersFollowingFragment) {
      injectFollowersFollowingFragment(followersFollowingFragment);
    }

    /**
     * The factory's FollowersFollowingViewModel gets an unscoped repository and the shared
     * PreferenceUtil.
     */
    private FollowersFollowingFragment injectFollowersFollowingFragment(FollowersFollowingFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for FollowersFollowingFragment with a hand-written check.
   */
  private final class FollowersFollowingFragmentSubcomponentBuilder extends ActivityModule_ContributeFollowersFollowingFragment.FollowersFollowingFragmentSubcomponent.Builder {
    private FollowersFollowingFragment seedInstance;

    @Override
    public ActivityModule_ContributeFollowersFollowingFragment.FollowersFollowingFragmentSubcomponent build() {
      // Throws IllegalStateException naming FollowersFollowingFragment when unseeded.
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
   * Handles FollowersFollowingActvity with the two base activity members.
   */
  private final class FollowersFollowingActvitySubcomponentImpl implements ActivityModule_ContributeFollowersFollowingActvity.FollowersFollowingActvitySubcomponent {
    private FollowersFollowingActvitySubcomponentImpl(FollowersFollowingActvitySubcomponentBuilder builder) {

    }

    /**
     * Typed for Fragment, but the map it wraps holds activity keys too.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(FollowersFollowingActvity followersFollowingActvity) {
      injectFollowersFollowingActvity(followersFollowingActvity);
    }

    /**
     * Sets the dispatcher before the factory, both from the outer component.
     */
    private FollowersFollowingActvity injectFollowersFollowingActvity(FollowersFollowingActvity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for FollowersFollowingActvity with an explicit null check.
   */
  private final class FollowersFollowingActvitySubcomponentBuilder extends ActivityModule_ContributeFollowersFollowingActvity.FollowersFollowingActvitySubcomponent.Builder {
    private FollowersFollowingActvity seedInstance;

    @Override
    public ActivityModule_ContributeFollowersFollowingActvity.FollowersFollowingActvitySubcomponent build() {
      // Throws if seedInstance was not called first.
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
   * Handles NotificationFragment. It sets the view-model factory only.
   */
  private final class NotificationFragmentSubcomponentImpl implements ActivityModule_ContributeNotificationFragment.NotificationFragmentSubcomponent {
    private NotificationFragmentSubcomponentImpl(NotificationFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(NotificationFragment notificationFragment) {
      injectNotificationFragment(notificationFragment);
    }

    /**
     * Sets the shared factory; NotificationVM instances behind it share one scoped repository.
     */
    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for NotificationFragment with an explicit seed check.
   */
  private final class NotificationFragmentSubcomponentBuilder extends ActivityModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder {
    private NotificationFragment seedInstance;

    @Override
    public ActivityModule_ContributeNotificationFragment.NotificationFragmentSubcomponent build() {
      // Throws IllegalStateException naming NotificationFragment if unseeded.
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
   * Handles EditorActivity. It sets the two base members plus PreferenceUtil.
   */
  private final class EditorActivitySubcomponentImpl implements ActivityModule_ContributeWrite.EditorActivitySubcomponent {
    private EditorActivitySubcomponentImpl(EditorActivitySubcomponentBuilder builder) {

    }

    /**
     * A new dispatcher over the rebuilt class map per injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(EditorActivity editorActivity) {
      injectEditorActivity(editorActivity);
    }

    /**
     * Fragment injector, factory, then PreferenceUtil, in that order.
     */
    private EditorActivity injectEditorActivity(EditorActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The member name here is mPreferenceUtil. The value is the same scoped instance the
      // editor's other collaborators see.
      EditorActivity_MembersInjector.injectMPreferenceUtil(instance, providePreferenceUtil$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder for EditorActivity with a hand-written null check.
   */
  private final class EditorActivitySubcomponentBuilder extends ActivityModule_ContributeWrite.EditorActivitySubcomponent.Builder {
    private EditorActivity seedInstance;

    @Override
    public ActivityModule_ContributeWrite.EditorActivitySubcomponent build() {
      // Throws IllegalStateException naming EditorActivity when unseeded.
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

  /**
   * Handles EmailVerificationFragment. It sets the view-model factory only.
   */
  private final class EmailVerificationFragmentSubcomponentImpl implements ActivityModule_ContributeEmailVerificationFragment.EmailVerificationFragmentSubcomponent {
    private EmailVerificationFragmentSubcomponentImpl(EmailVerificationFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(EmailVerificationFragment emailVerificationFragment) {
      injectEmailVerificationFragment(emailVerificationFragment);
    }

    /**
     * The factory can supply EmailVerificationViewModel with a fresh, unscoped repository.
     */
    private EmailVerificationFragment injectEmailVerificationFragment(EmailVerificationFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for EmailVerificationFragment. From here on the builders go back to Preconditions
   * checks.
   */
  private final class EmailVerificationFragmentSubcomponentBuilder extends ActivityModule_ContributeEmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder {
    private EmailVerificationFragment seedInstance;

    @Override
    public ActivityModule_ContributeEmailVerificationFragment.EmailVerificationFragmentSubcomponent build(
        ) {
      // Throws IllegalStateException if no fragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, EmailVerificationFragment.class);
      return new EmailVerificationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmailVerificationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles EmailVerificationActvity with the two base activity members.
   */
  private final class EmailVerificationActvitySubcomponentImpl implements ActivityModule_ContributeEmailVerificationActvity.EmailVerificationActvitySubcomponent {
    private EmailVerificationActvitySubcomponentImpl(EmailVerificationActvitySubcomponentBuilder builder) {

    }

    /**
     * Uses an untyped Collections.emptyMap() for the string-keyed map; the result is the same
     * empty map as in the typed calls.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(EmailVerificationActvity emailVerificationActvity) {
      injectEmailVerificationActvity(emailVerificationActvity);
    }

    /**
     * Sets the dispatcher, then the shared factory.
     */
    private EmailVerificationActvity injectEmailVerificationActvity(EmailVerificationActvity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for EmailVerificationActvity, fresh per provider get().
   */
  private final class EmailVerificationActvitySubcomponentBuilder extends ActivityModule_ContributeEmailVerificationActvity.EmailVerificationActvitySubcomponent.Builder {
    private EmailVerificationActvity seedInstance;

    @Override
    public ActivityModule_ContributeEmailVerificationActvity.EmailVerificationActvitySubcomponent build(
        ) {
      // A missing seed throws IllegalStateException naming EmailVerificationActvity.
      Preconditions.checkBuilderRequirement(seedInstance, EmailVerificationActvity.class);
      return new EmailVerificationActvitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmailVerificationActvity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles ViewAllFragment. It sets the view-model factory only.
   */
  private final class ViewAllFragmentSubcomponentImpl implements ActivityModule_ContributeViewAllFragment.ViewAllFragmentSubcomponent {
    private ViewAllFragmentSubcomponentImpl(ViewAllFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(ViewAllFragment viewAllFragment) {
      injectViewAllFragment(viewAllFragment);
    }

    /**
     * The factory's ViewAllViewModel is built with an unscoped repository and PreferenceUtil.
     */
    private ViewAllFragment injectViewAllFragment(ViewAllFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ViewAllFragment. Its seed exists only for the check.
   */
  private final class ViewAllFragmentSubcomponentBuilder extends ActivityModule_ContributeViewAllFragment.ViewAllFragmentSubcomponent.Builder {
    private ViewAllFragment seedInstance;

    @Override
    public ActivityModule_ContributeViewAllFragment.ViewAllFragmentSubcomponent build(
        ) {
      // Throws when build() is called unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, ViewAllFragment.class);
      return new ViewAllFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ViewAllFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles ViewAllActvity with the two base activity members.
   */
  private final class ViewAllActvitySubcomponentImpl implements ActivityModule_ContributeViewAllActvity.ViewAllActvitySubcomponent {
    private ViewAllActvitySubcomponentImpl(ViewAllActvitySubcomponentBuilder builder) {

    }

    /**
     * The dispatcher covers ViewAllFragment among the 79 entries.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(ViewAllActvity viewAllActvity) {
      injectViewAllActvity(viewAllActvity);
    }

    /**
     * Fragment injector, then the scoped factory.
     */
    private ViewAllActvity injectViewAllActvity(ViewAllActvity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ViewAllActvity.
   */
  private final class ViewAllActvitySubcomponentBuilder extends ActivityModule_ContributeViewAllActvity.ViewAllActvitySubcomponent.Builder {
    private ViewAllActvity seedInstance;

    @Override
    public ActivityModule_ContributeViewAllActvity.ViewAllActvitySubcomponent build() {
      // Throws IllegalStateException naming ViewAllActvity if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, ViewAllActvity.class);
      return new ViewAllActvitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ViewAllActvity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles OnGoingContestActvity with the two base activity members.
   */
  private final class OnGoingContestActvitySubcomponentImpl implements ActivityModule_ContributeOnGoingContestActvity.OnGoingContestActvitySubcomponent {
    private OnGoingContestActvitySubcomponentImpl(OnGoingContestActvitySubcomponentBuilder builder) {

    }

    /**
     * The full-map dispatcher includes OnGoingContestFragment and PastContestFragment.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(OnGoingContestActvity onGoingContestActvity) {
      injectOnGoingContestActvity(onGoingContestActvity);
    }

    /**
     * Sets the dispatcher, then the factory.
     */
    private OnGoingContestActvity injectOnGoingContestActvity(OnGoingContestActvity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for OnGoingContestActvity, created fresh per get().
   */
  private final class OnGoingContestActvitySubcomponentBuilder extends ActivityModule_ContributeOnGoingContestActvity.OnGoingContestActvitySubcomponent.Builder {
    private OnGoingContestActvity seedInstance;

    @Override
    public ActivityModule_ContributeOnGoingContestActvity.OnGoingContestActvitySubcomponent build(
        ) {
      // Throws when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, OnGoingContestActvity.class);
      return new OnGoingContestActvitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OnGoingContestActvity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles WriteTopicSelectionActivity. It sets the two base activity members.
   */
  private final class WriteTopicSelectionActivitySubcomponentImpl implements ActivityModule_ContributeWriteTopicSelectionActivity.WriteTopicSelectionActivitySubcomponent {
    private WriteTopicSelectionActivitySubcomponentImpl(
        WriteTopicSelectionActivitySubcomponentBuilder builder) {

    }

    /**
     * A new dispatcher per injection; WriteTopicSelection, a fragment key, resolves through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(WriteTopicSelectionActivity writeTopicSelectionActivity) {
      injectWriteTopicSelectionActivity(writeTopicSelectionActivity);
    }

    /**
     * Fragment injector first, then the shared factory.
     */
    private WriteTopicSelectionActivity injectWriteTopicSelectionActivity(
        WriteTopicSelectionActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for WriteTopicSelectionActivity.
   */
  private final class WriteTopicSelectionActivitySubcomponentBuilder extends ActivityModule_ContributeWriteTopicSelectionActivity.WriteTopicSelectionActivitySubcomponent.Builder {
    private WriteTopicSelectionActivity seedInstance;

    @Override
    public ActivityModule_ContributeWriteTopicSelectionActivity.WriteTopicSelectionActivitySubcomponent build(
        ) {
      // Throws IllegalStateException naming WriteTopicSelectionActivity if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, WriteTopicSelectionActivity.class);
      return new WriteTopicSelectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WriteTopicSelectionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles CoverConfirmationPage as an activity, with the two base members.
   */
  private final class CoverConfirmationPageSubcomponentImpl implements ActivityModule_ContributeCoverConfirmationPage.CoverConfirmationPageSubcomponent {
    private CoverConfirmationPageSubcomponentImpl(
        CoverConfirmationPageSubcomponentBuilder builder) {

    }

    /**
     * Wraps a fresh copy of the full class map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(CoverConfirmationPage coverConfirmationPage) {
      injectCoverConfirmationPage(coverConfirmationPage);
    }

    /**
     * Dispatcher, then the scoped ViewModelFactory.
     */
    private CoverConfirmationPage injectCoverConfirmationPage(CoverConfirmationPage instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for CoverConfirmationPage. The seed is kept only for the check.
   */
  private final class CoverConfirmationPageSubcomponentBuilder extends ActivityModule_ContributeCoverConfirmationPage.CoverConfirmationPageSubcomponent.Builder {
    private CoverConfirmationPage seedInstance;

    @Override
    public ActivityModule_ContributeCoverConfirmationPage.CoverConfirmationPageSubcomponent build(
        ) {
      // A missing seed throws IllegalStateException.
      Preconditions.checkBuilderRequirement(seedInstance, CoverConfirmationPage.class);
      return new CoverConfirmationPageSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CoverConfirmationPage instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles SplashActivity. It sets the two base members plus PreferenceUtil.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

    }

    /**
     * Builds this activity's fragment dispatcher from the full map on each injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * Sets the fragment injector, the factory, then PreferenceUtil.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Scoped, so the splash screen reads the same PreferenceUtil that later screens and the HTTP
      // interceptor use.
      SplashActivity_MembersInjector.injectMPreferenceUtil(instance, providePreferenceUtil$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder for SplashActivity, new per provider get().
   */
  private final class SplashActivitySubcomponentBuilder extends ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      // Throws IllegalStateException naming SplashActivity if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles CollectUserInformationActivity. It sets the two base members plus PreferenceUtil.
   */
  private final class CollectUserInformationActivitySubcomponentImpl implements ActivityModule_ContributeCollectUserInformationActivity.CollectUserInformationActivitySubcomponent {
    private CollectUserInformationActivitySubcomponentImpl(
        CollectUserInformationActivitySubcomponentBuilder builder) {

    }

    /**
     * A new dispatcher over the full class map per injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(CollectUserInformationActivity collectUserInformationActivity) {
      injectCollectUserInformationActivity(collectUserInformationActivity);
    }

    /**
     * Dispatcher, factory, then PreferenceUtil.
     */
    private CollectUserInformationActivity injectCollectUserInformationActivity(
        CollectUserInformationActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Shares the scoped PreferenceUtil with every other holder.
      CollectUserInformationActivity_MembersInjector.injectMPreferenceUtil(instance, providePreferenceUtil$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder for CollectUserInformationActivity.
   */
  private final class CollectUserInformationActivitySubcomponentBuilder extends ActivityModule_ContributeCollectUserInformationActivity.CollectUserInformationActivitySubcomponent.Builder {
    private CollectUserInformationActivity seedInstance;

    @Override
    public ActivityModule_ContributeCollectUserInformationActivity.CollectUserInformationActivitySubcomponent build(
        ) {
      // Throws when build() runs without a seeded activity.
      Preconditions.checkBuilderRequirement(seedInstance, CollectUserInformationActivity.class);
      return new CollectUserInformationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CollectUserInformationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles EditProfileFragment. It sets the factory plus PreferenceUtil.
   */
  private final class EditProfileFragmentSubcomponentImpl implements ActivityModule_ContributeEditProfileFragment.EditProfileFragmentSubcomponent {
    private EditProfileFragmentSubcomponentImpl(EditProfileFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(EditProfileFragment editProfileFragment) {
      injectEditProfileFragment(editProfileFragment);
    }

    /**
     * Sets the factory first, then PreferenceUtil.
     */
    private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The same scoped PreferenceUtil instance the rest of the graph holds.
      EditProfileFragment_MembersInjector.injectMPreferenceUtil(instance, providePreferenceUtil$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder for EditProfileFragment.
   */
  private final class EditProfileFragmentSubcomponentBuilder extends ActivityModule_ContributeEditProfileFragment.EditProfileFragmentSubcomponent.Builder {
    private EditProfileFragment seedInstance;

    @Override
    public ActivityModule_ContributeEditProfileFragment.EditProfileFragmentSubcomponent build(
        ) {
      // Throws IllegalStateException naming EditProfileFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, EditProfileFragment.class);
      return new EditProfileFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditProfileFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles EditProfileActivity with the two base activity members.
   */
  private final class EditProfileActivitySubcomponentImpl implements ActivityModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent {
    private EditProfileActivitySubcomponentImpl(EditProfileActivitySubcomponentBuilder builder) {

    }

    /**
     * Its dispatcher can resolve EditProfileFragment, which is one of the map keys.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(EditProfileActivity editProfileActivity) {
      injectEditProfileActivity(editProfileActivity);
    }

    /**
     * Fragment injector, then the shared factory.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

    /**
     * Builder for EditProfileActivity, fresh per get().
     */
    private final class EditProfileActivitySubcomponentBuilder
            extends ActivityModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Builder {
        private EditProfileActivity seedInstance;

        @Override
        public ActivityModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent build() {
            // Throws when no activity was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, EditProfileActivity.class);
            return new EditProfileActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EditProfileActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Handles ContestDetail. It sets the two base members plus PreferenceUtil.
     */
    private final class ContestDetailSubcomponentImpl
            implements ActivityModule_ContributeContestDetail.ContestDetailSubcomponent {
        private ContestDetailSubcomponentImpl(ContestDetailSubcomponentBuilder builder) {}

        /**
         * Reads the outer map method through DaggerAppComponent.this. The result matches the
         * unqualified calls in other Impls.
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
         * Dispatcher, factory, then PreferenceUtil, in that order.
         */
        private ContestDetail injectContestDetail(ContestDetail detail) {
            DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(detail,
                    getDispatchingAndroidInjectorOfFragment());
            DaggerActivity_MembersInjector.injectViewModelFactory(detail,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            // Uses injectPreferenceUtil; other screens use injectMPreferenceUtil. The injected
            // value is the same scoped instance.
            ContestDetail_MembersInjector.injectPreferenceUtil(detail,
                    DaggerAppComponent.this.providePreferenceUtil$app_releaseProvider.get());
            return detail;
        }
    }

    /**
     * Builder for ContestDetail.
     */
    private final class ContestDetailSubcomponentBuilder
            extends ActivityModule_ContributeContestDetail.ContestDetailSubcomponent.Builder {
        private ContestDetail seedInstance;

        @Override
        public ActivityModule_ContributeContestDetail.ContestDetailSubcomponent build() {
            // Throws IllegalStateException naming ContestDetail if unseeded.
            Preconditions.checkBuilderRequirement(seedInstance, ContestDetail.class);
            return new ContestDetailSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ContestDetail detail) {
            seedInstance = Preconditions.checkNotNull(detail);
        }
    }

    /**
     * Handles PastContestFragment. It sets the view-model factory only.
     */
    private final class PastContestFragmentSubcomponentImpl
            implements ActivityModule_ContributePastContest.PastContestFragmentSubcomponent {
        private PastContestFragmentSubcomponentImpl(PastContestFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(PastContestFragment fragment) {
            injectPastContestFragment(fragment);
        }

        /**
         * The factory can build PastContestViewModel with a fresh, unscoped repository.
         */
        private PastContestFragment injectPastContestFragment(PastContestFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return fragment;
        }
    }

    /**
     * Builder for PastContestFragment.
     */
    private final class PastContestFragmentSubcomponentBuilder
            extends ActivityModule_ContributePastContest.PastContestFragmentSubcomponent.Builder {
        private PastContestFragment seedInstance;

        @Override
        public ActivityModule_ContributePastContest.PastContestFragmentSubcomponent build() {
            // Throws when no fragment was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, PastContestFragment.class);
            return new PastContestFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PastContestFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Handles OnGoingContestFragment. It sets the view-model factory only.
     */
    private final class OnGoingContestFragmentSubcomponentImpl
            implements ActivityModule_ContributeonGoingContest.OnGoingContestFragmentSubcomponent {
        private OnGoingContestFragmentSubcomponentImpl(OnGoingContestFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(OnGoingContestFragment fragment) {
            injectOnGoingContestFragment(fragment);
        }

        /**
         * Sets the shared factory; each OnGoingContestViewModel it hands out gets its own
         * repository.
         */
        private OnGoingContestFragment injectOnGoingContestFragment(OnGoingContestFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return fragment;
        }
    }

    /**
     * Builder for OnGoingContestFragment.
     */
    private final class OnGoingContestFragmentSubcomponentBuilder
            extends ActivityModule_ContributeonGoingContest.OnGoingContestFragmentSubcomponent.Builder {
        private OnGoingContestFragment seedInstance;

        @Override
        public ActivityModule_ContributeonGoingContest.OnGoingContestFragmentSubcomponent build() {
            // Throws IllegalStateException naming OnGoingContestFragment if unseeded.
            Preconditions.checkBuilderRequirement(seedInstance, OnGoingContestFragment.class);
            return new OnGoingContestFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OnGoingContestFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Handles ContestActivity with the two base activity members.
     */
    private final class ContestActivitySubcomponentImpl
            implements ActivityModule_ContributeContestActivity.ContestActivitySubcomponent {
        private ContestActivitySubcomponentImpl(ContestActivitySubcomponentBuilder builder) {}

        /**
         * A new dispatcher over the rebuilt class map each time this activity is injected.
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
         * Fragment injector, then the scoped factory.
         */
        private ContestActivity injectContestActivity(ContestActivity activity) {
            DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(activity,
                    getDispatchingAndroidInjectorOfFragment());
            DaggerActivity_MembersInjector.injectViewModelFactory(activity,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return activity;
        }
    }

    /**
     * Builder for ContestActivity.
     */
    private final class ContestActivitySubcomponentBuilder
            extends ActivityModule_ContributeContestActivity.ContestActivitySubcomponent.Builder {
        private ContestActivity seedInstance;

        @Override
        public ActivityModule_ContributeContestActivity.ContestActivitySubcomponent build() {
            // Throws when no activity was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, ContestActivity.class);
            return new ContestActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ContestActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Handles GlobalSearchActivity with the two base activity members.
     */
    private final class GlobalSearchActivitySubcomponentImpl
            implements ActivityModule_ContributeGlobalSearchActivity.GlobalSearchActivitySubcomponent {
        private GlobalSearchActivitySubcomponentImpl(GlobalSearchActivitySubcomponentBuilder builder) {}

        /**
         * Wraps the full map, activities and fragments together.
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
         * Sets the dispatcher, then the factory that can build GlobalSearchViewModel.
         */
        private GlobalSearchActivity injectGlobalSearchActivity(GlobalSearchActivity activity) {
            DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(activity,
                    getDispatchingAndroidInjectorOfFragment());
            DaggerActivity_MembersInjector.injectViewModelFactory(activity,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return activity;
        }
    }

    /**
     * Builder for GlobalSearchActivity.
     */
    private final class GlobalSearchActivitySubcomponentBuilder
            extends ActivityModule_ContributeGlobalSearchActivity.GlobalSearchActivitySubcomponent.Builder {
        private GlobalSearchActivity seedInstance;

        @Override
        public ActivityModule_ContributeGlobalSearchActivity.GlobalSearchActivitySubcomponent build() {
            // Throws IllegalStateException naming GlobalSearchActivity if unseeded.
            Preconditions.checkBuilderRequirement(seedInstance, GlobalSearchActivity.class);
            return new GlobalSearchActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GlobalSearchActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Handles CommentActivity with the two base activity members.
     */
    private final class CommentActivitySubcomponentImpl
            implements ActivityModule_ContributeCommentActivity.CommentActivitySubcomponent {
        private CommentActivitySubcomponentImpl(CommentActivitySubcomponentBuilder builder) {}

        /**
         * Its dispatcher can resolve CommentFragment, one of the 79 keys.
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
         * Fragment injector first, then the shared factory.
         */
        private CommentActivity injectCommentActivity(CommentActivity activity) {
            DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(activity,
                    getDispatchingAndroidInjectorOfFragment());
            DaggerActivity_MembersInjector.injectViewModelFactory(activity,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return activity;
        }
    }

    /**
     * Builder for CommentActivity.
     */
    private final class CommentActivitySubcomponentBuilder
            extends ActivityModule_ContributeCommentActivity.CommentActivitySubcomponent.Builder {
        private CommentActivity seedInstance;

        @Override
        public ActivityModule_ContributeCommentActivity.CommentActivitySubcomponent build() {
            // Throws when build() is called unseeded.
            Preconditions.checkBuilderRequirement(seedInstance, CommentActivity.class);
            return new CommentActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CommentActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Handles CommentFragment. It sets the factory plus PreferenceUtil.
     */
    private final class CommentFragmentSubcomponentImpl
            implements ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent {
        private CommentFragmentSubcomponentImpl(CommentFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(CommentFragment fragment) {
            injectCommentFragment(fragment);
        }

        /**
         * Sets the factory, then PreferenceUtil.
         */
        private CommentFragment injectCommentFragment(CommentFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            // Scoped PreferenceUtil, the same object the comment activity's other screens receive.
            CommentFragment_MembersInjector.injectMPreferenceUtil(fragment,
                    DaggerAppComponent.this.providePreferenceUtil$app_releaseProvider.get());
            return fragment;
        }
    }

    /**
     * Builder for CommentFragment.
     */
    private final class CommentFragmentSubcomponentBuilder
            extends ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent.Builder {
        private CommentFragment seedInstance;

        @Override
        public ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent build() {
            // Throws IllegalStateException naming CommentFragment if unseeded.
            Preconditions.checkBuilderRequirement(seedInstance, CommentFragment.class);
            return new CommentFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CommentFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Handles UsersQuotesFragment. It sets the view-model factory only.
     */
    private final class UsersQuotesFragmentSubcomponentImpl
            implements ActivityModule_ContributeUsersQuotesFragment.UsersQuotesFragmentSubcomponent {
        private UsersQuotesFragmentSubcomponentImpl(UsersQuotesFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(UsersQuotesFragment fragment) {
            injectUsersQuotesFragment(fragment);
        }

        /**
         * Only the shared ViewModelFactory is set.
         */
        private UsersQuotesFragment injectUsersQuotesFragment(UsersQuotesFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return fragment;
        }
    }

    /**
     * Builder for UsersQuotesFragment.
     */
    private final class UsersQuotesFragmentSubcomponentBuilder
            extends ActivityModule_ContributeUsersQuotesFragment.UsersQuotesFragmentSubcomponent.Builder {
        private UsersQuotesFragment seedInstance;

        @Override
        public ActivityModule_ContributeUsersQuotesFragment.UsersQuotesFragmentSubcomponent build() {
            // Throws when no fragment was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, UsersQuotesFragment.class);
            return new UsersQuotesFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UsersQuotesFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Handles UsersAudiosFragment. It sets the view-model factory only.
     */
    private final class UsersAudiosFragmentSubcomponentImpl
            implements ActivityModule_ContributeUsersAudiosFragment.UsersAudiosFragmentSubcomponent {
        private UsersAudiosFragmentSubcomponentImpl(UsersAudiosFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(UsersAudiosFragment fragment) {
            injectUsersAudiosFragment(fragment);
        }

        /**
         * Sets the scoped factory through the BaseFragment members.
         */
        private UsersAudiosFragment injectUsersAudiosFragment(UsersAudiosFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return fragment;
        }
    }

    /**
     * Builder for UsersAudiosFragment.
     */
    private final class UsersAudiosFragmentSubcomponentBuilder
            extends ActivityModule_ContributeUsersAudiosFragment.UsersAudiosFragmentSubcomponent.Builder {
        private UsersAudiosFragment seedInstance;

        @Override
        public ActivityModule_ContributeUsersAudiosFragment.UsersAudiosFragmentSubcomponent build() {
            // Throws IllegalStateException naming UsersAudiosFragment if unseeded.
            Preconditions.checkBuilderRequirement(seedInstance, UsersAudiosFragment.class);
            return new UsersAudiosFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UsersAudiosFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Handles UsersPoemsFragment. It sets the view-model factory only.
     */
    private final class UsersPoemsFragmentSubcomponentImpl
            implements ActivityModule_ContributeUsersPoemsFragment.UsersPoemsFragmentSubcomponent {
        private UsersPoemsFragmentSubcomponentImpl(UsersPoemsFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(UsersPoemsFragment fragment) {
            injectUsersPoemsFragment(fragment);
        }

        /**
         * One member: the shared ViewModelFactory.
         */
        private UsersPoemsFragment injectUsersPoemsFragment(UsersPoemsFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return fragment;
        }
    }

    /**
     * Builder for UsersPoemsFragment.
     */
    private final class UsersPoemsFragmentSubcomponentBuilder
            extends ActivityModule_ContributeUsersPoemsFragment.UsersPoemsFragmentSubcomponent.Builder {
        private UsersPoemsFragment seedInstance;

        @Override
        public ActivityModule_ContributeUsersPoemsFragment.UsersPoemsFragmentSubcomponent build() {
            // Throws when build() runs without a seed.
            Preconditions.checkBuilderRequirement(seedInstance, UsersPoemsFragment.class);
            return new UsersPoemsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UsersPoemsFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Handles UsersStoriesFragment. It sets the view-model factory only.
     */
    private final class UsersStoriesFragmentSubcomponentImpl
            implements ActivityModule_ContributeUsersStoriesFragment.UsersStoriesFragmentSubcomponent {
        private UsersStoriesFragmentSubcomponentImpl(UsersStoriesFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(UsersStoriesFragment fragment) {
            injectUsersStoriesFragment(fragment);
        }

        /**
         * Sets the shared factory and returns the fragment.
         */
        private UsersStoriesFragment injectUsersStoriesFragment(UsersStoriesFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return fragment;
        }
    }

    /**
     * Builder for UsersStoriesFragment.
     */
    private final class UsersStoriesFragmentSubcomponentBuilder
            extends ActivityModule_ContributeUsersStoriesFragment.UsersStoriesFragmentSubcomponent.Builder {
        private UsersStoriesFragment seedInstance;

        @Override
        public ActivityModule_ContributeUsersStoriesFragment.UsersStoriesFragmentSubcomponent build() {
            // Throws IllegalStateException naming UsersStoriesFragment if unseeded.
            Preconditions.checkBuilderRequirement(seedInstance, UsersStoriesFragment.class);
            return new UsersStoriesFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UsersStoriesFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Handles UsersWorkActivity with the two base activity members.
     */
    private final class UsersWorkActivitySubcomponentImpl
            implements ActivityModule_ContributeUsersWorkActivity.UsersWorkActivitySubcomponent {
        private UsersWorkActivitySubcomponentImpl(UsersWorkActivitySubcomponentBuilder builder) {}

        /**
         * The dispatcher covers the four Users*Fragment keys along with every other entry.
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
         * Fragment injector, then the factory, which can build UsersWorkActivityViewModel.
         */
        private UsersWorkActivity injectUsersWorkActivity(UsersWorkActivity activity) {
            DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(activity,
                    getDispatchingAndroidInjectorOfFragment());
            DaggerActivity_MembersInjector.injectViewModelFactory(activity,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return activity;
        }
    }

  /**
   * Builder for UsersWorkActivity.
   */
  private final class UsersWorkActivitySubcomponentBuilder extends ActivityModule_ContributeUsersWorkActivity.UsersWorkActivitySubcomponent.Builder {
    private UsersWorkActivity seedInstance;

    @Override
    public ActivityModule_ContributeUsersWorkActivity.UsersWorkActivitySubcomponent build() {
      // Throws when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, UsersWorkActivity.class);
      return new UsersWorkActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UsersWorkActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles LibraryFragment. It sets the view-model factory only.
   */
  private final class LibraryFragmentSubcomponentImpl implements ActivityModule_ContributeLibraryFragment.LibraryFragmentSubcomponent {
    private LibraryFragmentSubcomponentImpl(LibraryFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LibraryFragment instance) {
      injectLibraryFragment(instance);
    }

    /**
     * The factory's LibraryFragmentVM instances share the scoped library repository.
     */
    private LibraryFragment injectLibraryFragment(LibraryFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for LibraryFragment.
   */
  private final class LibraryFragmentSubcomponentBuilder extends ActivityModule_ContributeLibraryFragment.LibraryFragmentSubcomponent.Builder {
    private LibraryFragment seedInstance;

    @Override
    public ActivityModule_ContributeLibraryFragment.LibraryFragmentSubcomponent build() {
      // Throws IllegalStateException naming LibraryFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, LibraryFragment.class);
      return new LibraryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LibraryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles ProfileFragment. It sets the factory plus PreferenceUtil.
   */
  private final class ProfileFragmentSubcomponentImpl implements ActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
    private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ProfileFragment instance) {
      injectProfileFragment(instance);
    }

    /**
     * Sets the factory first, then PreferenceUtil.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      // The same scoped PreferenceUtil object that every other holder in the graph receives.
      ProfileFragment_MembersInjector.injectMPreferenceUtil(instance, DaggerAppComponent.this.providePreferenceUtil$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ProfileFragment.
   */
  private final class ProfileFragmentSubcomponentBuilder extends ActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder {
    private ProfileFragment seedInstance;

    @Override
    public ActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent build() {
      // Throws when build() is called without a seed.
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

    @Override
    public void inject(CreateTags tags) {
    }
  }

  /**
   * Builder for CreateTags. It enforces a seed like every other builder here.
   */
  private final class CreateTagsSubcomponentBuilder extends ActivityModule_ContributeCreateTagActivity.CreateTagsSubcomponent.Builder {
    private CreateTags seedInstance;

    @Override
    public ActivityModule_ContributeCreateTagActivity.CreateTagsSubcomponent build() {
      // Throws IllegalStateException naming CreateTags if seedInstance was skipped.
      Preconditions.checkBuilderRequirement(seedInstance, CreateTags.class);
      return new CreateTagsSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CreateTags instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles ReaderActivity. It sets the two base members plus PreferenceUtil.
   */
  private final class ReaderActivitySubcomponentImpl implements ActivityModule_ContributeReaderActivity.ReaderActivitySubcomponent {
    private ReaderActivitySubcomponentImpl(ReaderActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ReaderActivity instance) {
      injectReaderActivity(instance);
    }

    /**
     * A new dispatcher over the full class map per injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Dispatcher, factory, then PreferenceUtil.
     */
    private ReaderActivity injectReaderActivity(ReaderActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      // The injectPreferenceUtil variant, fed the scoped instance.
      ReaderActivity_MembersInjector.injectPreferenceUtil(instance, DaggerAppComponent.this.providePreferenceUtil$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ReaderActivity.
   */
  private final class ReaderActivitySubcomponentBuilder extends ActivityModule_ContributeReaderActivity.ReaderActivitySubcomponent.Builder {
    private ReaderActivity seedInstance;

    @Override
    public ActivityModule_ContributeReaderActivity.ReaderActivitySubcomponent build() {
      // Throws IllegalStateException naming ReaderActivity if unseeded.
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

    @Override
    public void inject(GenreSelection selection) {
    }
  }

  /**
   * Builder for GenreSelection. The seed is still required before build().
   */
  private final class GenreSelectionSubcomponentBuilder extends ActivityModule_ContributeGenreSelectionActivity.GenreSelectionSubcomponent.Builder {
    private GenreSelection seedInstance;

    @Override
    public ActivityModule_ContributeGenreSelectionActivity.GenreSelectionSubcomponent build() {
      // Throws when no GenreSelection was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, GenreSelection.class);
      return new GenreSelectionSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GenreSelection instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles CroppingImageActivity with the two base activity members.
   */
  private final class CroppingImageActivitySubcomponentImpl implements ActivityModule_ContributeCroppingImageActivity.CroppingImageActivitySubcomponent {
    private CroppingImageActivitySubcomponentImpl(CroppingImageActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(CroppingImageActivity instance) {
      injectCroppingImageActivity(instance);
    }

    /**
     * Rebuilds the class map for this activity's fragment dispatcher.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Fragment injector, then the shared factory.
     */
    private CroppingImageActivity injectCroppingImageActivity(CroppingImageActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for CroppingImageActivity.
   */
  private final class CroppingImageActivitySubcomponentBuilder extends ActivityModule_ContributeCroppingImageActivity.CroppingImageActivitySubcomponent.Builder {
    private CroppingImageActivity seedInstance;

    @Override
    public ActivityModule_ContributeCroppingImageActivity.CroppingImageActivitySubcomponent build() {
      // Throws IllegalStateException naming CroppingImageActivity if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, CroppingImageActivity.class);
      return new CroppingImageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CroppingImageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles SubmitActivity. It sets the two base members plus PreferenceUtil.
   */
  private final class SubmitActivitySubcomponentImpl implements ActivityModule_ContributeFillWriteDetail.SubmitActivitySubcomponent {
    private SubmitActivitySubcomponentImpl(SubmitActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SubmitActivity instance) {
      injectSubmitActivity(instance);
    }

    /**
     * A new dispatcher over the full map on each injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Dispatcher, factory, then PreferenceUtil.
     */
    private SubmitActivity injectSubmitActivity(SubmitActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      // Scoped PreferenceUtil, the same instance the HTTP interceptor reads.
      SubmitActivity_MembersInjector.injectMPreferenceUtil(instance, DaggerAppComponent.this.providePreferenceUtil$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder for SubmitActivity.
   */
  private final class SubmitActivitySubcomponentBuilder extends ActivityModule_ContributeFillWriteDetail.SubmitActivitySubcomponent.Builder {
    private SubmitActivity seedInstance;

    @Override
    public ActivityModule_ContributeFillWriteDetail.SubmitActivitySubcomponent build() {
      // Throws when build() runs without a seeded activity.
      Preconditions.checkBuilderRequirement(seedInstance, SubmitActivity.class);
      return new SubmitActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubmitActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles SelectCover as an activity, with the two base members.
   */
  private final class SelectCoverSubcomponentImpl implements ActivityModule_ContributeSelectCover.SelectCoverSubcomponent {
    private SelectCoverSubcomponentImpl(SelectCoverSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SelectCover instance) {
      injectSelectCover(instance);
    }

    /**
     * The dispatcher wraps the full class map, including CoverConfirmationPage's key.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Fragment injector, then the factory that can build SelectCoverViewModel.
     */
    private SelectCover injectSelectCover(SelectCover instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for SelectCover.
   */
  private final class SelectCoverSubcomponentBuilder extends ActivityModule_ContributeSelectCover.SelectCoverSubcomponent.Builder {
    private SelectCover seedInstance;

    @Override
    public ActivityModule_ContributeSelectCover.SelectCoverSubcomponent build() {
      // Throws IllegalStateException naming SelectCover if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, SelectCover.class);
      return new SelectCoverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectCover instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles ProfileActivity with the two base activity members.
   */
  private final class ProfileActivitySubcomponentImpl implements ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent {
    private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ProfileActivity instance) {
      injectProfileActivity(instance);
    }

    /**
     * Its dispatcher can resolve ProfileFragment from the shared map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Dispatcher, then the scoped factory; PreferenceUtil goes to ProfileFragment instead.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ProfileActivity.
   */
  private final class ProfileActivitySubcomponentBuilder extends ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Builder {
    private ProfileActivity seedInstance;

    @Override
    public ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent build() {
      // Throws when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ProfileActivity.class);
      return new ProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles SignupFragment. It sets the view-model factory only.
   */
  private final class SignupFragmentSubcomponentImpl implements ActivityModule_ContributeSignUpFragment.SignupFragmentSubcomponent {
    private SignupFragmentSubcomponentImpl(SignupFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SignupFragment instance) {
      injectSignupFragment(instance);
    }

    /**
     * SignupFragmentVM instances from this factory share the scoped signup repository.
     */
    private SignupFragment injectSignupFragment(SignupFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for SignupFragment.
   */
  private final class SignupFragmentSubcomponentBuilder extends ActivityModule_ContributeSignUpFragment.SignupFragmentSubcomponent.Builder {
    private SignupFragment seedInstance;

    @Override
    public ActivityModule_ContributeSignUpFragment.SignupFragmentSubcomponent build() {
      // Throws IllegalStateException naming SignupFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, SignupFragment.class);
      return new SignupFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignupFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles ForgotPasswordFragment. It sets the view-model factory only.
   */
  private final class ForgotPasswordFragmentSubcomponentImpl implements ActivityModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent {
    private ForgotPasswordFragmentSubcomponentImpl(ForgotPasswordFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ForgotPasswordFragment instance) {
      injectForgotPasswordFragment(instance);
    }

    /**
     * The factory can supply ForgotPasswordVM, whose class sits in a different package from this
     * fragment.
     */
    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ForgotPasswordFragment.
   */
  private final class ForgotPasswordFragmentSubcomponentBuilder extends ActivityModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder {
    private ForgotPasswordFragment seedInstance;

    @Override
    public ActivityModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent build() {
      // Throws when build() is called unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, ForgotPasswordFragment.class);
      return new ForgotPasswordFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles LoginFragment. It sets the view-model factory only.
   */
  private final class LoginFragmentSubcomponentImpl implements ActivityModule_ContributeLoginFragment.LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LoginFragment instance) {
      injectLoginFragment(instance);
    }

    /**
     * Sets the shared factory; LoginFragmentVM instances reuse one scoped repository.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for LoginFragment.
   */
  private final class LoginFragmentSubcomponentBuilder extends ActivityModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
    private LoginFragment seedInstance;

    @Override
    public ActivityModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
      // Throws IllegalStateException naming LoginFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, LoginFragment.class);
      return new LoginFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for LoginFlowActivity. From here to the end, each builder is declared before the Impl
   * it creates.
   */
  private final class LoginFlowActivitySubcomponentBuilder
      extends ActivityModule_ContributeLoginActivity.LoginFlowActivitySubcomponent.Builder {
    private LoginFlowActivity seedInstance;

    @Override
    public ActivityModule_ContributeLoginActivity.LoginFlowActivitySubcomponent build() {
      // Throws when no LoginFlowActivity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, LoginFlowActivity.class);
      return new LoginFlowActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginFlowActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles LoginFlowActivity. It sets the two base members plus PreferenceUtil.
   */
  private final class LoginFlowActivitySubcomponentImpl
      implements ActivityModule_ContributeLoginActivity.LoginFlowActivitySubcomponent {
    private LoginFlowActivitySubcomponentImpl(LoginFlowActivitySubcomponentBuilder builder) {

    }

    /**
     * Its dispatcher can resolve LoginFragment, ForgotPasswordFragment and SignupFragment, which
     * all sit in the shared map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(LoginFlowActivity instance) {
      injectLoginFlowActivity(instance);
    }

    /**
     * Dispatcher, factory, then PreferenceUtil.
     */
    private LoginFlowActivity injectLoginFlowActivity(LoginFlowActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The scoped PreferenceUtil, the same one given to SplashActivity and MainActivity.
      LoginFlowActivity_MembersInjector.injectMPreferenceUtil(instance, providePreferenceUtil$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RecommendedFeedFragment.
   */
  private final class RecommendedFeedFragmentSubcomponentBuilder
      extends ActivityModule_ContributeRecommendedFeedFragment.RecommendedFeedFragmentSubcomponent.Builder {
    private RecommendedFeedFragment seedInstance;

    @Override
    public ActivityModule_ContributeRecommendedFeedFragment.RecommendedFeedFragmentSubcomponent build() {
      // Throws IllegalStateException naming RecommendedFeedFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, RecommendedFeedFragment.class);
      return new RecommendedFeedFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecommendedFeedFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles RecommendedFeedFragment. It sets the view-model factory only.
   */
  private final class RecommendedFeedFragmentSubcomponentImpl
      implements ActivityModule_ContributeRecommendedFeedFragment.RecommendedFeedFragmentSubcomponent {
    private RecommendedFeedFragmentSubcomponentImpl(RecommendedFeedFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(RecommendedFeedFragment instance) {
      injectRecommendedFeedFragment(instance);
    }

    /**
     * The factory's RecommendedFeedFragmentVM gets the scoped feed repository and PreferenceUtil.
     */
    private RecommendedFeedFragment injectRecommendedFeedFragment(RecommendedFeedFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for WritingLanguageSelection.
   */
  private final class WritingLanguageSelectionSubcomponentBuilder
      extends ActivityModule_ContributeWritingLanguageActivity.WritingLanguageSelectionSubcomponent.Builder {
    private WritingLanguageSelection seedInstance;

    @Override
    public ActivityModule_ContributeWritingLanguageActivity.WritingLanguageSelectionSubcomponent build() {
      // Throws when build() runs without a seed.
      Preconditions.checkBuilderRequirement(seedInstance, WritingLanguageSelection.class);
      return new WritingLanguageSelectionSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WritingLanguageSelection instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles WritingLanguageSelection as an activity, with the two base members.
   */
  private final class WritingLanguageSelectionSubcomponentImpl
      implements ActivityModule_ContributeWritingLanguageActivity.WritingLanguageSelectionSubcomponent {
    private WritingLanguageSelectionSubcomponentImpl(WritingLanguageSelectionSubcomponentBuilder builder) {

    }

    /**
     * A new dispatcher over the full class map per injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(WritingLanguageSelection instance) {
      injectWritingLanguageSelection(instance);
    }

    /**
     * Fragment injector, then the shared factory.
     */
    private WritingLanguageSelection injectWritingLanguageSelection(WritingLanguageSelection instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for WriteTopicSelection. Its module type name begins
   * ContributewirteTopicSelectionFragment.
   */
  private final class WriteTopicSelectionSubcomponentBuilder
      extends ActivityModule_ContributewirteTopicSelectionFragment.WriteTopicSelectionSubcomponent.Builder {
    private WriteTopicSelection seedInstance;

    @Override
    public ActivityModule_ContributewirteTopicSelectionFragment.WriteTopicSelectionSubcomponent build() {
      // Throws IllegalStateException naming WriteTopicSelection if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, WriteTopicSelection.class);
      return new WriteTopicSelectionSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WriteTopicSelection instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles WriteTopicSelection as a fragment, with the factory only.
   */
  private final class WriteTopicSelectionSubcomponentImpl
      implements ActivityModule_ContributewirteTopicSelectionFragment.WriteTopicSelectionSubcomponent {
    private WriteTopicSelectionSubcomponentImpl(WriteTopicSelectionSubcomponentBuilder builder) {

    }

    @Override
    public void inject(WriteTopicSelection instance) {
      injectWriteTopicSelection(instance);
    }

    /**
     * Sets the factory, which can build WriteTopicSelectionViewModel over a scoped repository.
     */
    private WriteTopicSelection injectWriteTopicSelection(WriteTopicSelection instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for NewPoem.
   */
  private final class NewPoemSubcomponentBuilder
      extends ActivityModule_ContributeNewPoemFragment.NewPoemSubcomponent.Builder {
    private NewPoem seedInstance;

    @Override
    public ActivityModule_ContributeNewPoemFragment.NewPoemSubcomponent build() {
      // Throws when no NewPoem was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, NewPoem.class);
      return new NewPoemSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewPoem instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles NewPoem as a fragment. It sets the view-model factory only.
   */
  private final class NewPoemSubcomponentImpl implements ActivityModule_ContributeNewPoemFragment.NewPoemSubcomponent {
    private NewPoemSubcomponentImpl(NewPoemSubcomponentBuilder builder) {

    }

    @Override
    public void inject(NewPoem instance) {
      injectNewPoem(instance);
    }

    /**
     * The factory's NewPoemViewModel gets a fresh repository and the shared PreferenceUtil.
     */
    private NewPoem injectNewPoem(NewPoem instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RecommendedPoem.
   */
  private final class RecommendedPoemSubcomponentBuilder
      extends ActivityModule_ContributeRecommendedPoemFragment.RecommendedPoemSubcomponent.Builder {
    private RecommendedPoem seedInstance;

    @Override
    public ActivityModule_ContributeRecommendedPoemFragment.RecommendedPoemSubcomponent build() {
      // Throws IllegalStateException naming RecommendedPoem if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, RecommendedPoem.class);
      return new RecommendedPoemSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecommendedPoem instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles RecommendedPoem as a fragment. It sets the view-model factory only.
   */
  private final class RecommendedPoemSubcomponentImpl
      implements ActivityModule_ContributeRecommendedPoemFragment.RecommendedPoemSubcomponent {
    private RecommendedPoemSubcomponentImpl(RecommendedPoemSubcomponentBuilder builder) {

    }

    @Override
    public void inject(RecommendedPoem instance) {
      injectRecommendedPoem(instance);
    }

    /**
     * Sets the shared factory; each RecommendedPoemViewModel it returns has its own repository.
     */
    private RecommendedPoem injectRecommendedPoem(RecommendedPoem instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for TrendingPoem.
   */
  private final class TrendingPoemSubcomponentBuilder
      extends ActivityModule_ContributeTrendingPoemFragment.TrendingPoemSubcomponent.Builder {
    private TrendingPoem seedInstance;

    @Override
    public ActivityModule_ContributeTrendingPoemFragment.TrendingPoemSubcomponent build() {
      // Throws when build() is called unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, TrendingPoem.class);
      return new TrendingPoemSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TrendingPoem instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles TrendingPoem as a fragment. It sets the view-model factory only.
   */
  private final class TrendingPoemSubcomponentImpl
      implements ActivityModule_ContributeTrendingPoemFragment.TrendingPoemSubcomponent {
    private TrendingPoemSubcomponentImpl(TrendingPoemSubcomponentBuilder builder) {

    }

    @Override
    public void inject(TrendingPoem instance) {
      injectTrendingPoem(instance);
    }

    /**
     * Sets the scoped ViewModelFactory through BaseFragment_MembersInjector.
     */
    private TrendingPoem injectTrendingPoem(TrendingPoem instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PoemActivity.
   */
  private final class PoemActivitySubcomponentBuilder
      extends ActivityModule_ContributePoemActivity.PoemActivitySubcomponent.Builder {
    private PoemActivity seedInstance;

    @Override
    public ActivityModule_ContributePoemActivity.PoemActivitySubcomponent build() {
      // Throws IllegalStateException naming PoemActivity if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, PoemActivity.class);
      return new PoemActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PoemActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles PoemActivity. It sets the two base members plus the NetworkChangeReceiver.
   */
  private final class PoemActivitySubcomponentImpl
      implements ActivityModule_ContributePoemActivity.PoemActivitySubcomponent {
    private PoemActivitySubcomponentImpl(PoemActivitySubcomponentBuilder builder) {

    }

    /**
     * A new dispatcher over the full class map; the poem fragment keys resolve through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(PoemActivity instance) {
      injectPoemActivity(instance);
    }

    /**
     * Dispatcher, factory, then the receiver.
     */
    private PoemActivity injectPoemActivity(PoemActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Goes through BaseContentActivity_MembersInjector, the path shared by the Blog, Audio,
      // Story and Quote activities. Every one of them gets the same scoped receiver.
      BaseContentActivity_MembersInjector.injectMNetworkChangeReceiver(instance, provideNetworkChangeReceiver$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder for NewStoryFragment.
   */
  private final class NewStoryFragmentSubcomponentBuilder
      extends ActivityModule_ContributeNewStoryFragment.NewStoryFragmentSubcomponent.Builder {
    private NewStoryFragment seedInstance;

    @Override
    public ActivityModule_ContributeNewStoryFragment.NewStoryFragmentSubcomponent build() {
      // Throws when no fragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, NewStoryFragment.class);
      return new NewStoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewStoryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles NewStoryFragment. It sets the view-model factory only.
   */
  private final class NewStoryFragmentSubcomponentImpl
      implements ActivityModule_ContributeNewStoryFragment.NewStoryFragmentSubcomponent {
    private NewStoryFragmentSubcomponentImpl(NewStoryFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(NewStoryFragment instance) {
      injectNewStoryFragment(instance);
    }

    /**
     * The factory's NewStoryViewModel gets an unscoped repository and PreferenceUtil.
     */
    private NewStoryFragment injectNewStoryFragment(NewStoryFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RecommendedStoryFragment.
   */
  private final class RecommendedStoryFragmentSubcomponentBuilder
      extends ActivityModule_ContributeRecommendedStoryFragment.RecommendedStoryFragmentSubcomponent.Builder {
    private RecommendedStoryFragment seedInstance;

    @Override
    public ActivityModule_ContributeRecommendedStoryFragment.RecommendedStoryFragmentSubcomponent build() {
      // Throws IllegalStateException naming RecommendedStoryFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, RecommendedStoryFragment.class);
      return new RecommendedStoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecommendedStoryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles RecommendedStoryFragment. It sets the view-model factory only.
   */
  private final class RecommendedStoryFragmentSubcomponentImpl
      implements ActivityModule_ContributeRecommendedStoryFragment.RecommendedStoryFragmentSubcomponent {
    private RecommendedStoryFragmentSubcomponentImpl(RecommendedStoryFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(RecommendedStoryFragment instance) {
      injectRecommendedStoryFragment(instance);
    }

    /**
     * Sets the shared factory and returns the fragment.
     */
    private RecommendedStoryFragment injectRecommendedStoryFragment(RecommendedStoryFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for TrendingStoryFragment.
   */
  private final class TrendingStoryFragmentSubcomponentBuilder
      extends ActivityModule_ContributeTrendingStoryFragment.TrendingStoryFragmentSubcomponent.Builder {
    private TrendingStoryFragment seedInstance;

    @Override
    public ActivityModule_ContributeTrendingStoryFragment.TrendingStoryFragmentSubcomponent build() {
      // Throws when build() runs without a seed.
      Preconditions.checkBuilderRequirement(seedInstance, TrendingStoryFragment.class);
      return new TrendingStoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TrendingStoryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles TrendingStoryFragment. It sets the view-model factory only.
   */
  private final class TrendingStoryFragmentSubcomponentImpl
      implements ActivityModule_ContributeTrendingStoryFragment.TrendingStoryFragmentSubcomponent {
    private TrendingStoryFragmentSubcomponentImpl(TrendingStoryFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(TrendingStoryFragment instance) {
      injectTrendingStoryFragment(instance);
    }

    /**
     * The factory behind this call was wired in initialize, before the rest of the view models.
     */
    private TrendingStoryFragment injectTrendingStoryFragment(TrendingStoryFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for StoryActivity.
   */
  private final class StoryActivitySubcomponentBuilder
      extends ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent.Builder {
    private StoryActivity seedInstance;

    @Override
    public ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent build() {
      // Throws IllegalStateException naming StoryActivity if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, StoryActivity.class);
      return new StoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles StoryActivity. It sets the two base members plus the NetworkChangeReceiver.
   */
  private final class StoryActivitySubcomponentImpl
      implements ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent {
    private StoryActivitySubcomponentImpl(StoryActivitySubcomponentBuilder builder) {

    }

    /**
     * A new dispatcher over the full class map per injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(StoryActivity instance) {
      injectStoryActivity(instance);
    }

    /**
     * Dispatcher, factory, then the scoped receiver.
     */
    private StoryActivity injectStoryActivity(StoryActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The receiver is scoped, so StoryActivity holds the same object as the other content
      // activities and MainActivity.
      BaseContentActivity_MembersInjector.injectMNetworkChangeReceiver(instance, provideNetworkChangeReceiver$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder for TrendingAudioFragment.
   */
  private final class TrendingAudioFragmentSubcomponentBuilder
      extends ActivityModule_ProvideTrendingAudioFragment$app_release.TrendingAudioFragmentSubcomponent.Builder {
    private TrendingAudioFragment seedInstance;

    @Override
    public ActivityModule_ProvideTrendingAudioFragment$app_release.TrendingAudioFragmentSubcomponent build() {
      // Throws when no fragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, TrendingAudioFragment.class);
      return new TrendingAudioFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TrendingAudioFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles TrendingAudioFragment. It sets the view-model factory only.
   */
  private final class TrendingAudioFragmentSubcomponentImpl implements ActivityModule_ProvideTrendingAudioFragment$app_release.TrendingAudioFragmentSubcomponent {
    private TrendingAudioFragmentSubcomponentImpl(TrendingAudioFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(TrendingAudioFragment fragment) {
      injectTrendingAudioFragment(fragment);
    }

    /**
     * TrendingAudioFragmentVM instances from this factory share one scoped repository.
     */
    private TrendingAudioFragment injectTrendingAudioFragment(TrendingAudioFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RecommendedAudioFragment.
   */
  private final class RecommendedAudioFragmentSubcomponentBuilder
      extends ActivityModule_ProvideRecommendedAudioFragment$app_release.RecommendedAudioFragmentSubcomponent.Builder {
    private RecommendedAudioFragment seedInstance;

    @Override
    public ActivityModule_ProvideRecommendedAudioFragment$app_release.RecommendedAudioFragmentSubcomponent build() {
      // Throws IllegalStateException naming RecommendedAudioFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, RecommendedAudioFragment.class);
      return new RecommendedAudioFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecommendedAudioFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles RecommendedAudioFragment. It sets the view-model factory only.
   */
  private final class RecommendedAudioFragmentSubcomponentImpl implements ActivityModule_ProvideRecommendedAudioFragment$app_release.RecommendedAudioFragmentSubcomponent {
    private RecommendedAudioFragmentSubcomponentImpl(RecommendedAudioFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(RecommendedAudioFragment fragment) {
      injectRecommendedAudioFragment(fragment);
    }

    /**
     * Sets the shared factory and returns the fragment.
     */
    private RecommendedAudioFragment injectRecommendedAudioFragment(RecommendedAudioFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for NewAudioFragment.
   */
  private final class NewAudioFragmentSubcomponentBuilder
      extends ActivityModule_ProvideNewAudioFragment$app_release.NewAudioFragmentSubcomponent.Builder {
    private NewAudioFragment seedInstance;

    @Override
    public ActivityModule_ProvideNewAudioFragment$app_release.NewAudioFragmentSubcomponent build() {
      // Throws when build() is called unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, NewAudioFragment.class);
      return new NewAudioFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewAudioFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles NewAudioFragment. It sets the view-model factory only.
   */
  private final class NewAudioFragmentSubcomponentImpl implements ActivityModule_ProvideNewAudioFragment$app_release.NewAudioFragmentSubcomponent {
    private NewAudioFragmentSubcomponentImpl(NewAudioFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(NewAudioFragment fragment) {
      injectNewAudioFragment(fragment);
    }

    /**
     * The factory's NewAudioFragmentVM reuses the scoped new-audio repository.
     */
    private NewAudioFragment injectNewAudioFragment(NewAudioFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for AudioActivity.
   */
  private final class AudioActivitySubcomponentBuilder
      extends ActivityModule_ContributeAudioActivity.AudioActivitySubcomponent.Builder {
    private AudioActivity seedInstance;

    @Override
    public ActivityModule_ContributeAudioActivity.AudioActivitySubcomponent build() {
      // Throws IllegalStateException naming AudioActivity if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, AudioActivity.class);
      return new AudioActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AudioActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles AudioActivity. It sets the two base members plus the NetworkChangeReceiver.
   */
  private final class AudioActivitySubcomponentImpl implements ActivityModule_ContributeAudioActivity.AudioActivitySubcomponent {
    private AudioActivitySubcomponentImpl(AudioActivitySubcomponentBuilder builder) {
    }

    /**
     * Its dispatcher covers the three audio fragment keys along with the rest of the map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(AudioActivity audioActivity) {
      injectAudioActivity(audioActivity);
    }

    /**
     * Dispatcher, factory, then the receiver.
     */
    private AudioActivity injectAudioActivity(AudioActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The scoped receiver is shared with the other content activities.
      BaseContentActivity_MembersInjector.injectMNetworkChangeReceiver(instance, provideNetworkChangeReceiver$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder for BlogActivity.
   */
  private final class BlogActivitySubcomponentBuilder
      extends ActivityModule_ContributeBlogActivity.BlogActivitySubcomponent.Builder {
    private BlogActivity seedInstance;

    @Override
    public ActivityModule_ContributeBlogActivity.BlogActivitySubcomponent build() {
      // Throws when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, BlogActivity.class);
      return new BlogActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BlogActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles BlogActivity. It sets the two base members plus the NetworkChangeReceiver.
   */
  private final class BlogActivitySubcomponentImpl implements ActivityModule_ContributeBlogActivity.BlogActivitySubcomponent {
    private BlogActivitySubcomponentImpl(BlogActivitySubcomponentBuilder builder) {
    }

    /**
     * A new dispatcher over the full class map per injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(BlogActivity blogActivity) {
      injectBlogActivity(blogActivity);
    }

    /**
     * Fragment injector, factory, then the receiver.
     */
    private BlogActivity injectBlogActivity(BlogActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Uses the same scoped receiver as the Poem, Story, Audio and Quote activities.
      BaseContentActivity_MembersInjector.injectMNetworkChangeReceiver(instance, provideNetworkChangeReceiver$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RecommendedQuoteFragment.
   */
  private final class RecommendedQuoteFragmentSubcomponentBuilder
      extends ActivityModule_ProvideRecommendedQuoteFragment$app_release.RecommendedQuoteFragmentSubcomponent.Builder {
    private RecommendedQuoteFragment seedInstance;

    @Override
    public ActivityModule_ProvideRecommendedQuoteFragment$app_release.RecommendedQuoteFragmentSubcomponent build() {
      // Throws IllegalStateException naming RecommendedQuoteFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, RecommendedQuoteFragment.class);
      return new RecommendedQuoteFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecommendedQuoteFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles RecommendedQuoteFragment. It sets the view-model factory only.
   */
  private final class RecommendedQuoteFragmentSubcomponentImpl implements ActivityModule_ProvideRecommendedQuoteFragment$app_release.RecommendedQuoteFragmentSubcomponent {
    private RecommendedQuoteFragmentSubcomponentImpl(RecommendedQuoteFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(RecommendedQuoteFragment fragment) {
      injectRecommendedQuoteFragment(fragment);
    }

    /**
     * The factory's view model for this screen gets the repository scoped in initialize and
     * PreferenceUtil.
     */
    private RecommendedQuoteFragment injectRecommendedQuoteFragment(RecommendedQuoteFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for TrendingQuoteFragment.
   */
  private final class TrendingQuoteFragmentSubcomponentBuilder
      extends ActivityModule_ProvideTrendingQuoteFragment$app_release.TrendingQuoteFragmentSubcomponent.Builder {
    private TrendingQuoteFragment seedInstance;

    @Override
    public ActivityModule_ProvideTrendingQuoteFragment$app_release.TrendingQuoteFragmentSubcomponent build() {
      // Throws when build() runs without a seed.
      Preconditions.checkBuilderRequirement(seedInstance, TrendingQuoteFragment.class);
      return new TrendingQuoteFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TrendingQuoteFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles TrendingQuoteFragment. It sets the view-model factory only.
   */
  private final class TrendingQuoteFragmentSubcomponentImpl implements ActivityModule_ProvideTrendingQuoteFragment$app_release.TrendingQuoteFragmentSubcomponent {
    private TrendingQuoteFragmentSubcomponentImpl(TrendingQuoteFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(TrendingQuoteFragment fragment) {
      injectTrendingQuoteFragment(fragment);
    }

    /**
     * Sets the shared factory and returns the fragment.
     */
    private TrendingQuoteFragment injectTrendingQuoteFragment(TrendingQuoteFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for NewQuoteFragment.
   */
  private final class NewQuoteFragmentSubcomponentBuilder
      extends ActivityModule_ProvideNewQuoteFragment$app_release.NewQuoteFragmentSubcomponent.Builder {
    private NewQuoteFragment seedInstance;

    @Override
    public ActivityModule_ProvideNewQuoteFragment$app_release.NewQuoteFragmentSubcomponent build() {
      // Throws IllegalStateException naming NewQuoteFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, NewQuoteFragment.class);
      return new NewQuoteFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewQuoteFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles NewQuoteFragment. It sets the view-model factory only.
   */
  private final class NewQuoteFragmentSubcomponentImpl implements ActivityModule_ProvideNewQuoteFragment$app_release.NewQuoteFragmentSubcomponent {
    private NewQuoteFragmentSubcomponentImpl(NewQuoteFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(NewQuoteFragment fragment) {
      injectNewQuoteFragment(fragment);
    }

    /**
     * NewQuoteFragmentVM instances from this factory share the scoped new-quote repository.
     */
    private NewQuoteFragment injectNewQuoteFragment(NewQuoteFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for QuoteActivity.
   */
  private final class QuoteActivitySubcomponentBuilder
      extends ActivityModule_ContributeQuoteActivity.QuoteActivitySubcomponent.Builder {
    private QuoteActivity seedInstance;

    @Override
    public ActivityModule_ContributeQuoteActivity.QuoteActivitySubcomponent build() {
      // Throws when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, QuoteActivity.class);
      return new QuoteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuoteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles QuoteActivity. It sets the two base members plus the NetworkChangeReceiver.
   */
  private final class QuoteActivitySubcomponentImpl implements ActivityModule_ContributeQuoteActivity.QuoteActivitySubcomponent {
    private QuoteActivitySubcomponentImpl(QuoteActivitySubcomponentBuilder builder) {
    }

    /**
     * Its dispatcher resolves the three quote fragment keys from the shared map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(QuoteActivity quoteActivity) {
      injectQuoteActivity(quoteActivity);
    }

    /**
     * Dispatcher, factory, then the receiver.
     */
    private QuoteActivity injectQuoteActivity(QuoteActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The scoped receiver, shared with the other content activities and MainActivity.
      BaseContentActivity_MembersInjector.injectMNetworkChangeReceiver(instance, provideNetworkChangeReceiver$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder for MainActivity.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // Throws IllegalStateException naming MainActivity if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Handles MainActivity, which gets the most members of any screen. Its preference and receiver
   * fields are set through MainActivity_MembersInjector rather than a base-class injector.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
    }

    /**
     * A new dispatcher over the full class map, so every listed fragment can be injected under
     * MainActivity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Order: fragment injector, factory, PreferenceUtil, receiver, then a directly built view
     * model. Each value comes from the outer component.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The scoped PreferenceUtil, the same instance every other holder receives.
      MainActivity_MembersInjector.injectMPreferenceUtil(instance, providePreferenceUtil$app_releaseProvider.get());
      // The same scoped receiver given to the five BaseContentActivity screens.
      MainActivity_MembersInjector.injectMNetworkChangeReceiver(instance, provideNetworkChangeReceiver$app_releaseProvider.get());
      // getMainActivityViewModel makes a new view model on each injection. It shares the scoped
      // MainActivityRepository with any MainActivityViewModel the factory builds.
      MainActivity_MembersInjector.injectMainActivityViewModel(instance, getMainActivityViewModel());
      return instance;
    }
  }
}
