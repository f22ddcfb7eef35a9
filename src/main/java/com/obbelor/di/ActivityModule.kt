/*
 * Registers activities and fragments for member injection with Dagger's Android support. For each
 * abstract method marked @ContributesAndroidInjector, Dagger generates a subcomponent for the
 * returned class. It binds that subcomponent's factory into the injector map collected through
 * AndroidInjectionModule, which AppComponent installs. When a screen asks for injection, the map
 * is looked up by the screen's exact class. App code never calls these methods, and their names
 * play no part; only the return types count.
 */
package com.obbelor.di

import com.obbelor.ui.MainActivity
import com.obbelor.ui.SplashActivity
import com.obbelor.ui.audio.AudioActivity
import com.obbelor.ui.audio.newaudio.NewAudioFragment
import com.obbelor.ui.audio.recommendedaudio.RecommendedAudioFragment
import com.obbelor.ui.audio.trendingaudio.TrendingAudioFragment
import com.obbelor.ui.blog.BlogActivity
import com.obbelor.ui.comment.CommentActivity
import com.obbelor.ui.comment.CommentFragment
import com.obbelor.ui.contest.ContestActivity
import com.obbelor.ui.contest.OnGoingContestActvity
import com.obbelor.ui.contest.OnGoingContestFragment
import com.obbelor.ui.contest.PastContestFragment
import com.obbelor.ui.contest.WriteTopicSelectionActivity
import com.obbelor.ui.contest.contestdetail.ContestDetail
import com.obbelor.ui.feed.recommended.RecommendedFeedFragment
import com.obbelor.ui.feed.viewall.ViewAllActvity
import com.obbelor.ui.feed.viewall.ViewAllFragment
import com.obbelor.ui.fullscreen_photo.FullscreenPhotoActvity
import com.obbelor.ui.genres_and_tags.GenresAndTagsActvity
import com.obbelor.ui.genres_and_tags.GenresAndTagsFragment
import com.obbelor.ui.globalsearch.GlobalSearchActivity
import com.obbelor.ui.library.LibraryFragment
import com.obbelor.ui.notification.NotificationFragment
import com.obbelor.ui.poem.PoemActivity
import com.obbelor.ui.poem.latest.NewPoem
import com.obbelor.ui.poem.recommended.RecommendedPoem
import com.obbelor.ui.poem.trending.TrendingPoem
import com.obbelor.ui.quote.QuoteActivity
import com.obbelor.ui.quote.newquote.NewQuoteFragment
import com.obbelor.ui.quote.quotedetail.QuoteDetailActivity
import com.obbelor.ui.quote.quotedetail.QuoteDetailFragment
import com.obbelor.ui.quote.recommendedquote.RecommendedQuoteFragment
import com.obbelor.ui.quote.trendingquote.TrendingQuoteFragment
import com.obbelor.ui.reader.ReaderActivity
import com.obbelor.ui.story.StoryActivity
import com.obbelor.ui.story.newstory.NewStoryFragment
import com.obbelor.ui.story.recommendedstroy.RecommendedStoryFragment
import com.obbelor.ui.story.trendingstory.TrendingStoryFragment
import com.obbelor.ui.user.LoginFlowActivity
import com.obbelor.ui.user.badges.BadgesActvity
import com.obbelor.ui.user.badges.BadgesFragment
import com.obbelor.ui.user.badges.detail.BadgeDetailActvity
import com.obbelor.ui.user.badges.reader_writer.RWBadgesFragment
import com.obbelor.ui.user.editprofile.EditProfileActivity
import com.obbelor.ui.user.editprofile.EditProfileFragment
import com.obbelor.ui.user.email_verification.EmailVerificationActvity
import com.obbelor.ui.user.email_verification.EmailVerificationFragment
import com.obbelor.ui.user.followersfollowing.FollowersFollowingActvity
import com.obbelor.ui.user.followersfollowing.FollowersFollowingFragment
import com.obbelor.ui.user.login.ForgotPasswordFragment
import com.obbelor.ui.user.login.LoginFragment
import com.obbelor.ui.user.postlogininfo.CollectUserInformationActivity
import com.obbelor.ui.user.profile.ProfileActivity
import com.obbelor.ui.user.profile.ProfileFragment
import com.obbelor.ui.user.signup.SignupFragment
import com.obbelor.ui.user.submitted.SubmittedFragment
import com.obbelor.ui.user.work.UsersWorkActivity
import com.obbelor.ui.user.work.audios.UsersAudiosFragment
import com.obbelor.ui.user.work.certificate.CertificateFragment
import com.obbelor.ui.user.work.poems.UsersPoemsFragment
import com.obbelor.ui.user.work.purchased.PurchasedActivity
import com.obbelor.ui.user.work.purchased.PurchasedFragment
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReader
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReader_Trial
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReader_Trial_New
import com.obbelor.ui.user.work.quotes.UsersQuotesFragment
import com.obbelor.ui.user.work.stories.UsersStoriesFragment
import com.obbelor.ui.write.CroppingImageActivity
import com.obbelor.ui.write.WritingLanguageSelection
import com.obbelor.ui.write.drafts.DraftsActvity
import com.obbelor.ui.write.drafts.DraftsFragment
import com.obbelor.ui.write.editor.EditorActivity
import com.obbelor.ui.write.genreselection.GenreSelection
import com.obbelor.ui.write.selectcover.CoverConfirmationPage
import com.obbelor.ui.write.selectcover.SelectCover
import com.obbelor.ui.write.submit.SubmitActivity
import com.obbelor.ui.write.tag.CreateTags
import com.obbelor.ui.write.topic_selection.WriteTopicSelection

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Every member is abstract, so Dagger reads the class as a set of declarations and never creates
 * an instance. No contributor lists modules in its annotation, so each generated subcomponent can
 * only use bindings reachable from AppComponent, such as those from AppModule and ViewModelModule.
 */
@Module
abstract class ActivityModule {

    /**
     * CommentFragment and CommentActivity each need their own entry because lookup is by exact
     * class. An activity's entry does not cover fragments it shows, and a subclass does not
     * inherit its parent's entry.
     */
    @ContributesAndroidInjector
    abstract fun contributeCommentFragment(): CommentFragment

    @ContributesAndroidInjector
    abstract fun contributeCommentActivity(): CommentActivity

    @ContributesAndroidInjector
    abstract fun contributeEmailVerificationFragment(): EmailVerificationFragment

    @ContributesAndroidInjector
    abstract fun contributeSignUpFragment(): SignupFragment

    @ContributesAndroidInjector
    abstract fun contributeForgotPasswordFragment(): ForgotPasswordFragment

    @ContributesAndroidInjector
    abstract fun contributeLoginFragment(): LoginFragment

    /**
     * Bound under LoginFlowActivity, the return type. Method names are free and can differ from
     * the class, as here and in several entries below, without changing behaviour.
     */
    @ContributesAndroidInjector
    abstract fun contributeLoginActivity(): LoginFlowActivity

    @ContributesAndroidInjector
    abstract fun contributeNewPoemFragment(): NewPoem

    @ContributesAndroidInjector
    abstract fun contributeTrendingPoemFragment(): TrendingPoem

    @ContributesAndroidInjector
    abstract fun contributeRecommendedPoemFragment(): RecommendedPoem

    @ContributesAndroidInjector
    abstract fun contributeMainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun contributeSplashActivity(): SplashActivity

    /**
     * A screen whose class has no entry here still compiles, but asking for injection at runtime
     * fails because the lookup finds no factory for that class. Any new injected screen needs a
     * method here.
     */
    @ContributesAndroidInjector
    abstract fun contributePdfReader(): PdfReader

    @ContributesAndroidInjector
    abstract fun contributeReaderActivity(): ReaderActivity

    @ContributesAndroidInjector
    abstract fun contributePoemActivity(): PoemActivity

    @ContributesAndroidInjector
    abstract fun contributeAudioActivity(): AudioActivity

    @ContributesAndroidInjector
    abstract fun contributeBlogActivity(): BlogActivity

    @ContributesAndroidInjector
    abstract fun contributeQuoteDetailFragment(): QuoteDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeQuoteDetailActivity(): QuoteDetailActivity


    /**
     * The internal modifier on these three only narrows Kotlin visibility. Dagger generates the
     * same subcomponent and map entry as it does for the public methods.
     */
    @ContributesAndroidInjector
    internal abstract fun provideNewAudioFragment(): NewAudioFragment

    @ContributesAndroidInjector
    internal abstract fun provideTrendingAudioFragment(): TrendingAudioFragment

    @ContributesAndroidInjector
    internal abstract fun provideRecommendedAudioFragment(): RecommendedAudioFragment


    /**
     * Each of the three quote list fragments is its own class, so each has its own entry. No entry
     * is shared between them.
     */
    @ContributesAndroidInjector
    internal abstract fun provideNewQuoteFragment(): NewQuoteFragment

    @ContributesAndroidInjector
    internal abstract fun provideTrendingQuoteFragment(): TrendingQuoteFragment

    @ContributesAndroidInjector
    internal abstract fun provideRecommendedQuoteFragment(): RecommendedQuoteFragment


    @ContributesAndroidInjector
    abstract fun contributeRecommendedFeedFragment(): RecommendedFeedFragment

    @ContributesAndroidInjector
    abstract fun contributeStoryActivity(): StoryActivity

    @ContributesAndroidInjector
    abstract fun contributeQuoteActivity(): QuoteActivity

    @ContributesAndroidInjector
    abstract fun contributeNewStoryFragment():NewStoryFragment

    @ContributesAndroidInjector
    abstract fun contributeRecommendedStoryFragment(): RecommendedStoryFragment

    @ContributesAndroidInjector
    abstract fun contributeTrendingStoryFragment(): TrendingStoryFragment

    /**
     * PdfReader_Trial and PdfReader_Trial_New are separate keys from PdfReader above. Deleting one
     * of these entries breaks injection for that class only.
     */
    @ContributesAndroidInjector
    abstract fun contributePdfReader_Trial(): PdfReader_Trial

    @ContributesAndroidInjector
    abstract fun contributePdfReader_Trial_New(): PdfReader_Trial_New

    @ContributesAndroidInjector
    abstract fun contributeLibraryFragment(): LibraryFragment

    @ContributesAndroidInjector
    abstract fun contributePurchasedActivity(): PurchasedActivity

    @ContributesAndroidInjector
    abstract fun contributePurchasedFragment(): PurchasedFragment

    /**
     * Class names such as ViewAllActvity are used exactly as declared. Renaming a screen class
     * means updating its return type here.
     */
    @ContributesAndroidInjector
    abstract fun contributeViewAllActvity() : ViewAllActvity

    @ContributesAndroidInjector
    abstract fun contributeViewAllFragment() : ViewAllFragment


    @ContributesAndroidInjector
    abstract fun contributeGenresAndTagsActvity() : GenresAndTagsActvity

    @ContributesAndroidInjector
    abstract fun contributeGenresAndTagsFragment() : GenresAndTagsFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileFragment() : ProfileFragment

    @ContributesAndroidInjector
    abstract fun contributeGlobalSearchActivity() : GlobalSearchActivity

    @ContributesAndroidInjector
    abstract fun contributeProfileActivity() : ProfileActivity

    /**
     * A return type may appear only once. Two contributors for GenreSelection would bind two
     * factories to one class key, which Dagger rejects at build time.
     */
    @ContributesAndroidInjector
    abstract fun contributeGenreSelectionActivity() : GenreSelection

    @ContributesAndroidInjector
    abstract fun contributeWritingLanguageActivity() : WritingLanguageSelection

    @ContributesAndroidInjector
    abstract fun contributeCreateTagActivity() : CreateTags

    @ContributesAndroidInjector
    abstract fun contributeUsersWorkActivity() : UsersWorkActivity

    /**
     * UsersWorkActivity's entry above does not inject these per-type work fragments, so each one
     * has its own entry.
     */
    @ContributesAndroidInjector
    abstract fun contributeUsersPoemsFragment() : UsersPoemsFragment


    @ContributesAndroidInjector
    abstract fun contributeUsersAudiosFragment() : UsersAudiosFragment

    @ContributesAndroidInjector
    abstract fun contributeUsersQuotesFragment() : UsersQuotesFragment

    @ContributesAndroidInjector
    abstract fun contributeUsersStoriesFragment() : UsersStoriesFragment

    @ContributesAndroidInjector
    abstract fun contributeNotificationFragment() : NotificationFragment

    @ContributesAndroidInjector
    abstract fun contributeEditProfileActivity() : EditProfileActivity

    @ContributesAndroidInjector
    abstract fun contributeEditProfileFragment() : EditProfileFragment

    @ContributesAndroidInjector
    abstract fun contributeBadgesFragment() : BadgesFragment

    @ContributesAndroidInjector
    abstract fun contributeRWBadgesFragment() : RWBadgesFragment

    @ContributesAndroidInjector
    abstract fun contributeBadgesActvity() : BadgesActvity

    @ContributesAndroidInjector
    abstract fun contributeCollectUserInformationActivity() : CollectUserInformationActivity

    @ContributesAndroidInjector
    abstract fun contributeEmailVerificationActvity() : EmailVerificationActvity

    @ContributesAndroidInjector
    abstract fun contributeCertificateFragment() : CertificateFragment

    @ContributesAndroidInjector
    abstract fun contributeFullscreenPhotoActvity() : FullscreenPhotoActvity

    @ContributesAndroidInjector
    abstract fun contributeBadgeDetailActvity() : BadgeDetailActvity

    @ContributesAndroidInjector
    abstract fun contributeOnGoingContestActvity() : OnGoingContestActvity

    @ContributesAndroidInjector
    abstract fun contributeonGoingContest() : OnGoingContestFragment

    @ContributesAndroidInjector
    abstract fun contributePastContest() : PastContestFragment

    @ContributesAndroidInjector
    abstract fun contributeContestDetail() : ContestDetail

    @ContributesAndroidInjector
    abstract fun contributeContestActivity() : ContestActivity

    /**
     * WriteTopicSelectionActivity, from the contest package, and WriteTopicSelection, from the
     * write topic_selection package, are distinct classes. Both need entries.
     */
    @ContributesAndroidInjector
    abstract fun contributeWriteTopicSelectionActivity() : WriteTopicSelectionActivity


    @ContributesAndroidInjector
    abstract fun contributewirteTopicSelectionFragment() : WriteTopicSelection

    @ContributesAndroidInjector
    abstract fun contributeFollowersFollowingActvity() : FollowersFollowingActvity

    @ContributesAndroidInjector
    abstract fun contributeFollowersFollowingFragment() : FollowersFollowingFragment

    /**
     * EditorActivity is bound under a method named contributeWrite, and SubmitActivity further
     * down under contributeFillWriteDetail. Searching by method name will not find them.
     */
    @ContributesAndroidInjector
    abstract fun contributeWrite() : EditorActivity

    @ContributesAndroidInjector
    abstract fun contributeDraftsActvity() : DraftsActvity


    @ContributesAndroidInjector
    abstract fun contributeDraftsFragment() : DraftsFragment

    @ContributesAndroidInjector
    abstract fun contributeCroppingImageActivity() : CroppingImageActivity

    @ContributesAndroidInjector
    abstract fun contributeFillWriteDetail() : SubmitActivity

    @ContributesAndroidInjector
    abstract fun contributeSelectCover() : SelectCover

    @ContributesAndroidInjector
    abstract fun contributeCoverConfirmationPage() : CoverConfirmationPage

    /**
     * Declaration order has no effect, so new entries can go anywhere in the class.
     */
    @ContributesAndroidInjector
    abstract fun contributeSubmittedFragment() : SubmittedFragment

}
