/*
 * Registers each screen's ViewModel subclass with Dagger as one entry in a shared multibound map,
 * keyed by the class literal passed to ViewModelKey. It also exposes ViewModelFactory under the
 * ViewModelProvider.Factory type. Each @IntoMap method adds one entry whose value is the concrete
 * ViewModel built through that class's own binding, so the map holds 46 entries as written. None
 * of this runs as app code: Dagger reads the abstract signatures while generating a component that
 * includes this module.
 */
package com.obbelor.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.obbelor.di.base.ViewModelFactory
import com.obbelor.di.base.ViewModelKey
import com.obbelor.ui.MainActivityViewModel
import com.obbelor.ui.audio.newaudio.NewAudioFragmentVM
import com.obbelor.ui.audio.recommendedaudio.RecommendedAudioFragmentVM
import com.obbelor.ui.audio.trendingaudio.TrendingAudioFragmentVM
import com.obbelor.ui.comment.CommentFragmentViewModel
import com.obbelor.ui.contest.ContestActivityViewModel
import com.obbelor.ui.contest.OnGoingContestViewModel
import com.obbelor.ui.contest.PastContestViewModel
import com.obbelor.ui.contest.contestdetail.ContestDetailViewModel
import com.obbelor.ui.feed.recommended.RecommendedFeedFragmentVM
import com.obbelor.ui.feed.viewall.ViewAllViewModel
import com.obbelor.ui.genres_and_tags.GenresAndTagsViewModel
import com.obbelor.ui.globalsearch.GlobalSearchViewModel
import com.obbelor.ui.library.LibraryFragmentVM
import com.obbelor.ui.notification.NotificationVM
import com.obbelor.ui.poem.latest.NewPoemViewModel
import com.obbelor.ui.poem.recommended.RecommendedPoemViewModel
import com.obbelor.ui.poem.trending.TrendingPoemViewModel
import com.obbelor.ui.quote.newquote.NewQuoteFragmentVM
import com.obbelor.ui.quote.quotedetail.QuoteDetailViewModel
import com.obbelor.ui.quote.recommendedquote.RecommendedQuoteFragmentVM
import com.obbelor.ui.quote.trendingquote.TrendingQuoteFragmentVM
import com.obbelor.ui.reader.ReaderActivityViewModel
import com.obbelor.ui.story.newstory.NewStoryViewModel
import com.obbelor.ui.story.recommendedstroy.RecommendedStoryViewModel
import com.obbelor.ui.story.trendingstory.TrendingStoryViewModel
import com.obbelor.ui.user.badges.BadgesViewModel
import com.obbelor.ui.user.editprofile.EditProfileViewModel
import com.obbelor.ui.user.email_verification.EmailVerificationViewModel
import com.obbelor.ui.user.followersfollowing.FollowersFollowingViewModel
import com.obbelor.ui.user.forgotpassword.ForgotPasswordVM
import com.obbelor.ui.user.login.LoginFragmentVM
import com.obbelor.ui.user.postlogininfo.CollectUserInfoActivityVM
import com.obbelor.ui.user.profile.ProfileActivityViewModel
import com.obbelor.ui.user.signup.SignupFragmentVM
import com.obbelor.ui.user.submitted.SubmittedViewModel
import com.obbelor.ui.user.work.UsersWorkActivityViewModel
import com.obbelor.ui.user.work.certificate.CertificateViewModel
import com.obbelor.ui.user.work.purchased.PurchasedViewModel
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReaderViewModel
import com.obbelor.ui.write.WritingLanguageSelectionViewModel
import com.obbelor.ui.write.drafts.DraftsViewModel
import com.obbelor.ui.write.editor.EditorViewModel
import com.obbelor.ui.write.selectcover.SelectCoverViewModel
import com.obbelor.ui.write.submit.SubmitViewModel
import com.obbelor.ui.write.topic_selection.WriteTopicSelectionViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * App code never calls these abstract methods; only Dagger's code generator reads them, so without
 * this suppression the IDE would flag each one as unused.
 */
@Suppress("unused")
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SignupFragmentVM::class)
    abstract fun bindSignupFrgViewModel(signupFragmentVM: SignupFragmentVM): ViewModel

    /**
     * In each entry here, the key class and the parameter type are the same class. Keeping them
     * matched matters: a lookup for LoginFragmentVM::class returns whatever the parameter type
     * builds, so a mismatch would give the screen a different ViewModel than the key names.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginFragmentVM::class)
    abstract fun bindLoginFrgViewModel(loginFragmentVM: LoginFragmentVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordVM::class)
    abstract fun bindForgotPasswordVM(forgotpasswordFragmentVM: ForgotPasswordVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CollectUserInfoActivityVM::class)
    abstract fun bindCollectUserInfoVM(collectUserInfoActivityVM: CollectUserInfoActivityVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LibraryFragmentVM::class)
    abstract fun bindLibraryFragmentViewModel(libraryFragmentVM: LibraryFragmentVM): ViewModel

    /**
     * The trending, recommended and new story screens have separate ViewModel classes, so each
     * needs its own entry. Two methods with the same key in one component cause a duplicate-key
     * error at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TrendingStoryViewModel::class)
    abstract fun bindTrendingStroyViewModel(trendingStoryViewModel: TrendingStoryViewModel): ViewModel

    /**
     * Parameter names play no part in the binding; Dagger matches only on the parameter type, so
     * the name here has no effect on which class is injected.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RecommendedStoryViewModel::class)
    abstract fun bindRecommendedStroyViewModel(trendingStoryViewModel: RecommendedStoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewStoryViewModel::class)
    abstract fun bindNewStroyViewModel(trendingStoryViewModel: NewStoryViewModel): ViewModel

    /**
     * Dagger can inject this map with plain values, which constructs every entry at injection
     * time. It can also inject it with Provider values, which constructs an entry such as
     * MainActivityViewModel only when that provider's get is called.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    abstract fun bindMainActivityViewModel(mainActivityViewModel: MainActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewPoemViewModel::class)
    abstract fun bindNewPoemFragmentViewModel(newPoemFragment: NewPoemViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TrendingPoemViewModel::class)
    abstract fun bindTrendingPoemFragmentViewModel(trendingPoemFragment: TrendingPoemViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecommendedPoemViewModel::class)
    abstract fun bindRecommendedPoemFragmentViewModel(recommendedPoemFragment: RecommendedPoemViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QuoteDetailViewModel::class)
    abstract fun bindQuoteDetailViewModel(quoteDetailViewModel: QuoteDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewQuoteFragmentVM::class)
    abstract fun bindNewQuoteFragmentViewModel(newQuoteFragmentVM: NewQuoteFragmentVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TrendingQuoteFragmentVM::class)
    abstract fun bindTrendingQuoteFragmentViewModel(trendingQuoteFragmentVM: TrendingQuoteFragmentVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecommendedQuoteFragmentVM::class)
    abstract fun bindRecommendedQuoteFragmentViewModel(recommendedQuoteFragmentVM: RecommendedQuoteFragmentVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecommendedFeedFragmentVM::class)
    abstract fun bindRecommendedFeedFragmentViewModel(recommendedFeedFragmentVM: RecommendedFeedFragmentVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewAudioFragmentVM::class)
    abstract fun bindNewAudioFragmentViewModel(newAudioFragmentVM: NewAudioFragmentVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TrendingAudioFragmentVM::class)
    abstract fun bindRecommendedTrendingFragmentViewModel(trendingAudioFragmentVM: TrendingAudioFragmentVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecommendedAudioFragmentVM::class)
    abstract fun bindRecommendedAudioFragmentViewModel(recommendedAudioFragmentVM: RecommendedAudioFragmentVM): ViewModel


    /**
     * A new screen's ViewModel needs one more method in this shape and no change to any other
     * line; the map then grows from 46 entries to 47.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReaderActivityViewModel::class)
    abstract fun bindReaderActivityViewModel(readerActivityViewModel: ReaderActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalSearchViewModel::class)
    abstract fun bindGlobalSearchViewModel(globalSearchViewModel: GlobalSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DraftsViewModel::class)
    abstract fun bindDraftsViewModel(draftsViewModel: DraftsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubmittedViewModel::class)
    abstract fun bindSubmittedViewModel(submittedViewModel: SubmittedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BadgesViewModel::class)
    abstract fun bindBadgesViewModel(badgesViewModel: BadgesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CertificateViewModel::class)
    abstract fun bindCertificateViewModel(certificateViewModel: CertificateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditorViewModel::class)
    abstract fun bindEditorViewModel(editorViewModel: EditorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ViewAllViewModel::class)
    abstract fun bindViewAllViewModel(viewAllVM: ViewAllViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EmailVerificationViewModel::class)
    abstract fun bindEmailVerificationViewModel(viewAllVM: EmailVerificationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationVM::class)
    abstract fun bindNotificationVM(notificationVM: NotificationVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PurchasedViewModel::class)
    abstract fun bindPurchasedViewModel(purchasedViewModel: PurchasedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PdfReaderViewModel::class)
    abstract fun bindPdfReaderViewModel(pdfReaderViewModel: PdfReaderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommentFragmentViewModel::class)
    abstract fun bindCommentFragmentViewModel(commentFragmentViewModel: CommentFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UsersWorkActivityViewModel::class)
    abstract fun bindUsersWorkActivityViewModel(usersWorkActivityViewModel: UsersWorkActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FollowersFollowingViewModel::class)
    abstract fun bindFollowersFollowingViewModel(followersfollowingVM: FollowersFollowingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileActivityViewModel::class)
    abstract fun bindProfileActivityViewModel(profileActivityViewModel: ProfileActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditProfileViewModel::class)
    abstract fun bindEditProfileViewModel(editProfileViewModel: EditProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GenresAndTagsViewModel::class)
    abstract fun bindGenresAndTagsViewModel(genresAndTagsViewModel: GenresAndTagsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WriteTopicSelectionViewModel::class)
    abstract fun bindWriteTopicSelectionViewModel(writeTopicSelectionViewModel: WriteTopicSelectionViewModel): ViewModel

    /**
     * The contest screens use four separate entries: the activity, the detail screen, and the
     * ongoing and past lists. Each is found only by its exact class, so a supertype or subclass
     * key does not match another entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ContestActivityViewModel::class)
    abstract fun bindContestActivityViewModel(contestViewModel: ContestActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContestDetailViewModel::class)
    abstract fun bindcontestDetailViewModel(contestDetailViewModel: ContestDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectCoverViewModel::class)
    abstract fun bindselectCoverViewModel(selectCoverViewModel: SelectCoverViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WritingLanguageSelectionViewModel::class)
    abstract fun bindwritingLanguageSelectionViewModel(fillWriteDetailViewModel: WritingLanguageSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubmitViewModel::class)
    abstract fun bindfillWriteDetailViewModel(submitViewModel: SubmitViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OnGoingContestViewModel::class)
    abstract fun bindonGoingContestViewModel(onGoingContestViewModel: OnGoingContestViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PastContestViewModel::class)
    abstract fun bindPastContestViewModel(pastContestViewModel: PastContestViewModel): ViewModel

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
