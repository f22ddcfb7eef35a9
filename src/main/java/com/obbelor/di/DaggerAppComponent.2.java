package com.obbelor.di;
import android.app.Application;
import com.obbelor.di.base.ViewModelFactory;
import com.obbelor.ui.audio.trendingaudio.TrendingAudioFragmentVM_Factory;
import com.obbelor.ui.audio.trendingaudio.TrendingAudioRepository;
import com.obbelor.ui.feed.viewall.ViewAllRepository_Factory;
import com.obbelor.ui.feed.viewall.ViewAllViewModel_Factory;
import com.obbelor.ui.poem.recommended.RecommendedPoemRepository_Factory;
import com.obbelor.ui.poem.recommended.RecommendedPoemViewModel_Factory;
import com.obbelor.ui.poem.trending.TrendingPoemRepository_Factory;
import com.obbelor.ui.poem.trending.TrendingPoemViewModel_Factory;
import com.obbelor.ui.quote.recommendedquote.RecommendedQuoteFragmentVM_Factory;
import com.obbelor.ui.quote.recommendedquote.RecommendedQuoteRepository;
import com.obbelor.ui.quote.trendingquote.TrendingQuoteFragmentVM_Factory;
import com.obbelor.ui.quote.trendingquote.TrendingQuoteRepository;
import com.obbelor.ui.story.recommendedstroy.RecommendedStoryRepository_Factory;
import com.obbelor.ui.story.recommendedstroy.RecommendedStoryViewModel_Factory;
import com.obbelor.ui.story.trendingstory.TrendingStoryRepository_Factory;
import com.obbelor.ui.story.trendingstory.TrendingStoryViewModel_Factory;
import com.obbelor.ui.user.signup.SignupFragmentVM_Factory;
import com.obbelor.ui.user.signup.SignupRepository;
import com.obbelor.ui.user.submitted.SubmittedRepository_Factory;
import com.obbelor.ui.user.submitted.SubmittedViewModel_Factory;
import com.obbelor.ui.user.work.UsersWorkActivityViewModel_Factory;
import com.obbelor.ui.user.work.UsersWorkRepository;
import com.obbelor.ui.write.WritingLanguageSelectionRepository_Factory;
import com.obbelor.ui.write.WritingLanguageSelectionViewModel_Factory;
import com.obbelor.ui.write.selectcover.SelectCoverRepository_Factory;
import com.obbelor.ui.write.selectcover.SelectCoverViewModel_Factory;
import com.obbelor.ui.write.submit.SubmitRepository_Factory;
import com.obbelor.ui.write.submit.SubmitViewModel_Factory;
import com.obbelor.ui.write.topic_selection.WriteTopicSelectionRepository;
import com.obbelor.ui.write.topic_selection.WriteTopicSelectionViewModel_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. It keeps one Provider per activity or fragment subcomponent builder,
 * plus a repository provider and a view model factory for each screen's view model.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Providers of subcomponent builders, one for each contributed activity or fragment.
     */
    private Provider<ActivityModule_ContributeSelectCover.SelectCoverSubcomponent.Builder> selectCoverSubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeTrendingStoryFragment.TrendingStoryFragmentSubcomponent.Builder> trendingStoryFragmentSubcomponentBuilderProvider;

    private Provider<ActivityModule_ProvideTrendingQuoteFragment$app_release.TrendingQuoteFragmentSubcomponent.Builder> trendingQuoteFragmentSubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeTrendingPoemFragment.TrendingPoemSubcomponent.Builder> trendingPoemSubcomponentBuilderProvider;

    private Provider<ActivityModule_ProvideTrendingAudioFragment$app_release.TrendingAudioFragmentSubcomponent.Builder> trendingAudioFragmentSubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeRecommendedStoryFragment.RecommendedStoryFragmentSubcomponent.Builder> recommendedStoryFragmentSubcomponentBuilderProvider;

    private Provider<ActivityModule_ProvideRecommendedQuoteFragment$app_release.RecommendedQuoteFragmentSubcomponent.Builder> recommendedQuoteFragmentSubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeRecommendedPoemFragment.RecommendedPoemSubcomponent.Builder> recommendedPoemSubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeViewAllFragment.ViewAllFragmentSubcomponent.Builder> viewAllFragmentSubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeViewAllActvity.ViewAllActvitySubcomponent.Builder> viewAllActvitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent.Builder> storyActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ActivityModule_ContributeWritingLanguageActivity.WritingLanguageSelectionSubcomponent.Builder> writingLanguageSelectionSubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeWriteTopicSelectionActivity.WriteTopicSelectionActivitySubcomponent.Builder> writeTopicSelectionActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeFillWriteDetail.SubmitActivitySubcomponent.Builder> submitActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeUsersWorkActivity.UsersWorkActivitySubcomponent.Builder> usersWorkActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeSubmittedFragment.SubmittedFragmentSubcomponent.Builder> submittedFragmentSubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeUsersStoriesFragment.UsersStoriesFragmentSubcomponent.Builder> usersStoriesFragmentSubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeUsersPoemsFragment.UsersPoemsFragmentSubcomponent.Builder> usersPoemsFragmentSubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeUsersQuotesFragment.UsersQuotesFragmentSubcomponent.Builder> usersQuotesFragmentSubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeUsersAudiosFragment.UsersAudiosFragmentSubcomponent.Builder> usersAudiosFragmentSubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeSignUpFragment.SignupFragmentSubcomponent.Builder> signupFragmentSubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributewirteTopicSelectionFragment.WriteTopicSelectionSubcomponent.Builder> writeTopicSelectionSubcomponentBuilderProvider;

    /**
     * Repository providers and view model factories come in pairs, one pair for each screen.
     */
    private Provider<SignupRepository> signupRepositoryProvider;

    private SignupFragmentVM_Factory signupFragmentVMProvider;

    private Provider<TrendingQuoteRepository> trendingQuoteRepositoryProvider;

    private TrendingQuoteFragmentVM_Factory trendingQuoteFragmentVMProvider;

    private Provider<WriteTopicSelectionRepository> writeTopicSelectionRepositoryProvider;

    private WriteTopicSelectionViewModel_Factory writeTopicSelectionViewModelProvider;

    private WritingLanguageSelectionRepository_Factory writingLanguageSelectionRepositoryProvider;

    private WritingLanguageSelectionViewModel_Factory writingLanguageSelectionViewModelProvider;

    private SubmitRepository_Factory submitRepositoryProvider;

    private SubmitViewModel_Factory submitViewModelProvider;

    private SubmittedRepository_Factory submittedRepositoryProvider;

    private SubmittedViewModel_Factory submittedViewModelProvider;

    private Provider<TrendingAudioRepository> trendingAudioRepositoryProvider;

    private TrendingAudioFragmentVM_Factory trendingAudioFragmentVMProvider;

    private Provider<RecommendedQuoteRepository> recommendedQuoteRepositoryProvider;

    private RecommendedQuoteFragmentVM_Factory recommendedQuoteFragmentVMProvider;

    private Provider<UsersWorkRepository> usersWorkRepositoryProvider;

    private UsersWorkActivityViewModel_Factory usersWorkActivityViewModelProvider;

    private RecommendedStoryRepository_Factory recommendedStoryRepositoryProvider;

    private RecommendedStoryViewModel_Factory recommendedStoryViewModelProvider;

    private RecommendedPoemRepository_Factory recommendedPoemRepositoryProvider;

    private RecommendedPoemViewModel_Factory recommendedPoemViewModelProvider;

    private ViewAllRepository_Factory viewAllRepositoryProvider;

    private ViewAllViewModel_Factory viewAllViewModelProvider;

    private SelectCoverRepository_Factory selectCoverRepositoryProvider;

    private SelectCoverViewModel_Factory selectCoverViewModelProvider;

    private TrendingStoryRepository_Factory trendingStoryRepositoryProvider;

    private TrendingStoryViewModel_Factory trendingStoryViewModelProvider;

    private TrendingPoemRepository_Factory trendingPoemRepositoryProvider;

    private TrendingPoemViewModel_Factory trendingPoemViewModelProvider;

  /**
   * The constructor is private, so a component can only be created through builder().build(),
   * which has already rejected a missing Application before this runs.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Each call returns a new, empty Builder. Builders share no state, so separate components can be
   * built from separate builders.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the inputs for one component. application(...) is required before build(); AppModule
   * is optional and gets a default instance if none is given.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public AppComponent build() {
      // No method on this Builder sets appModule, so the first build() creates a default
      // AppModule. A later build() on the same Builder finds the field already set and reuses that
      // same AppModule instance.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Fails with an IllegalStateException if application(...) was never called, so a component
      // is never built without an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(this);
    }

    /**
     * Returns this Builder so the calls can be chained, as in builder().application(app).build().
     */
    @Override
    public Builder application(Application application) {
      // A null Application fails here with a NullPointerException when it is passed in, rather
      // than later in build(). Calling this again replaces the earlier value; the last one set is
      // used.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
