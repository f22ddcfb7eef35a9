package com.obbelor.di;
import androidx.lifecycle.ViewModel;
import com.obbelor.api.ApiService;
import com.obbelor.di.base.ViewModelFactory_Factory;
import com.obbelor.ui.MainActivityViewModel;
import com.obbelor.ui.MainActivityViewModel_Factory;
import com.obbelor.ui.audio.newaudio.NewAudioFragmentVM;
import com.obbelor.ui.audio.newaudio.NewAudioFragmentVM_Factory;
import com.obbelor.ui.audio.newaudio.NewAudioRepository;
import com.obbelor.ui.audio.newaudio.NewAudioRepository_Factory;
import com.obbelor.ui.audio.recommendedaudio.RecommendedAudioFragmentVM;
import com.obbelor.ui.audio.recommendedaudio.RecommendedAudioFragmentVM_Factory;
import com.obbelor.ui.audio.recommendedaudio.RecommendedAudioRepository;
import com.obbelor.ui.audio.recommendedaudio.RecommendedAudioRepository_Factory;
import com.obbelor.ui.audio.trendingaudio.TrendingAudioFragmentVM;
import com.obbelor.ui.audio.trendingaudio.TrendingAudioFragmentVM_Factory;
import com.obbelor.ui.audio.trendingaudio.TrendingAudioRepository_Factory;
import com.obbelor.ui.comment.CommentFragmentViewModel;
import com.obbelor.ui.comment.CommentFragmentViewModel_Factory;
import com.obbelor.ui.comment.CommentRepository;
import com.obbelor.ui.comment.CommentRepository_Factory;
import com.obbelor.ui.contest.ContestActivityRepository_Factory;
import com.obbelor.ui.contest.ContestActivityViewModel;
import com.obbelor.ui.contest.ContestActivityViewModel_Factory;
import com.obbelor.ui.contest.OnGoingContestRepository_Factory;
import com.obbelor.ui.contest.OnGoingContestViewModel;
import com.obbelor.ui.contest.OnGoingContestViewModel_Factory;
import com.obbelor.ui.contest.PastContestRepository_Factory;
import com.obbelor.ui.contest.PastContestViewModel;
import com.obbelor.ui.contest.PastContestViewModel_Factory;
import com.obbelor.ui.contest.contestdetail.ContestDetailRepository_Factory;
import com.obbelor.ui.contest.contestdetail.ContestDetailViewModel;
import com.obbelor.ui.contest.contestdetail.ContestDetailViewModel_Factory;
import com.obbelor.ui.feed.recommended.RecommendedFeedFragmentVM;
import com.obbelor.ui.feed.recommended.RecommendedFeedFragmentVM_Factory;
import com.obbelor.ui.feed.recommended.RecommendedFeedRepository;
import com.obbelor.ui.feed.recommended.RecommendedFeedRepository_Factory;
import com.obbelor.ui.feed.viewall.ViewAllRepository_Factory;
import com.obbelor.ui.feed.viewall.ViewAllViewModel;
import com.obbelor.ui.feed.viewall.ViewAllViewModel_Factory;
import com.obbelor.ui.genres_and_tags.GenresAndTagsRepository_Factory;
import com.obbelor.ui.genres_and_tags.GenresAndTagsViewModel;
import com.obbelor.ui.genres_and_tags.GenresAndTagsViewModel_Factory;
import com.obbelor.ui.globalsearch.GlobalSearchRepository_Factory;
import com.obbelor.ui.globalsearch.GlobalSearchViewModel;
import com.obbelor.ui.globalsearch.GlobalSearchViewModel_Factory;
import com.obbelor.ui.library.LibraryFragmentRepository;
import com.obbelor.ui.library.LibraryFragmentRepository_Factory;
import com.obbelor.ui.library.LibraryFragmentVM;
import com.obbelor.ui.library.LibraryFragmentVM_Factory;
import com.obbelor.ui.notification.NotificationRepository;
import com.obbelor.ui.notification.NotificationRepository_Factory;
import com.obbelor.ui.notification.NotificationVM;
import com.obbelor.ui.notification.NotificationVM_Factory;
import com.obbelor.ui.poem.latest.NewPoemRepository_Factory;
import com.obbelor.ui.poem.latest.NewPoemViewModel;
import com.obbelor.ui.poem.latest.NewPoemViewModel_Factory;
import com.obbelor.ui.poem.recommended.RecommendedPoemRepository_Factory;
import com.obbelor.ui.poem.recommended.RecommendedPoemViewModel;
import com.obbelor.ui.poem.recommended.RecommendedPoemViewModel_Factory;
import com.obbelor.ui.poem.trending.TrendingPoemRepository_Factory;
import com.obbelor.ui.poem.trending.TrendingPoemViewModel;
import com.obbelor.ui.poem.trending.TrendingPoemViewModel_Factory;
import com.obbelor.ui.quote.newquote.NewQuoteFragmentVM;
import com.obbelor.ui.quote.newquote.NewQuoteFragmentVM_Factory;
import com.obbelor.ui.quote.quotedetail.QuoteDetailRepository;
import com.obbelor.ui.quote.quotedetail.QuoteDetailRepository_Factory;
import com.obbelor.ui.quote.quotedetail.QuoteDetailViewModel;
import com.obbelor.ui.quote.quotedetail.QuoteDetailViewModel_Factory;
import com.obbelor.ui.quote.recommendedquote.RecommendedQuoteFragmentVM;
import com.obbelor.ui.quote.recommendedquote.RecommendedQuoteFragmentVM_Factory;
import com.obbelor.ui.quote.trendingquote.TrendingQuoteFragmentVM;
import com.obbelor.ui.reader.ReaderActivityViewModel;
import com.obbelor.ui.reader.ReaderActivityViewModel_Factory;
import com.obbelor.ui.reader.ReaderRepository;
import com.obbelor.ui.reader.ReaderRepository_Factory;
import com.obbelor.ui.story.newstory.NewStoryViewModel;
import com.obbelor.ui.story.newstory.NewStoryViewModel_Factory;
import com.obbelor.ui.story.recommendedstroy.RecommendedStoryViewModel;
import com.obbelor.ui.story.trendingstory.TrendingStoryViewModel;
import com.obbelor.ui.user.badges.BadgesRepository_Factory;
import com.obbelor.ui.user.badges.BadgesViewModel;
import com.obbelor.ui.user.badges.BadgesViewModel_Factory;
import com.obbelor.ui.user.editprofile.EditProfileRepository;
import com.obbelor.ui.user.editprofile.EditProfileRepository_Factory;
import com.obbelor.ui.user.editprofile.EditProfileViewModel;
import com.obbelor.ui.user.editprofile.EditProfileViewModel_Factory;
import com.obbelor.ui.user.email_verification.EmailVerificationRepository_Factory;
import com.obbelor.ui.user.email_verification.EmailVerificationViewModel;
import com.obbelor.ui.user.email_verification.EmailVerificationViewModel_Factory;
import com.obbelor.ui.user.followersfollowing.FollowersFollowingRepository_Factory;
import com.obbelor.ui.user.followersfollowing.FollowersFollowingViewModel;
import com.obbelor.ui.user.followersfollowing.FollowersFollowingViewModel_Factory;
import com.obbelor.ui.user.forgotpassword.ForgotPasswordRepository;
import com.obbelor.ui.user.forgotpassword.ForgotPasswordRepository_Factory;
import com.obbelor.ui.user.forgotpassword.ForgotPasswordVM;
import com.obbelor.ui.user.forgotpassword.ForgotPasswordVM_Factory;
import com.obbelor.ui.user.login.LoginFragmentVM;
import com.obbelor.ui.user.login.LoginFragmentVM_Factory;
import com.obbelor.ui.user.login.LoginRepository;
import com.obbelor.ui.user.login.LoginRepository_Factory;
import com.obbelor.ui.user.postlogininfo.CollectUserInfoActivityRepository;
import com.obbelor.ui.user.postlogininfo.CollectUserInfoActivityRepository_Factory;
import com.obbelor.ui.user.postlogininfo.CollectUserInfoActivityVM;
import com.obbelor.ui.user.postlogininfo.CollectUserInfoActivityVM_Factory;
import com.obbelor.ui.user.profile.ProfileActivityViewModel;
import com.obbelor.ui.user.profile.ProfileActivityViewModel_Factory;
import com.obbelor.ui.user.profile.ProfileRepository;
import com.obbelor.ui.user.profile.ProfileRepository_Factory;
import com.obbelor.ui.user.signup.SignupFragmentVM;
import com.obbelor.ui.user.signup.SignupFragmentVM_Factory;
import com.obbelor.ui.user.signup.SignupRepository_Factory;
import com.obbelor.ui.user.submitted.SubmittedRepository_Factory;
import com.obbelor.ui.user.submitted.SubmittedViewModel;
import com.obbelor.ui.user.submitted.SubmittedViewModel_Factory;
import com.obbelor.ui.user.work.UsersWorkActivityViewModel;
import com.obbelor.ui.user.work.UsersWorkActivityViewModel_Factory;
import com.obbelor.ui.user.work.UsersWorkRepository_Factory;
import com.obbelor.ui.user.work.certificate.CertificateRepository_Factory;
import com.obbelor.ui.user.work.certificate.CertificateViewModel;
import com.obbelor.ui.user.work.certificate.CertificateViewModel_Factory;
import com.obbelor.ui.user.work.purchased.PurchasedRepository;
import com.obbelor.ui.user.work.purchased.PurchasedRepository_Factory;
import com.obbelor.ui.user.work.purchased.PurchasedViewModel;
import com.obbelor.ui.user.work.purchased.PurchasedViewModel_Factory;
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReaderRepository;
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReaderRepository_Factory;
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReaderViewModel;
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReaderViewModel_Factory;
import com.obbelor.ui.write.WritingLanguageSelectionRepository_Factory;
import com.obbelor.ui.write.WritingLanguageSelectionViewModel;
import com.obbelor.ui.write.WritingLanguageSelectionViewModel_Factory;
import com.obbelor.ui.write.drafts.DraftsRepository_Factory;
import com.obbelor.ui.write.drafts.DraftsViewModel;
import com.obbelor.ui.write.drafts.DraftsViewModel_Factory;
import com.obbelor.ui.write.editor.EditorRepository;
import com.obbelor.ui.write.editor.EditorRepository_Factory;
import com.obbelor.ui.write.editor.EditorViewModel;
import com.obbelor.ui.write.editor.EditorViewModel_Factory;
import com.obbelor.ui.write.selectcover.SelectCoverRepository_Factory;
import com.obbelor.ui.write.selectcover.SelectCoverViewModel;
import com.obbelor.ui.write.selectcover.SelectCoverViewModel_Factory;
import com.obbelor.ui.write.submit.SubmitRepository_Factory;
import com.obbelor.ui.write.submit.SubmitViewModel;
import com.obbelor.ui.write.submit.SubmitViewModel_Factory;
import com.obbelor.ui.write.topic_selection.WriteTopicSelectionRepository_Factory;
import com.obbelor.ui.write.topic_selection.WriteTopicSelectionViewModel;
import com.obbelor.ui.write.topic_selection.WriteTopicSelectionViewModel_Factory;
import com.obbelor.utils.NetworkChangeReceiver;
import com.obbelor.utils.PreferenceUtil;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds every repository and ViewModel provider of the app. All of them are wired to the shared
 * ApiService and PreferenceUtil providers and exposed through one ViewModel factory keyed by
 * class.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every repository built in initialize2 is created from this provider, so it must be assigned
   * before initialize2 runs.
   */
  private Provider<ApiService> provideApiServiceProvider;

  private Provider<CommentRepository> commentRepositoryProvider;

  private CommentFragmentViewModel_Factory commentFragmentViewModelProvider;

  /**
   * Fields typed as a concrete _Factory hold unwrapped factories, which build a new repository on
   * every get(). Fields typed Provider<...> hold DoubleCheck wrappers, which hand out one shared
   * instance. To make one of these repositories shared, the field type must change to Provider as
   * well, since DoubleCheck.provider returns a Provider rather than the _Factory type.
   */
  private GlobalSearchRepository_Factory globalSearchRepositoryProvider;

  private GlobalSearchViewModel_Factory globalSearchViewModelProvider;

  private ContestActivityRepository_Factory contestActivityRepositoryProvider;

  private ContestActivityViewModel_Factory contestActivityViewModelProvider;

  private OnGoingContestRepository_Factory onGoingContestRepositoryProvider;

  private OnGoingContestViewModel_Factory onGoingContestViewModelProvider;

  private PastContestRepository_Factory pastContestRepositoryProvider;

  private PastContestViewModel_Factory pastContestViewModelProvider;

  private ContestDetailRepository_Factory contestDetailRepositoryProvider;

  private ContestDetailViewModel_Factory contestDetailViewModelProvider;

  /**
   * Handed to the ViewModels that read preferences, and to SelectCoverRepository. Like
   * provideApiServiceProvider, it must be set before initialize2 runs.
   */
  private Provider<PreferenceUtil> providePreferenceUtil$app_releaseProvider;

  private Provider<EditProfileRepository> editProfileRepositoryProvider;

  private EditProfileViewModel_Factory editProfileViewModelProvider;

  private Provider<CollectUserInfoActivityRepository> collectUserInfoActivityRepositoryProvider;

  private CollectUserInfoActivityVM_Factory collectUserInfoActivityVMProvider;

  private EmailVerificationRepository_Factory emailVerificationRepositoryProvider;

  private EmailVerificationViewModel_Factory emailVerificationViewModelProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private NotificationVM_Factory notificationVMProvider;

  private FollowersFollowingRepository_Factory followersFollowingRepositoryProvider;

  private FollowersFollowingViewModel_Factory followersFollowingViewModelProvider;

  private BadgesRepository_Factory badgesRepositoryProvider;

  private BadgesViewModel_Factory badgesViewModelProvider;

  private DraftsRepository_Factory draftsRepositoryProvider;

  private DraftsViewModel_Factory draftsViewModelProvider;

  private Provider<EditorRepository> editorRepositoryProvider;

  private EditorViewModel_Factory editorViewModelProvider;

  private GenresAndTagsRepository_Factory genresAndTagsRepositoryProvider;

  private GenresAndTagsViewModel_Factory genresAndTagsViewModelProvider;

  private Provider<PurchasedRepository> purchasedRepositoryProvider;

  private PurchasedViewModel_Factory purchasedViewModelProvider;

  private Provider<PdfReaderRepository> pdfReaderRepositoryProvider;

  private PdfReaderViewModel_Factory pdfReaderViewModelProvider;

  private Provider<QuoteDetailRepository> quoteDetailRepositoryProvider;

  private QuoteDetailViewModel_Factory quoteDetailViewModelProvider;

  private CertificateRepository_Factory certificateRepositoryProvider;

  private CertificateViewModel_Factory certificateViewModelProvider;

  /**
   * Keyed by ViewModel class and filled once at the end of initialize2. Its entries are the
   * complete set of ViewModels the factory can create.
   */
  private Provider<
          Map<
              Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Built last in initialize2 from builder.appModule. It is wrapped in DoubleCheck, so one
   * NetworkChangeReceiver serves the whole component.
   */
  private Provider<NetworkChangeReceiver> provideNetworkChangeReceiver$app_releaseProvider;

  private Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

  private ForgotPasswordVM_Factory forgotPasswordVMProvider;

  private Provider<LibraryFragmentRepository> libraryFragmentRepositoryProvider;

  private LibraryFragmentVM_Factory libraryFragmentVMProvider;

  private LoginFragmentVM_Factory loginFragmentVMProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  private MainActivityViewModel_Factory mainActivityViewModelProvider;

  private NewAudioFragmentVM_Factory newAudioFragmentVMProvider;

  private Provider<NewAudioRepository> newAudioRepositoryProvider;

  private NewPoemRepository_Factory newPoemRepositoryProvider;

  private NewPoemViewModel_Factory newPoemViewModelProvider;

  private NewQuoteFragmentVM_Factory newQuoteFragmentVMProvider;

  private NewStoryViewModel_Factory newStoryViewModelProvider;

  private ProfileActivityViewModel_Factory profileActivityViewModelProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private ReaderActivityViewModel_Factory readerActivityViewModelProvider;

  private Provider<ReaderRepository> readerRepositoryProvider;

  private RecommendedAudioFragmentVM_Factory recommendedAudioFragmentVMProvider;

  private Provider<RecommendedAudioRepository> recommendedAudioRepositoryProvider;

  private RecommendedFeedFragmentVM_Factory recommendedFeedFragmentVMProvider;

  private Provider<RecommendedFeedRepository> recommendedFeedRepositoryProvider;

  private RecommendedPoemRepository_Factory recommendedPoemRepositoryProvider;

  /**
   * Second stage of wiring. Each repository field is assigned inside the argument of its ViewModel
   * factory's create call, so the field and the ViewModel factory always hold the same provider
   * object. Order matters here. A create call captures the reference it is handed at that moment,
   * so a field read before it is assigned passes null on. This method reads
   * recommendedQuoteRepositoryProvider, provideApiServiceProvider and
   * providePreferenceUtil$app_releaseProvider without assigning them. It also reads the ViewModel
   * providers for MainActivity, NewQuote, TrendingQuote, TrendingStory, RecommendedStory and
   * NewStory without assigning them. All of these must already be set when this runs.
   */
  private void initialize2(DaggerAppComponent.Builder builder) {
    // recommendedQuoteRepositoryProvider is not assigned in this method. It has to be set before
    // initialize2 is called, or the factory receives null.
    recommendedQuoteFragmentVMProvider = RecommendedQuoteFragmentVM_Factory.create(recommendedQuoteRepositoryProvider,
        providePreferenceUtil$app_releaseProvider);
    // DoubleCheck.provider builds the repository on the first get() and returns that same instance
    // on every later call, with locking so concurrent first calls still share one. Because the
    // field stores the wrapper and not the bare factory, every NewAudioFragmentVM and any other
    // reader of newAudioRepositoryProvider share one NewAudioRepository.
    newAudioFragmentVMProvider = NewAudioFragmentVM_Factory.create(newAudioRepositoryProvider = DoubleCheck.provider(NewAudioRepository_Factory.create(provideApiServiceProvider)));
    recommendedAudioFragmentVMProvider = RecommendedAudioFragmentVM_Factory.create(recommendedAudioRepositoryProvider = DoubleCheck.provider(RecommendedAudioRepository_Factory.create(provideApiServiceProvider)));
    trendingAudioFragmentVMProvider = TrendingAudioFragmentVM_Factory.create(trendingAudioRepositoryProvider = DoubleCheck.provider(TrendingAudioRepository_Factory.create(provideApiServiceProvider)));
    // No DoubleCheck wrapper here, so each TrendingPoemViewModel gets its own
    // TrendingPoemRepository. The other lines that pass a bare Repository_Factory follow the same
    // per-ViewModel pattern, including recommended and new poems, contests, global search,
    // view-all, email verification, followers, badges, submitted, drafts, genres and certificates.
    trendingPoemViewModelProvider = TrendingPoemViewModel_Factory.create(trendingPoemRepositoryProvider = TrendingPoemRepository_Factory.create(provideApiServiceProvider),
        providePreferenceUtil$app_releaseProvider);
    recommendedPoemViewModelProvider = RecommendedPoemViewModel_Factory.create(recommendedPoemRepositoryProvider = RecommendedPoemRepository_Factory.create(provideApiServiceProvider),
        providePreferenceUtil$app_releaseProvider);
    newPoemViewModelProvider = NewPoemViewModel_Factory.create(newPoemRepositoryProvider = NewPoemRepository_Factory.create(provideApiServiceProvider),
        providePreferenceUtil$app_releaseProvider);
    writeTopicSelectionViewModelProvider = WriteTopicSelectionViewModel_Factory.create(writeTopicSelectionRepositoryProvider = DoubleCheck.provider(WriteTopicSelectionRepository_Factory.create(provideApiServiceProvider)));
    recommendedFeedFragmentVMProvider = RecommendedFeedFragmentVM_Factory.create(recommendedFeedRepositoryProvider = DoubleCheck.provider(RecommendedFeedRepository_Factory.create(provideApiServiceProvider)),
        providePreferenceUtil$app_releaseProvider);
    // Login, forgot-password and signup each get their own DoubleCheck wrapper. Each screen type
    // therefore keeps one repository for the component's life, but the three never share one.
    loginFragmentVMProvider = LoginFragmentVM_Factory.create(loginRepositoryProvider = DoubleCheck.provider(LoginRepository_Factory.create(provideApiServiceProvider)));
    forgotPasswordVMProvider = ForgotPasswordVM_Factory.create(forgotPasswordRepositoryProvider = DoubleCheck.provider(ForgotPasswordRepository_Factory.create(provideApiServiceProvider)));
    signupFragmentVMProvider = SignupFragmentVM_Factory.create(signupRepositoryProvider = DoubleCheck.provider(SignupRepository_Factory.create(provideApiServiceProvider)));
    profileActivityViewModelProvider = ProfileActivityViewModel_Factory.create(profileRepositoryProvider = DoubleCheck.provider(ProfileRepository_Factory.create(provideApiServiceProvider)));
    // SelectCoverRepository is the only repository in this method built with PreferenceUtil as
    // well as ApiService. Its create call takes both, in that order.
    selectCoverViewModelProvider = SelectCoverViewModel_Factory.create(selectCoverRepositoryProvider = SelectCoverRepository_Factory.create(provideApiServiceProvider,
        providePreferenceUtil$app_releaseProvider));
    // Unwrapped, so every SubmitViewModel gets a fresh SubmitRepository and no state is shared
    // between them.
    submitViewModelProvider = SubmitViewModel_Factory.create(submitRepositoryProvider = SubmitRepository_Factory.create(provideApiServiceProvider));
    writingLanguageSelectionViewModelProvider = WritingLanguageSelectionViewModel_Factory.create(writingLanguageSelectionRepositoryProvider = WritingLanguageSelectionRepository_Factory.create(provideApiServiceProvider));
    // ReaderRepository is shared through DoubleCheck, while the ViewModel factory itself is not
    // wrapped. Each get() builds a new ReaderActivityViewModel around the same repository.
    readerActivityViewModelProvider = ReaderActivityViewModel_Factory.create(readerRepositoryProvider = DoubleCheck.provider(ReaderRepository_Factory.create(provideApiServiceProvider)),
        providePreferenceUtil$app_releaseProvider);
    libraryFragmentVMProvider = LibraryFragmentVM_Factory.create(libraryFragmentRepositoryProvider = DoubleCheck.provider(LibraryFragmentRepository_Factory.create(provideApiServiceProvider)));
    usersWorkActivityViewModelProvider = UsersWorkActivityViewModel_Factory.create(usersWorkRepositoryProvider = DoubleCheck.provider(UsersWorkRepository_Factory.create(provideApiServiceProvider)),
        providePreferenceUtil$app_releaseProvider);
    // CommentRepository is shared across every CommentFragmentViewModel. The field keeps the
    // wrapper, so any other reader of commentRepositoryProvider gets the same instance too.
    commentFragmentViewModelProvider = CommentFragmentViewModel_Factory.create(commentRepositoryProvider = DoubleCheck.provider(CommentRepository_Factory.create(provideApiServiceProvider)));
    globalSearchViewModelProvider = GlobalSearchViewModel_Factory.create(globalSearchRepositoryProvider = GlobalSearchRepository_Factory.create(provideApiServiceProvider));
    contestActivityViewModelProvider = ContestActivityViewModel_Factory.create(contestActivityRepositoryProvider = ContestActivityRepository_Factory.create(provideApiServiceProvider));
    onGoingContestViewModelProvider = OnGoingContestViewModel_Factory.create(onGoingContestRepositoryProvider = OnGoingContestRepository_Factory.create(provideApiServiceProvider));
    pastContestViewModelProvider = PastContestViewModel_Factory.create(pastContestRepositoryProvider = PastContestRepository_Factory.create(provideApiServiceProvider));
    contestDetailViewModelProvider = ContestDetailViewModel_Factory.create(contestDetailRepositoryProvider = ContestDetailRepository_Factory.create(provideApiServiceProvider));
    // EditProfileRepository and CollectUserInfoActivityRepository are each shared through
    // DoubleCheck. The field types above are Provider<...> for that reason.
    editProfileViewModelProvider = EditProfileViewModel_Factory.create(editProfileRepositoryProvider = DoubleCheck.provider(EditProfileRepository_Factory.create(provideApiServiceProvider)));
    collectUserInfoActivityVMProvider = CollectUserInfoActivityVM_Factory.create(collectUserInfoActivityRepositoryProvider = DoubleCheck.provider(CollectUserInfoActivityRepository_Factory.create(provideApiServiceProvider)));
    viewAllViewModelProvider = ViewAllViewModel_Factory.create(viewAllRepositoryProvider = ViewAllRepository_Factory.create(provideApiServiceProvider),
        providePreferenceUtil$app_releaseProvider);
    emailVerificationViewModelProvider = EmailVerificationViewModel_Factory.create(emailVerificationRepositoryProvider = EmailVerificationRepository_Factory.create(provideApiServiceProvider));
    notificationVMProvider = NotificationVM_Factory.create(notificationRepositoryProvider = DoubleCheck.provider(NotificationRepository_Factory.create(provideApiServiceProvider)));
    followersFollowingViewModelProvider = FollowersFollowingViewModel_Factory.create(followersFollowingRepositoryProvider = FollowersFollowingRepository_Factory.create(provideApiServiceProvider),
        providePreferenceUtil$app_releaseProvider);
    badgesViewModelProvider = BadgesViewModel_Factory.create(badgesRepositoryProvider = BadgesRepository_Factory.create(provideApiServiceProvider),
        providePreferenceUtil$app_releaseProvider);
    submittedViewModelProvider = SubmittedViewModel_Factory.create(submittedRepositoryProvider = SubmittedRepository_Factory.create(provideApiServiceProvider),
        providePreferenceUtil$app_releaseProvider);
    draftsViewModelProvider = DraftsViewModel_Factory.create(draftsRepositoryProvider = DraftsRepository_Factory.create(provideApiServiceProvider),
        providePreferenceUtil$app_releaseProvider);
    editorViewModelProvider = EditorViewModel_Factory.create(editorRepositoryProvider = DoubleCheck.provider(EditorRepository_Factory.create(provideApiServiceProvider)));
    genresAndTagsViewModelProvider = GenresAndTagsViewModel_Factory.create(genresAndTagsRepositoryProvider = GenresAndTagsRepository_Factory.create(provideApiServiceProvider),
        providePreferenceUtil$app_releaseProvider);
    // PurchasedRepository and PdfReaderRepository are shared separately. A PdfReaderViewModel does
    // not see the PurchasedRepository instance, and the reverse holds as well.
    purchasedViewModelProvider = PurchasedViewModel_Factory.create(purchasedRepositoryProvider = DoubleCheck.provider(PurchasedRepository_Factory.create(provideApiServiceProvider)));
    pdfReaderViewModelProvider = PdfReaderViewModel_Factory.create(pdfReaderRepositoryProvider = DoubleCheck.provider(PdfReaderRepository_Factory.create(provideApiServiceProvider)));
    // QuoteDetailRepository is shared through DoubleCheck, and the ViewModel also receives
    // PreferenceUtil as its second argument.
    quoteDetailViewModelProvider = QuoteDetailViewModel_Factory.create(quoteDetailRepositoryProvider = DoubleCheck.provider(QuoteDetailRepository_Factory.create(provideApiServiceProvider)),
        providePreferenceUtil$app_releaseProvider);
    // Every ViewModel provider, this one included, must be assigned above the map below, because
    // put stores the field's current reference. Reassigning a field after the map is built does
    // not change what the map serves. The map is sized with 46, one per put call. Keep that number
    // in step when adding or removing an entry. The map and the factory that reads it are built
    // once and wrapped in DoubleCheck. So the key set is fixed for the life of this component, and
    // a ViewModel class without an entry cannot be created through that factory.
    certificateViewModelProvider = CertificateViewModel_Factory.create(certificateRepositoryProvider = CertificateRepository_Factory.create(provideApiServiceProvider),
        providePreferenceUtil$app_releaseProvider);
    // Map of every ViewModel class to its provider, consumed by the ViewModel factory
    viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(46)
        .put(MainActivityViewModel.class, mainActivityViewModelProvider)
        .put(NewQuoteFragmentVM.class, newQuoteFragmentVMProvider)
        .put(TrendingQuoteFragmentVM.class, trendingQuoteFragmentVMProvider)
        .put(TrendingStoryViewModel.class, trendingStoryViewModelProvider)
        .put(RecommendedStoryViewModel.class, recommendedStoryViewModelProvider)
        .put(NewStoryViewModel.class, newStoryViewModelProvider)
        .put(RecommendedQuoteFragmentVM.class, recommendedQuoteFragmentVMProvider)
        .put(NewAudioFragmentVM.class, newAudioFragmentVMProvider)
        .put(RecommendedAudioFragmentVM.class, recommendedAudioFragmentVMProvider)
        .put(TrendingAudioFragmentVM.class, trendingAudioFragmentVMProvider)
        .put(TrendingPoemViewModel.class, trendingPoemViewModelProvider)
        .put(RecommendedPoemViewModel.class, recommendedPoemViewModelProvider)
        .put(NewPoemViewModel.class, newPoemViewModelProvider)
        .put(WriteTopicSelectionViewModel.class, writeTopicSelectionViewModelProvider)
        .put(RecommendedFeedFragmentVM.class, recommendedFeedFragmentVMProvider)
        .put(LoginFragmentVM.class, loginFragmentVMProvider)
        .put(ForgotPasswordVM.class, forgotPasswordVMProvider)
        .put(SignupFragmentVM.class, signupFragmentVMProvider)
        .put(ProfileActivityViewModel.class, profileActivityViewModelProvider)
        .put(SelectCoverViewModel.class, selectCoverViewModelProvider)
        .put(SubmitViewModel.class, submitViewModelProvider)
        .put(WritingLanguageSelectionViewModel.class, writingLanguageSelectionViewModelProvider)
        .put(ReaderActivityViewModel.class, readerActivityViewModelProvider)
        .put(LibraryFragmentVM.class, libraryFragmentVMProvider)
        .put(UsersWorkActivityViewModel.class, usersWorkActivityViewModelProvider)
        .put(CommentFragmentViewModel.class, commentFragmentViewModelProvider)
        .put(GlobalSearchViewModel.class, globalSearchViewModelProvider)
        .put(ContestActivityViewModel.class, contestActivityViewModelProvider)
        .put(OnGoingContestViewModel.class, onGoingContestViewModelProvider)
        .put(PastContestViewModel.class, pastContestViewModelProvider)
        .put(ContestDetailViewModel.class, contestDetailViewModelProvider)
        .put(EditProfileViewModel.class, editProfileViewModelProvider)
        .put(CollectUserInfoActivityVM.class, collectUserInfoActivityVMProvider)
        .put(ViewAllViewModel.class, viewAllViewModelProvider)
        .put(EmailVerificationViewModel.class, emailVerificationViewModelProvider)
        .put(NotificationVM.class, notificationVMProvider)
        .put(FollowersFollowingViewModel.class, followersFollowingViewModelProvider)
        .put(BadgesViewModel.class, badgesViewModelProvider)
        .put(SubmittedViewModel.class, submittedViewModelProvider)
        .put(DraftsViewModel.class, draftsViewModelProvider)
        .put(EditorViewModel.class, editorViewModelProvider)
        .put(GenresAndTagsViewModel.class, genresAndTagsViewModelProvider)
        .put(PurchasedViewModel.class, purchasedViewModelProvider)
        .put(PdfReaderViewModel.class, pdfReaderViewModelProvider)
        .put(QuoteDetailViewModel.class, quoteDetailViewModelProvider)
        .put(CertificateViewModel.class, certificateViewModelProvider).build()));
    // Nothing in the map depends on this provider, so its position after the map is free. It reads
    // builder.appModule, so the builder passed to initialize2 must carry that module. DoubleCheck
    // keeps a single receiver instance for every caller.
    provideNetworkChangeReceiver$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideNetworkChangeReceiver$app_releaseFactory.create(builder.appModule));
  }

}
