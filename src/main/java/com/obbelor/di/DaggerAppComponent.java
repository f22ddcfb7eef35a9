package com.obbelor.di;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import com.obbelor.api.ApiService;
import com.obbelor.ui.MainActivityRepository;
import com.obbelor.ui.MainActivityViewModel_Factory;
import com.obbelor.ui.audio.newaudio.NewAudioFragmentVM_Factory;
import com.obbelor.ui.audio.newaudio.NewAudioRepository;
import com.obbelor.ui.audio.recommendedaudio.RecommendedAudioFragmentVM_Factory;
import com.obbelor.ui.audio.recommendedaudio.RecommendedAudioRepository;
import com.obbelor.ui.comment.CommentFragmentViewModel_Factory;
import com.obbelor.ui.comment.CommentRepository;
import com.obbelor.ui.contest.ContestActivityRepository_Factory;
import com.obbelor.ui.contest.ContestActivityViewModel_Factory;
import com.obbelor.ui.contest.OnGoingContestRepository_Factory;
import com.obbelor.ui.contest.OnGoingContestViewModel_Factory;
import com.obbelor.ui.contest.PastContestRepository_Factory;
import com.obbelor.ui.contest.PastContestViewModel_Factory;
import com.obbelor.ui.contest.contestdetail.ContestDetailRepository_Factory;
import com.obbelor.ui.contest.contestdetail.ContestDetailViewModel_Factory;
import com.obbelor.ui.feed.recommended.RecommendedFeedFragmentVM_Factory;
import com.obbelor.ui.feed.recommended.RecommendedFeedRepository;
import com.obbelor.ui.genres_and_tags.GenresAndTagsRepository_Factory;
import com.obbelor.ui.genres_and_tags.GenresAndTagsViewModel_Factory;
import com.obbelor.ui.globalsearch.GlobalSearchRepository_Factory;
import com.obbelor.ui.globalsearch.GlobalSearchViewModel_Factory;
import com.obbelor.ui.library.LibraryFragmentRepository;
import com.obbelor.ui.library.LibraryFragmentVM_Factory;
import com.obbelor.ui.notification.NotificationRepository;
import com.obbelor.ui.notification.NotificationVM_Factory;
import com.obbelor.ui.poem.latest.NewPoemRepository_Factory;
import com.obbelor.ui.poem.latest.NewPoemViewModel_Factory;
import com.obbelor.ui.quote.newquote.NewQuoteFragmentVM_Factory;
import com.obbelor.ui.quote.newquote.NewQuoteRepository;
import com.obbelor.ui.quote.quotedetail.QuoteDetailRepository;
import com.obbelor.ui.quote.quotedetail.QuoteDetailViewModel_Factory;
import com.obbelor.ui.reader.ReaderActivityViewModel_Factory;
import com.obbelor.ui.reader.ReaderRepository;
import com.obbelor.ui.story.newstory.NewStoryRepository_Factory;
import com.obbelor.ui.story.newstory.NewStoryViewModel_Factory;
import com.obbelor.ui.user.badges.BadgesRepository_Factory;
import com.obbelor.ui.user.badges.BadgesViewModel_Factory;
import com.obbelor.ui.user.editprofile.EditProfileRepository;
import com.obbelor.ui.user.editprofile.EditProfileViewModel_Factory;
import com.obbelor.ui.user.email_verification.EmailVerificationRepository_Factory;
import com.obbelor.ui.user.email_verification.EmailVerificationViewModel_Factory;
import com.obbelor.ui.user.followersfollowing.FollowersFollowingRepository_Factory;
import com.obbelor.ui.user.followersfollowing.FollowersFollowingViewModel_Factory;
import com.obbelor.ui.user.forgotpassword.ForgotPasswordRepository;
import com.obbelor.ui.user.forgotpassword.ForgotPasswordVM_Factory;
import com.obbelor.ui.user.login.LoginFragmentVM_Factory;
import com.obbelor.ui.user.login.LoginRepository;
import com.obbelor.ui.user.postlogininfo.CollectUserInfoActivityRepository;
import com.obbelor.ui.user.postlogininfo.CollectUserInfoActivityVM_Factory;
import com.obbelor.ui.user.profile.ProfileActivityViewModel_Factory;
import com.obbelor.ui.user.profile.ProfileRepository;
import com.obbelor.ui.user.work.certificate.CertificateRepository_Factory;
import com.obbelor.ui.user.work.certificate.CertificateViewModel_Factory;
import com.obbelor.ui.user.work.purchased.PurchasedRepository;
import com.obbelor.ui.user.work.purchased.PurchasedViewModel_Factory;
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReaderRepository;
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReaderViewModel_Factory;
import com.obbelor.ui.write.drafts.DraftsRepository_Factory;
import com.obbelor.ui.write.drafts.DraftsViewModel_Factory;
import com.obbelor.ui.write.editor.EditorRepository;
import com.obbelor.ui.write.editor.EditorViewModel_Factory;
import com.obbelor.utils.HttpInterceptor_Factory;
import com.obbelor.utils.NetworkChangeReceiver;
import com.obbelor.utils.PreferenceUtil;
import java.util.Map;

import javax.inject.Provider;

/**
 * Provider fields that the component uses to build its dependency graph,
 * covering activities, fragments, repositories and view model factories.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each screen gets its own subcomponent builder provider. The field's generic type names the
   * exact module and subcomponent, so adding or renaming a screen binding means changing this type
   * as well.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLoginActivity.LoginFlowActivitySubcomponent.Builder>
      loginFlowActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBlogActivity.BlogActivitySubcomponent.Builder>
      blogActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePoemActivity.PoemActivitySubcomponent.Builder>
      poemActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeReaderActivity.ReaderActivitySubcomponent.Builder>
      readerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFullscreenPhotoActvity
      .FullscreenPhotoActvitySubcomponent.Builder>
      fullscreenPhotoActvitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePdfReader.PdfReaderSubcomponent.Builder>
      pdfReaderSubcomponentBuilderProvider;

  /**
   * The Trial and Trial_New readers each have their own builder provider, separate from the plain
   * PdfReader one. Each reader activity resolves its own subcomponent and does not share one with
   * the others.
   */
  private Provider<ActivityModule_ContributePdfReader_Trial.PdfReader_TrialSubcomponent.Builder>
      pdfReader_TrialSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePdfReader_Trial_New.PdfReader_Trial_NewSubcomponent.Builder>
      pdfReader_Trial_NewSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeContestActivity.ContestActivitySubcomponent.Builder>
      contestActivitySubcomponentBuilderProvider;

  /**
   * Activity-level builder for the ongoing contest screen. The fragment for the same screen has a
   * separate builder, onGoingContestFragmentSubcomponentBuilderProvider, further down.
   */
  private Provider<ActivityModule_ContributeOnGoingContestActvity.OnGoingContestActvitySubcomponent.Builder>
      onGoingContestActvitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeContestDetail.ContestDetailSubcomponent.Builder>
      contestDetailSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeDraftsActvity.DraftsActvitySubcomponent.Builder>
      draftsActvitySubcomponentBuilderProvider;

  /**
   * Activity and fragment for drafts each get their own builder, and the same pattern repeats for
   * purchased, profile, badges and others. Removing one of a pair does not remove the other.
   */
  private Provider<ActivityModule_ContributeDraftsFragment.DraftsFragmentSubcomponent.Builder>
      draftsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePurchasedActivity.PurchasedActivitySubcomponent.Builder>
      purchasedActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePurchasedFragment.PurchasedFragmentSubcomponent.Builder>
      purchasedFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder>
      notificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Builder>
      profileActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>
      profileFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>
      loginFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder>
      forgotPasswordFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeEmailVerificationActvity.EmailVerificationActvitySubcomponent.Builder>
      emailVerificationActvitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeEmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder>
      emailVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeNewStoryFragment.NewStoryFragmentSubcomponent.Builder>
      newStoryFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCreateTagActivity.CreateTagsSubcomponent.Builder>
      createTagsSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeNewPoemFragment.NewPoemSubcomponent.Builder>
      newPoemSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeQuoteActivity.QuoteActivitySubcomponent.Builder>
      quoteActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeQuoteDetailActivity.QuoteDetailActivitySubcomponent.Builder>
      quoteDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeQuoteDetailFragment.QuoteDetailFragmentSubcomponent.Builder>
      quoteDetailFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBadgesActvity.BadgesActvitySubcomponent.Builder>
      badgesActvitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBadgesFragment.BadgesFragmentSubcomponent.Builder>
      badgesFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBadgeDetailActvity.BadgeDetailActvitySubcomponent.Builder>
      badgeDetailActvitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeGenreSelectionActivity.GenreSelectionSubcomponent.Builder>
      genreSelectionSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCollectUserInformationActivity.CollectUserInformationActivitySubcomponent.Builder>
      collectUserInformationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCroppingImageActivity.CroppingImageActivitySubcomponent.Builder>
      croppingImageActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Builder>
      editProfileActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeEditProfileFragment.EditProfileFragmentSubcomponent.Builder>
      editProfileFragmentSubcomponentBuilderProvider;

  /**
   * The $app_release suffix is part of the module type's name. Unlike the Contribute entries, this
   * one and the two audio fragment entries follow a Provide naming pattern, and they must keep the
   * referenced type name exactly.
   */
  private Provider<ActivityModule_ProvideNewQuoteFragment$app_release.NewQuoteFragmentSubcomponent.Builder>
      newQuoteFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCoverConfirmationPage.CoverConfirmationPageSubcomponent.Builder>
      coverConfirmationPageSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeGenresAndTagsActvity.GenresAndTagsActvitySubcomponent.Builder>
      genresAndTagsActvitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeGenresAndTagsFragment.GenresAndTagsFragmentSubcomponent.Builder>
      genresAndTagsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ProvideNewAudioFragment$app_release.NewAudioFragmentSubcomponent.Builder>
      newAudioFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ProvideRecommendedAudioFragment$app_release.RecommendedAudioFragmentSubcomponent.Builder>
      recommendedAudioFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAudioActivity.AudioActivitySubcomponent.Builder>
      audioActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeWrite.EditorActivitySubcomponent.Builder>
      editorActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLibraryFragment.LibraryFragmentSubcomponent.Builder>
      libraryFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFollowersFollowingActvity.FollowersFollowingActvitySubcomponent.Builder>
      followersFollowingActvitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFollowersFollowingFragment.FollowersFollowingFragmentSubcomponent.Builder>
      followersFollowingFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeRWBadgesFragment.RWBadgesFragmentSubcomponent.Builder>
      rWBadgesFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent.Builder>
      commentFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCommentActivity.CommentActivitySubcomponent.Builder>
      commentActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCertificateFragment.CertificateFragmentSubcomponent.Builder>
      certificateFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeRecommendedFeedFragment.RecommendedFeedFragmentSubcomponent.Builder>
      recommendedFeedFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeGlobalSearchActivity.GlobalSearchActivitySubcomponent.Builder>
      globalSearchActivitySubcomponentBuilderProvider;

  /**
   * Fragment counterpart of onGoingContestActvitySubcomponentBuilderProvider. Its module name
   * starts with a lowercase "on" and must be used exactly as written.
   */
  private Provider<ActivityModule_ContributeonGoingContest.OnGoingContestFragmentSubcomponent.Builder>
      onGoingContestFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePastContest.PastContestFragmentSubcomponent.Builder>
      pastContestFragmentSubcomponentBuilderProvider;

  /**
   * Maps each ViewModel class to the provider that builds it, so a view model can be looked up by
   * class at run time. A class with no entry gives a null Map lookup rather than an error, so
   * every ViewModel factory field below is only reachable if it is also put into this map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Held as a Provider, so the ApiService is not built until get() is called. Repositories that
   * take this provider do not force a network setup when the graph is created.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * The $app_release suffix is part of the name as it stands. It has to match the module's
   * provider method exactly, so renaming the module or the method means renaming this field and
   * its assignment.
   */
  private Provider<PreferenceUtil> providePreferenceUtil$app_releaseProvider;

  /**
   * The Application instance supplied when the component is built. Providers for Context,
   * preferences and similar objects can only be created after this field is set.
   */
  private Provider<Application> applicationProvider;

  /**
   * Held as a Provider interface, while forgotPasswordVMProvider is a concrete factory. The view
   * model factory receives its repository through this provider rather than holding a built
   * repository.
   */
  private Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

  /**
   * Cache, logging interceptor and OkHttp client providers are held as concrete factory classes.
   * Giving one of them a Provider type would let it hold any Provider implementation, and every
   * place that assigns or reads it would have to match.
   */
  private AppModule_ProvideCacheFactory provideCacheProvider;

  private AppModule_ProvideHttpLoggingInterceptorFactory provideHttpLoggingInterceptorProvider;

  private AppModule_ProvideOkHttpClientFactory provideOkHttpClientProvider;

  /**
   * Concrete view model factory. To be reachable by class lookup, it must also be an entry in
   * mapOfClassOfAndProviderOfViewModelProvider.
   */
  private ForgotPasswordVM_Factory forgotPasswordVMProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  private Provider<CommentRepository> commentRepositoryProvider;

  private CommentFragmentViewModel_Factory commentFragmentViewModelProvider;

  private Provider<PurchasedRepository> purchasedRepositoryProvider;

  private PurchasedViewModel_Factory purchasedViewModelProvider;

  private EmailVerificationRepository_Factory emailVerificationRepositoryProvider;

  private EmailVerificationViewModel_Factory emailVerificationViewModelProvider;

  private BadgesRepository_Factory badgesRepositoryProvider;

  private BadgesViewModel_Factory badgesViewModelProvider;

  private NewStoryRepository_Factory newStoryRepositoryProvider;

  private NewStoryViewModel_Factory newStoryViewModelProvider;

  /**
   * Context is provided separately from Application. Consumers that ask for Context and those that
   * ask for Application are bound through different providers.
   */
  private Provider<Context> provideContext$app_releaseProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private ProfileActivityViewModel_Factory profileActivityViewModelProvider;

  /**
   * Provided as a Provider so the receiver instance is obtained on demand through get().
   */
  private Provider<NetworkChangeReceiver> provideNetworkChangeReceiver$app_releaseProvider;

  /**
   * Held as its concrete factory class, like the other non-Provider fields. It is declared next to
   * the network receiver provider, but nothing here ties their initialization order together.
   */
  private HttpInterceptor_Factory httpInterceptorProvider;

  /**
   * Declared before pdfReaderRepositoryProvider, which it presumably depends on. Java declaration
   * order sets no construction order: every field here starts as null. Whatever assigns these
   * fields must set a repository provider before building a view model factory that captures it,
   * or the factory will hold null.
   */
  private PdfReaderViewModel_Factory pdfReaderViewModelProvider;

  private ContestActivityRepository_Factory contestActivityRepositoryProvider;

  private ContestActivityViewModel_Factory contestActivityViewModelProvider;

  private OnGoingContestRepository_Factory onGoingContestRepositoryProvider;

  private ContestDetailRepository_Factory contestDetailRepositoryProvider;

  private ContestDetailViewModel_Factory contestDetailViewModelProvider;

  private DraftsRepository_Factory draftsRepositoryProvider;

  private DraftsViewModel_Factory draftsViewModelProvider;

  /**
   * Repositories typed as Provider, such as this one, can be assigned any Provider implementation.
   * Those typed as a _Factory class, such as draftsRepositoryProvider, accept only that factory.
   */
  private Provider<LibraryFragmentRepository> libraryFragmentRepositoryProvider;

  private FollowersFollowingRepository_Factory followersFollowingRepositoryProvider;

  private FollowersFollowingViewModel_Factory followersFollowingViewModelProvider;

  private LoginFragmentVM_Factory loginFragmentVMProvider;

  private LibraryFragmentVM_Factory libraryFragmentVMProvider;

  private Provider<MainActivityRepository> mainActivityRepositoryProvider;

  private MainActivityViewModel_Factory mainActivityViewModelProvider;

  private Provider<EditProfileRepository> editProfileRepositoryProvider;

  private EditProfileViewModel_Factory editProfileViewModelProvider;

  private Provider<CollectUserInfoActivityRepository> collectUserInfoActivityRepositoryProvider;

  private CollectUserInfoActivityVM_Factory collectUserInfoActivityVMProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private NotificationVM_Factory notificationVMProvider;

  private NewPoemRepository_Factory newPoemRepositoryProvider;

  private NewPoemViewModel_Factory newPoemViewModelProvider;

  private Provider<PdfReaderRepository> pdfReaderRepositoryProvider;

  /**
   * Same ordering point as above: newAudioRepositoryProvider is declared after this factory, but
   * must be assigned before it.
   */
  private NewAudioFragmentVM_Factory newAudioFragmentVMProvider;

  private Provider<NewAudioRepository> newAudioRepositoryProvider;

  private Provider<EditorRepository> editorRepositoryProvider;

  private EditorViewModel_Factory editorViewModelProvider;

  private CertificateRepository_Factory certificateRepositoryProvider;

  private CertificateViewModel_Factory certificateViewModelProvider;

  private Provider<RecommendedFeedRepository> recommendedFeedRepositoryProvider;

  private RecommendedFeedFragmentVM_Factory recommendedFeedFragmentVMProvider;

  private GlobalSearchRepository_Factory globalSearchRepositoryProvider;

  private GlobalSearchViewModel_Factory globalSearchViewModelProvider;

  private Provider<RecommendedAudioRepository> recommendedAudioRepositoryProvider;

  private RecommendedAudioFragmentVM_Factory recommendedAudioFragmentVMProvider;

  private Provider<QuoteDetailRepository> quoteDetailRepositoryProvider;

  private QuoteDetailViewModel_Factory quoteDetailViewModelProvider;

  private PastContestRepository_Factory pastContestRepositoryProvider;

  private PastContestViewModel_Factory pastContestViewModelProvider;

  /**
   * Declared after the past contest fields, though its repository,
   * onGoingContestRepositoryProvider, appears much earlier. Only assignment order matters, not
   * declaration order.
   */
  private OnGoingContestViewModel_Factory onGoingContestViewModelProvider;

  private GenresAndTagsRepository_Factory genresAndTagsRepositoryProvider;

  private GenresAndTagsViewModel_Factory genresAndTagsViewModelProvider;

  private Provider<ReaderRepository> readerRepositoryProvider;

  private ReaderActivityViewModel_Factory readerActivityViewModelProvider;

  private Provider<NewQuoteRepository> newQuoteRepositoryProvider;

  private NewQuoteFragmentVM_Factory newQuoteFragmentVMProvider;
}
