/*
 * Builds and wires the app's object graph. AppComponent.builder() produces a
 * SingletonComponentImpl, whose cached providers create app-wide objects such as AppPrefs,
 * AppConfig, the per-device remote repositories, the file repository and the theme and font
 * managers. Child components are reached in steps: the singleton hands out retained and service
 * builders, the retained component hands out activity builders, and the activity component hands
 * out fragment, view and ViewModel builders. Each child keeps references to its parents and draws
 * shared objects from the singleton's providers. Inject methods fill an object's fields through
 * static injector helpers, using either provider results or adapters and dialogs made fresh for
 * that one call. Providers are selected by integer id inside SwitchingProvider classes, and the
 * singleton ones are wrapped in DoubleCheck, so each is built once, on first use, and pulls its
 * own dependencies in the same lazy way.
 */
package tv.remote.control.firetv.tvremote.common;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.basic.common.widget.LsCardView;
import com.basic.common.widget.LsConstraintView;
import com.basic.common.widget.LsFrameView;
import com.basic.common.widget.LsImageView;
import com.basic.common.widget.LsLinearView;
import com.basic.common.widget.LsRelativeView;
import com.basic.common.widget.LsTextView;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Map;
import java.util.Set;

import tv.remote.control.firetv.tvremote.data.db.AppDatabase;
import tv.remote.control.firetv.tvremote.domain.interactor.SyncFiles;
import tv.remote.control.firetv.tvremote.domain.manager.CursorManager;
import tv.remote.control.firetv.tvremote.domain.manager.PermissionManager;
import tv.remote.control.firetv.tvremote.domain.model.DeviceType;
import tv.remote.control.firetv.tvremote.domain.repository.FileRepository;
import tv.remote.control.firetv.tvremote.domain.repository.RemoteRepository;
import tv.remote.control.firetv.tvremote.features.cast.CastActivity;
import tv.remote.control.firetv.tvremote.features.cast.capture.CaptureActivity;
import tv.remote.control.firetv.tvremote.features.cast.file.FileActivity;
import tv.remote.control.firetv.tvremote.features.cast.image_online.ImageOnlineActivity;
import tv.remote.control.firetv.tvremote.features.cast.iptv.IPTVActivity;
import tv.remote.control.firetv.tvremote.features.cast.iptv.sample.SampleIPTVActivity;
import tv.remote.control.firetv.tvremote.features.cast.photo.PhotosActivity;
import tv.remote.control.firetv.tvremote.features.cast.photo.cast.PhotoCastActivity;
import tv.remote.control.firetv.tvremote.features.cast.videos.VideosActivity;
import tv.remote.control.firetv.tvremote.features.cast.videos.cast.VideoCastActivity;
import tv.remote.control.firetv.tvremote.features.cast.web.WebActivity;
import tv.remote.control.firetv.tvremote.features.cast.web.cast.CastWebActivity;
import tv.remote.control.firetv.tvremote.features.iap.IAPActivity;
import tv.remote.control.firetv.tvremote.features.keyboard.KeyBoardActivity;
import tv.remote.control.firetv.tvremote.features.language.LanguageActivity;
import tv.remote.control.firetv.tvremote.features.main.MainActivity;
import tv.remote.control.firetv.tvremote.features.main.ViewModel;
import tv.remote.control.firetv.tvremote.features.mic.MicrophoneActivity;
import tv.remote.control.firetv.tvremote.features.search_device.SearchDeviceActivity;
import tv.remote.control.firetv.tvremote.features.setting.SettingActivity;
import tv.remote.control.firetv.tvremote.features.setting.faq.FaqActivity;
import tv.remote.control.firetv.tvremote.features.setting.guide.GuideConnectActivity;
import tv.remote.control.firetv.tvremote.features.splash.SplashActivity;
import tv.remote.control.firetv.tvremote.features.tutorial.TutorialActivity;

import unnamed.AdbClient;
import unnamed.AlbumFragment;
import unnamed.AlbumFragmentInjector;
import unnamed.AllFileFragment;
import unnamed.AllFileFragmentInjector;
import unnamed.AppConfig;
import unnamed.AppDatabaseFactory;
import unnamed.AppInjector;
import unnamed.AppModule;
import unnamed.AppOrGameInRecentDao;
import unnamed.AppOrGameInRecentDaoFactory;
import unnamed.AppPrefs;
import unnamed.AppPrefsFactory;
import unnamed.ChannelRokuAdapter;
import unnamed.AppsFragment;
import unnamed.AppsFragmentInjector;
import unnamed.AppsGamesAdapter;
import unnamed.ChannelChromecastAdapter;
import unnamed.BaseActivityInjector;
import unnamed.BaseFragmentInjector;
import unnamed.CastActivityInjector;
import unnamed.CastAdapter;
import unnamed.CastFragment;
import unnamed.CastFragmentInjector;
import unnamed.LoadingAdsDialog;
import unnamed.CastWebAdapter;
import unnamed.CastWebActivityInjector;
import unnamed.ChannelLGAdapter;
import unnamed.ChromecastKeypadAdapter;
import unnamed.ChromecastRepositoryFactory;
import unnamed.ContextFactory;
import unnamed.CursorManagerFactory;
import unnamed.CursorManagerImpl;
import unnamed.ExternalLinkLauncher;
import unnamed.ExternalLinkLauncherFactory;
import unnamed.FaqActivityInjector;
import unnamed.FaqAdapter;
import unnamed.FileActivityInjector;
import unnamed.FileRepositoryFactory;
import unnamed.FilePreviewAdapter;
import unnamed.FileRepositoryImpl;
import unnamed.RemoteFireTvRepositoryImpl;
import unnamed.FireTvRepositoryFactory;
import unnamed.FontManager;
import unnamed.ChannelSamsungAdapter;
import unnamed.IAPActivityInjector;
import unnamed.IPTVActivityInjector;
import unnamed.ImageOnlineActivityInjector;
import unnamed.ImageOnlineAdapter;
import unnamed.GoogleSearchApiImpl;
import unnamed.KeyBoardActivityInjector;
import unnamed.KeypadAdapter;
import unnamed.LanguageActivityInjector;
import unnamed.LanguageAdapter;
import unnamed.LgRemoteRepository;
import unnamed.LgRepositoryFactory;
import unnamed.LsCardViewInjector;
import unnamed.LsConstraintViewInjector;
import unnamed.LsFrameViewInjector;
import unnamed.LsImageViewInjector;
import unnamed.LsLinearViewInjector;
import unnamed.LsRelativeViewInjector;
import unnamed.LsTextViewInjector;
import unnamed.MainActivityInjector;
import unnamed.ConnectedDialog;
import unnamed.MicrophoneActivityInjector;
import unnamed.MirrorFragment;
import okhttp3.OkHttpClient;
import unnamed.NetworkClientFactory;
import unnamed.OtherRepositoryFactory;
import unnamed.PairCodeChromeCastDialog;
import unnamed.PairCodeDialog;
import unnamed.PermissionManagerFactory;
import unnamed.PermissionManagerImpl;
import unnamed.ItemPreviewCastAdapter;
import unnamed.PhotoCastActivityInjector;
import unnamed.PhotosActivityInjector;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import unnamed.PreferenceStoreFactory;
import unnamed.PreviewCastAdapter;
import unnamed.PreviewStorageAdapter;
import unnamed.PreviewTutorialAdapter;
import unnamed.RatingAdapter;
import unnamed.ChannelVizioAdapter;
import unnamed.RemoteChromeCastRepositoryImpl;
import unnamed.RemoteChromecastFragment;
import unnamed.RemoteChromecastFragmentInjector;
import unnamed.RemoteClientFactory;
import unnamed.RemoteFireTvFragment;
import unnamed.RemoteFireTvFragmentInjector;
import unnamed.RemoteFragment;
import unnamed.RemoteLgFragment;
import unnamed.RemoteLgFragmentInjector;
import unnamed.RemoteOtherFragment;
import unnamed.RemoteOtherFragmentInjector;
import unnamed.RemoteRepositoryImpl;
import unnamed.RemoteRokuFragment;
import unnamed.RemoteRokuFragmentInjector;
import unnamed.RemoteSamsungFragment;
import unnamed.RemoteSamsungFragmentInjector;
import unnamed.RemoteSamsungRepositoryImpl;
import unnamed.RemoteVizioFragment;
import unnamed.RemoteVizioFragmentInjector;
import unnamed.RokuRemoteRepository;
import unnamed.RokuRepositoryFactory;
import unnamed.SampleIPTVActivityInjector;
import unnamed.IPTVAdapter;
import unnamed.SamsungKeypadAdapter;
import unnamed.SamsungRepositoryFactory;
import unnamed.SearchDeviceActivityInjector;
import unnamed.BillingManager;
import unnamed.SessionManagerFactory;
import unnamed.SharedPreferencesFactory;
import unnamed.SheetDataCanCastFactory;
import unnamed.SheetDataCanCastInjector;
import unnamed.ThemeManager;
import unnamed.ThemedEditText;
import unnamed.ThemedEditTextInjector;
import unnamed.TutorialActivityInjector;
import unnamed.VideoAdapter;
import unnamed.VideoCastActivityInjector;
import unnamed.VideoCastAdapter;
import unnamed.VideosActivityInjector;
import dagger.internal.LazyClassKeyMap;
import unnamed.VizioKeypadAdapter;
import unnamed.VizioRemoteRepository;
import unnamed.VizioRepositoryFactory;
import unnamed.WebActivityInjector;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.Provider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DaggerGenerated;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Acts as a namespace for the nested builders and component classes; builder() is the only member
 * outside them.
 */
@DaggerGenerated
public final class AppComponent {
  /**
   * Returns a new builder on every call, so nothing is shared between builders until build()
   * creates a SingletonComponentImpl.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Collects the two modules a singleton component needs. Each setter rejects null with
   * NullPointerException through Preconditions.checkNotNull and returns this for chaining. Calling
   * a setter again replaces the earlier value.
   */
  public static final class AppComponentBuilder {
    /**
     * Passed as the first argument to every AppModule factory method the singleton provider calls
     * (prefs, context, preference stores, repositories, network client and others), so the
     * instance chosen here shapes all of those bindings.
     */
    public AppModule appModule;

    /**
     * Stays null until applicationContextModule(...) is called. Once build() runs,
     * SingletonComponentImpl holds it for the whole life of the graph.
     */
    public ApplicationContextModule applicationContextModule;

    public AppComponentBuilder appModule(AppModule arg0) {
      this.appModule = Preconditions.checkNotNull(arg0);
      return this;
    }

    public AppComponentBuilder applicationContextModule(ApplicationContextModule arg0) {
      this.applicationContextModule = Preconditions.checkNotNull(arg0);
      return this;
    }

    /**
     * appModule falls back to a new AppModule when none was set. applicationContextModule has no
     * default and is handed to Preconditions.checkBuilderRequirement before the component is built. The Context and AppDatabase
     * bindings (cases 1 and 11) read it.
     */
    public HiltComponents.SingletonComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException when applicationContextModule is still null, so a missing
      // context module fails at build time and not on the first Context lookup.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Every build() returns a separate singleton graph. Two components built from one builder
      // share the module objects but none of the cached providers, so each graph makes its own
      // AppPrefs, AppConfig and so on.
      return new SingletonComponentImpl(appModule, applicationContextModule);
    }

    /**
     * The argument is only null-checked and never stored, so calling this has no effect on the
     * component beyond the NullPointerException thrown for null.
     */
    @Deprecated
    public AppComponentBuilder fragmentGetContextFixModule(HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule arg0) {
      Preconditions.checkNotNull(arg0);
      return this;
    }

    public AppComponentBuilder() {
    }
  }

  /**
   * Created by FragmentComponentImpl.viewWithFragmentComponentBuilder with the singleton,
   * retained, activity and fragment components already fixed; the caller supplies only the View.
   */
  public static final class ViewWithFragmentComponentBuilder implements HiltComponents.ViewWithFragmentComponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl;

    public View view;

    public ViewWithFragmentComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View arg0) {
      // The View is required. build() passes it to Preconditions.checkBuilderRequirement before creating the component.
      this.view = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public HiltComponents.ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The View goes to the constructor, but ViewWithFragmentComponentImpl keeps only the four
      // parent components.
      return new ViewWithFragmentComponentImpl(singletonCImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, view);
    }
  }

  /**
   * Created by ActivityComponentImpl.viewComponentBuilder for views tied to an activity and not to
   * a fragment. The ViewComponentImpl it builds does the Ls* view and ThemedEditText injection.
   */
  public static final class ViewComponentBuilder implements HiltComponents.ViewComponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public View view;

    public ViewComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public ViewComponentBuilder view(View arg0) {
      // Null is rejected here at once with NullPointerException. If view(...) is never called, the
      // gap is caught later, in build().
      this.view = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public HiltComponents.ViewComponent build() {
      // Throws IllegalStateException if view(...) was skipped, before any component object is
      // created.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(singletonCImpl, activityRetainedComponentImpl, activityComponentImpl, view);
    }
  }

  /**
   * Reached in two ways: through ActivityComponentImpl.getViewModelComponentBuilder, and as the
   * builder handed into the InternalFactoryFactory. A builder keeps its last handle and lifecycle,
   * so a second build() on the same builder gives the new component those same inputs.
   */
  public static final class ViewModelComponentBuilder implements HiltComponents.ViewModelComponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Handed to ViewModelComponentImpl's constructor. The only ViewModel binding there builds its
     * ViewModel from AppConfig alone and does not read this handle.
     */
    public androidx.lifecycle.SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle arg0) {
      this.savedStateHandle = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle arg0) {
      this.viewModelLifecycle = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public HiltComponents.ViewModelComponent build() {
      // Both the SavedStateHandle and the ViewModelLifecycle must be set. build() passes each to Preconditions.checkBuilderRequirement.
      Preconditions.checkBuilderRequirement(savedStateHandle, androidx.lifecycle.SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() makes a separate component with its own uncached ViewModel provider.
      return new ViewModelComponentImpl(singletonCImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Created by ActivityComponentImpl.fragmentComponentBuilder, so every fragment component shares
   * the activity and retained components of the activity that made the builder.
   */
  public static final class FragmentComponentBuilder implements HiltComponents.FragmentComponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public androidx.fragment.app.Fragment fragment;

    public FragmentComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(androidx.fragment.app.Fragment arg0) {
      this.fragment = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public HiltComponents.FragmentComponent build() {
      // Throws IllegalStateException when fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, androidx.fragment.app.Fragment.class);
      return new FragmentComponentImpl(singletonCImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Created by ActivityRetainedComponentImpl.activityComponentBuilder. Activity components built
   * from one retained component therefore share its cached ActivityRetainedLifecycle.
   */
  public static final class ActivityComponentBuilder implements HiltComponents.ActivityComponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public Activity activity;

    public ActivityComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public HiltComponents.ActivityComponent build() {
      // Throws IllegalStateException if activity(...) was skipped. The Activity then goes to the
      // constructor, which does not keep it.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonCImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Reached from SingletonComponentImpl.serviceComponentBuilder. A service component sits directly
   * under the singleton, with no retained or activity parent in between.
   */
  public static final class ServiceComponentBuilder implements HiltComponents.ServiceComponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public Service service;

    public ServiceComponentBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service arg0) {
      this.service = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public HiltComponents.ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The Service is checked here, but ServiceComponentImpl keeps only the singleton
      // component.
      return new ServiceComponentImpl(singletonCImpl, service);
    }
  }

  /**
   * Needs no input to build. savedStateHandleHolder only null-checks its argument, and build()
   * creates the component from the singleton alone.
   */
  public static final class ActivityRetainedComponentBuilder implements HiltComponents.ActivityRetainedComponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder arg0) {
      Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public HiltComponents.ActivityRetainedComponent build() {
      // Each call gives a new retained component with its own cached ActivityRetainedLifecycle, so
      // lifecycles are not shared across retained components.
      return new ActivityRetainedComponentImpl(singletonCImpl);
    }
  }

  /**
   * Carries references to all four enclosing components but declares no inject methods of its own.
   */
  public static final class ViewWithFragmentComponentImpl extends HiltComponents.ViewWithFragmentComponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl;

    /**
     * Set by a field initializer, which runs before the constructor body, so the reference is
     * never null once the constructor has started.
     */
    public final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

    public ViewWithFragmentComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }
  }

  /**
   * Injects the app's themed views. LsTextView and ThemedEditText receive both the FontManager and
   * the ThemeManager. The image, linear, card, frame, relative and constraint views receive the
   * ThemeManager only. Both providers are cached singletons, so every injected view in the app
   * holds the same ThemeManager, and the text views share one FontManager.
   */
  public static final class ViewComponentImpl extends HiltComponents.ViewComponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public final ViewComponentImpl viewComponentImpl = this;

    public ViewComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * These public overrides only forward. The field writes happen in the inject helpers further
     * down, which return the instance they filled.
     */
    @Override
    public void injectThemedEditText(ThemedEditText arg0) {
      injectNavView(arg0);
    }

    @Override
    public void injectLsTextView(LsTextView arg0) {
      injectTextView(arg0);
    }

    @Override
    public void injectLsImageView(LsImageView arg0) {
      injectImageView(arg0);
    }

    @Override
    public void injectLsLinearView(LsLinearView arg0) {
      injectLinearView(arg0);
    }

    @Override
    public void injectLsCardView(LsCardView arg0) {
      injectCardView(arg0);
    }

    @Override
    public void injectLsFrameView(LsFrameView arg0) {
      injectFrameView(arg0);
    }

    @Override
    public void injectLsRelativeView(LsRelativeView arg0) {
      injectRelativeView(arg0);
    }

    @Override
    public void injectLsConstraintView(LsConstraintView arg0) {
      injectConstraintView(arg0);
    }

    @CanIgnoreReturnValue
    public final LsTextView injectTextView(LsTextView instance) {
      // Both managers come from cached providers. The first text view injected may therefore
      // trigger construction of FontManager (case 31) and ThemeManager (case 28), and through case
      // 28 also AppPrefs and its chain.
      LsTextViewInjector.injectFontManager(instance, singletonCImpl.fontManagerProvider.get());
      LsTextViewInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final LsImageView injectImageView(LsImageView instance) {
      // ThemeManager is case 28, which needs the Context and AppPrefs. If no themed view has been
      // injected yet, this call builds them.
      LsImageViewInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final LsLinearView injectLinearView(LsLinearView instance) {
      LsLinearViewInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final LsCardView injectCardView(LsCardView instance) {
      LsCardViewInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      return instance;
    }

    /**
     * Fills a ThemedEditText with the same two managers, in the same order, as injectTextView uses
     * for LsTextView.
     */
    @CanIgnoreReturnValue
    public final ThemedEditText injectNavView(ThemedEditText instance) {
      ThemedEditTextInjector.injectFontManager(instance, singletonCImpl.fontManagerProvider.get());
      ThemedEditTextInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final LsFrameView injectFrameView(LsFrameView instance) {
      LsFrameViewInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final LsRelativeView injectRelativeView(LsRelativeView instance) {
      LsRelativeViewInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final LsConstraintView injectConstraintView(LsConstraintView instance) {
      LsConstraintViewInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      return instance;
    }

  }

  /**
   * Injects each activity type. Every activity helper here first writes the four
   * BaseActivityInjector members: AppPrefs, ExternalLinkLauncher, the BillingManager from
   * sessionManagerProvider, and PermissionManager. It then writes the activity's own members.
   * Shared services come from singleton providers. Adapters, MainActivity's ConnectedDialog and
   * WebActivity's SheetDataCanCast are created new on each injection, so two instances of one
   * activity never share them.
   */
  public static final class ActivityComponentImpl extends HiltComponents.ActivityComponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl = this;

    public ActivityComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * Each override forwards to its *2 helper. SettingActivity and FaqActivity arrive through the
     * overloaded inject(...) name instead of a type-specific one.
     */
    @Override
    public void injectPhotoCastActivity(PhotoCastActivity photoCastActivity) {
      injectPhotoCastActivity2(photoCastActivity);
    }

    @Override
    public void injectLanguageActivity(LanguageActivity languageActivity) {
      injectLanguageActivity2(languageActivity);
    }

    @Override
    public void injectMicrophoneActivity(MicrophoneActivity microphoneActivity) {
      injectMicrophoneActivity2(microphoneActivity);
    }

    @Override
    public void injectVideoCastActivity(VideoCastActivity videoCastActivity) {
      injectVideoCastActivity2(videoCastActivity);
    }

    @Override
    public void inject(SettingActivity settingActivity) {
      injectSettingActivity2(settingActivity);
    }

    @Override
    public void injectCastActivity(CastActivity castActivity) {
      injectCastActivity2(castActivity);
    }

    @Override
    public void injectKeyBoardActivity(KeyBoardActivity keyBoardActivity) {
      injectKeyBoardActivity2(keyBoardActivity);
    }

    @Override
    public void injectSearchDeviceActivity(SearchDeviceActivity searchDeviceActivity) {
      injectSearchDeviceActivity2(searchDeviceActivity);
    }

    @Override
    public void injectImageOnlineActivity(ImageOnlineActivity imageOnlineActivity) {
      injectImageOnlineActivity2(imageOnlineActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void inject(FaqActivity faqActivity) {
      injectFaqActivity2(faqActivity);
    }

    @Override
    public void injectWebActivity(WebActivity webActivity) {
      injectWebActivity2(webActivity);
    }

    @Override
    public void injectCastWebActivity(CastWebActivity castWebActivity) {
      injectCastWebActivity2(castWebActivity);
    }

    @Override
    public void injectFileActivity(FileActivity fileActivity) {
      injectFileActivity2(fileActivity);
    }

    @Override
    public void injectTutorialActivity(TutorialActivity tutorialActivity) {
      injectTutorialActivity2(tutorialActivity);
    }

    @Override
    public void injectVideosActivity(VideosActivity videosActivity) {
      injectVideosActivity2(videosActivity);
    }

    @Override
    public void injectIAPActivity(IAPActivity iAPActivity) {
      injectIAPActivity2(iAPActivity);
    }

    @Override
    public void injectGuideConnectActivity(GuideConnectActivity guideConnectActivity) {
      injectGuideConnectActivity2(guideConnectActivity);
    }

    @Override
    public void injectIPTVActivity(IPTVActivity iPTVActivity) {
      injectIPTVActivity2(iPTVActivity);
    }

    @Override
    public void injectPhotosActivity(PhotosActivity photosActivity) {
      injectPhotosActivity2(photosActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectSampleIPTVActivity(SampleIPTVActivity sampleIPTVActivity) {
      injectSampleIPTVActivity2(sampleIPTVActivity);
    }

    @Override
    public void injectCaptureActivity(CaptureActivity captureActivity) {
      injectCaptureActivity2(captureActivity);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component and its retained parent along, so each fragment component
      // built from it resolves to the same activity scope. Every call returns a new builder.
      return new FragmentComponentBuilder(singletonCImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Every call returns a new builder bound to this activity and its retained component, for
      // views that are not tied to a fragment.
      return new ViewComponentBuilder(singletonCImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The builder carries only the singleton and retained components. ViewModel components
      // therefore hang off the retained scope and not off this activity instance.
      return new ViewModelComponentBuilder(singletonCImpl, activityRetainedComponentImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call creates a new InternalFactoryFactory. It pairs the key map from getViewModelKeys
      // with a fresh ViewModelComponentBuilder over the same singleton and retained components.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(singletonCImpl, activityRetainedComponentImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Holds one key, the ViewModel class name. ViewModelComponentImpl.a() likewise maps exactly
      // one ViewModel, so adding a ViewModel means updating both places.
      return LazyClassKeyMap.of(ImmutableMap.of(
          "tv.remote.control.firetv.tvremote.features.main.ViewModel", true));
    }

    @CanIgnoreReturnValue
    public final SampleIPTVActivity injectSampleIPTVActivity2(SampleIPTVActivity instance) {
      // IPTVAdapter is created per injection with no arguments, while AppConfig is the shared
      // singleton. If AppConfig has not been built yet, fetching it runs case 4 with all seven
      // remote repositories.
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      SampleIPTVActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      SampleIPTVActivityInjector.injectIPTVAdapter(instance, new IPTVAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final tv.remote.control.firetv.tvremote.features.cast.web.SheetDataCanCast injectWebSheet(tv.remote.control.firetv.tvremote.features.cast.web.SheetDataCanCast instance) {
      // Sets ExternalLinkLauncher, AppPrefs and AppConfig, in that order.
      // FragmentComponentImpl.injectSheetData makes the same three writes for sheets injected at
      // fragment scope. Unlike activities and fragments, the sheet gets no Base* injector call.
      SheetDataCanCastInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      SheetDataCanCastInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      SheetDataCanCastInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CaptureActivity injectCaptureActivity2(CaptureActivity instance) {
      // Gets only the four base members; no activity-specific injector runs. GuideConnectActivity,
      // SplashActivity and SettingActivity are handled the same way.
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CastActivity injectCastActivity2(CastActivity instance) {
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      // The FilePreviewAdapter comes from createWebHelper, which builds a new adapter around the
      // cached application Context from case 1.
      CastActivityInjector.injectFilePreviewAdapter(instance, createWebHelper());
      CastActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ImageOnlineActivity injectImageOnlineActivity2(ImageOnlineActivity instance) {
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      ImageOnlineActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      // GoogleSearchApiImpl is the cached case 26 object, so every ImageOnlineActivity uses one
      // search API instance, while each receives its own ImageOnlineAdapter.
      ImageOnlineActivityInjector.injectGoogleSearchApiImpl(instance, singletonCImpl.imageRepositoryProvider.get());
      ImageOnlineActivityInjector.injectImageOnlineAdapter(instance, new ImageOnlineAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CastWebActivity injectCastWebActivity2(CastWebActivity instance) {
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      // Beyond the four base members, only AppConfig is written.
      CastWebActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final FaqActivity injectFaqActivity2(FaqActivity instance) {
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      // FaqAdapter takes no dependencies and is new for each activity.
      FaqActivityInjector.injectFaqAdapter(instance, new FaqAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final GuideConnectActivity injectGuideConnectActivity2(GuideConnectActivity instance) {
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final VideoCastActivity injectVideoCastActivity2(VideoCastActivity instance) {
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      // The adapter is written before AppConfig. It comes from createVideoCastAdapter, which wraps
      // the application Context and not this activity.
      VideoCastActivityInjector.injectVideoCastAdapter(instance, createVideoCastAdapter());
      VideoCastActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final VideosActivity injectVideosActivity2(VideosActivity instance) {
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      // The VideoAdapter is new per activity, and AppConfig is the shared singleton.
      VideosActivityInjector.injectVideoAdapter(instance, new VideoAdapter());
      VideosActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final LanguageActivity injectLanguageActivity2(LanguageActivity instance) {
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      // AppPrefs is written a second time, through LanguageActivityInjector. appPrefsProvider is
      // cached, so both fields get the same object. The LanguageAdapter made by
      // createAppSettingsHelper holds that same AppPrefs as well.
      LanguageActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      LanguageActivityInjector.injectLanguageAdapter(instance, createAppSettingsHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    public final IAPActivity injectIAPActivity2(IAPActivity instance) {
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      IAPActivityInjector.injectRatingAdapter(instance, new RatingAdapter());
      // ThemeManager here is the same cached instance the themed views receive, so theme state
      // read by IAPActivity matches the views.
      IAPActivityInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      return instance;
    }

    public final tv.remote.control.firetv.tvremote.features.cast.web.SheetDataCanCast createWebSheet() {
      // Creates the sheet through SheetDataCanCastFactory.newInstance and then fills it with
      // injectWebSheet. WebActivity thus receives a sheet whose three members are already set, and
      // each WebActivity injection gets a different sheet.
      return injectWebSheet(SheetDataCanCastFactory.newInstance());
    }

    @CanIgnoreReturnValue
    public final KeyBoardActivity injectKeyBoardActivity2(KeyBoardActivity instance) {
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      KeyBoardActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      // The AdbClient is the case 9 singleton, the same object given to App and to the Chromecast
      // (case 8) and Fire TV (case 12) repositories.
      KeyBoardActivityInjector.injectAdbClient(instance, singletonCImpl.adbClientProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingActivity injectSettingActivity2(SettingActivity instance) {
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PhotosActivity injectPhotosActivity2(PhotosActivity instance) {
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      // A new PreviewStorageAdapter fills the preview photo slot for each activity.
      PhotosActivityInjector.injectPreviewPhotoAdapter(instance, new PreviewStorageAdapter());
      PhotosActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PhotoCastActivity injectPhotoCastActivity2(PhotoCastActivity instance) {
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      // Two different adapters: PreviewCastAdapter goes into the preview slot and
      // ItemPreviewCastAdapter into the photo slot. Both are new per activity.
      PhotoCastActivityInjector.injectPreviewCastAdapter(instance, new PreviewCastAdapter());
      PhotoCastActivityInjector.injectPhotoAdapter(instance, new ItemPreviewCastAdapter());
      PhotoCastActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      // The main helper is a new ConnectedDialog for each MainActivity. It is separate from the
      // cached case 20 ConnectedDialog that SearchDeviceActivity and App receive.
      MainActivityInjector.injectMainHelper(instance, new ConnectedDialog(singletonCImpl.appConfigProvider.get()));
      // The pair code dialog, by contrast, is the case 18 singleton, shared with
      // SearchDeviceActivity and App.
      MainActivityInjector.injectPairCodeDialog(instance, singletonCImpl.pairCodeDialogProvider.get());
      MainActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final IPTVActivity injectIPTVActivity2(IPTVActivity instance) {
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      // Beyond the base members, only AppConfig is written. MicrophoneActivity follows the same
      // pattern.
      IPTVActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final MicrophoneActivity injectMicrophoneActivity2(MicrophoneActivity instance) {
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      MicrophoneActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final FileActivity injectFileActivity2(FileActivity instance) {
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      // SyncFiles from createSyncFiles and the FileRepository injected below both come from
      // fileRepositoryProvider, so they wrap one repository. The first fetch builds
      // FileRepositoryImpl (case 24), which needs CursorManager (case 25) and AppConfig.
      FileActivityInjector.injectSyncFiles(instance, createSyncFiles());
      // A new AllFileFragment.FileAdapter per activity, separate from the one each AllFileFragment
      // receives.
      FileActivityInjector.injectFileAdapter(instance, new AllFileFragment.FileAdapter());
      FileActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      FileActivityInjector.injectFileRepository(instance, singletonCImpl.fileRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final TutorialActivity injectTutorialActivity2(TutorialActivity instance) {
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      // Only the PreviewTutorialAdapter is added, created new with no arguments.
      TutorialActivityInjector.injectPreviewTutorialAdapter(instance, new PreviewTutorialAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final WebActivity injectWebActivity2(WebActivity instance) {
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      WebActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      // createWebSheet builds and fills a new sheet, so this activity's SheetDataCanCast already
      // holds its link launcher, prefs and config.
      WebActivityInjector.injectSheetDataCanCast(instance, createWebSheet());
      return instance;
    }

    public final SyncFiles createSyncFiles() {
      // A new SyncFiles on each call, built around the shared FileRepository singleton.
      return new SyncFiles(singletonCImpl.fileRepositoryProvider.get());
    }

    public final LanguageAdapter createAppSettingsHelper() {
      // A new LanguageAdapter on each call, built around the shared AppPrefs.
      return new LanguageAdapter(singletonCImpl.appPrefsProvider.get());
    }

    public final VideoCastAdapter createVideoCastAdapter() {
      // A new adapter on each call, built around the application Context from case 1.
      return new VideoCastAdapter(singletonCImpl.provideContextProvider.get());
    }

    public final FilePreviewAdapter createWebHelper() {
      // Returns a FilePreviewAdapter, new on each call, built around the application Context.
      return new FilePreviewAdapter(singletonCImpl.provideContextProvider.get());
    }

    @CanIgnoreReturnValue
    public final SearchDeviceActivity injectSearchDeviceActivity2(SearchDeviceActivity instance) {
      BaseActivityInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseActivityInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      // SearchDeviceActivity receives three PairCodeDialog fields from three separate cached
      // providers (cases 18, 19 and 30). Each provider caches its own new PairCodeDialog, so the
      // pair code, pair TV and pair device dialogs are three distinct objects even though they
      // share a type.
      SearchDeviceActivityInjector.injectPairCodeDialog(instance, singletonCImpl.pairCodeDialogProvider.get());
      SearchDeviceActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      // The search device helper is the cached case 20 ConnectedDialog, and the Chromecast dialog
      // below is the case 29 singleton.
      SearchDeviceActivityInjector.injectSearchDeviceHelper(instance, singletonCImpl.searchDeviceHelperProvider.get());
      SearchDeviceActivityInjector.injectPairCodeChromeCastDialog(instance, singletonCImpl.pairCodeChromeCastDialogProvider.get());
      SearchDeviceActivityInjector.injectPairTvDialog(instance, singletonCImpl.pairTvDialogProvider.get());
      SearchDeviceActivityInjector.injectPairDeviceDialog(instance, singletonCImpl.pairDeviceDialogProvider.get());
      return instance;
    }
  }

  /**
   * Injects the fragments of the hosting activity. Every fragment helper here begins with
   * BaseFragmentInjector.injectPrefs. injectSheetData, which fills a SheetDataCanCast, does not.
   * Per-fragment adapters and dialogs are created on each call, and shared services come from the
   * singleton through singletonCImpl.
   */
  public static final class FragmentComponentImpl extends HiltComponents.FragmentComponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl = this;

    public FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, androidx.fragment.app.Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * These overrides only forward to the helpers below, which write the fields and return the
     * instance.
     */
    @Override
    public void injectRemoteChromecastFragment(RemoteChromecastFragment remoteChromecastFragment) {
      injectChromecastFragment(remoteChromecastFragment);
    }

    @Override
    public void injectMirrorFragment(MirrorFragment fragment) {
      injectMirrorFragment2(fragment);
    }

    @Override
    public void injectRemoteVizioFragment(RemoteVizioFragment remoteVizioFragment) {
      injectVizioFragment(remoteVizioFragment);
    }

    @Override
    public void injectAppsFragment(AppsFragment appsFragment) {
      injectAppsFragment2(appsFragment);
    }

    @Override
    public void injectRemoteRokuFragment(RemoteRokuFragment fragment) {
      injectRokuFragment(fragment);
    }

    @Override
    public void injectRemoteOtherFragment(RemoteOtherFragment remoteOtherFragment) {
      injectOtherFragment(remoteOtherFragment);
    }

    @Override
    public void injectRemoteFireTvFragment(RemoteFireTvFragment remoteFireTvFragment) {
      injectFireTvFragment(remoteFireTvFragment);
    }

    @Override
    public void injectRemoteLgFragment(RemoteLgFragment remoteLGFragment) {
      injectLgFragment(remoteLGFragment);
    }

    @Override
    public void injectAllFileFragment(AllFileFragment allFileFragment) {
      injectAllFragment(allFileFragment);
    }

    @Override
    public void injectAlbumFragment(AlbumFragment albumFragment) {
      injectAlbumFragment2(albumFragment);
    }

    @Override
    public void injectRemoteSamsungFragment(RemoteSamsungFragment remoteSamsungFragment) {
      injectSamsungFragment(remoteSamsungFragment);
    }

    @Override
    public void injectSheetDataCanCast(tv.remote.control.firetv.tvremote.features.cast.web.SheetDataCanCast sheetData) {
      injectSheetData(sheetData);
    }

    @Override
    public void injectCastFragment(CastFragment castFragment) {
      injectCastFragment2(castFragment);
    }

    @Override
    public void injectRemoteFragment(RemoteFragment remoteFragment) {
      injectRemoteFragment2(remoteFragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment sees the same ViewModel keys as its
      // activity, though each call still builds a new factory.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component along with its parents, so views inside the fragment
      // resolve against this fragment's scope.
      return new ViewWithFragmentComponentBuilder(singletonCImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
    }

    @CanIgnoreReturnValue
    public final RemoteLgFragment injectLgFragment(RemoteLgFragment instance) {
      // AppPrefs is written twice, through BaseFragmentInjector and RemoteLgFragmentInjector, and
      // both receive the same cached object. The Roku, Other, Chromecast, Vizio, Samsung and Fire
      // TV fragments follow the same double write. KeypadAdapter is new per fragment.
      BaseFragmentInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      RemoteLgFragmentInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      RemoteLgFragmentInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      RemoteLgFragmentInjector.injectKeypadAdapter(instance, new KeypadAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final MirrorFragment injectMirrorFragment2(MirrorFragment instance) {
      // Gets only the base AppPrefs; RemoteFragment is handled the same way.
      BaseFragmentInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RemoteOtherFragment injectOtherFragment(RemoteOtherFragment instance) {
      BaseFragmentInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      RemoteOtherFragmentInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      RemoteOtherFragmentInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RemoteRokuFragment injectRokuFragment(RemoteRokuFragment instance) {
      BaseFragmentInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      RemoteRokuFragmentInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      RemoteRokuFragmentInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CastFragment injectCastFragment2(CastFragment instance) {
      BaseFragmentInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      // CastAdapter, CastWebAdapter and LoadingAdsDialog are new per fragment.
      // ExternalLinkLauncher and PermissionManager reach this fragment through
      // CastFragmentInjector, because fragments have no base injector for them.
      CastFragmentInjector.injectCastAdapter(instance, new CastAdapter());
      CastFragmentInjector.injectCastWebAdapter(instance, new CastWebAdapter());
      CastFragmentInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      CastFragmentInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      CastFragmentInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      CastFragmentInjector.injectLoadingAdsDialog(instance, new LoadingAdsDialog());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RemoteChromecastFragment injectChromecastFragment(RemoteChromecastFragment instance) {
      BaseFragmentInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      RemoteChromecastFragmentInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      RemoteChromecastFragmentInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      // ChromecastKeypadAdapter is created per fragment with no arguments.
      RemoteChromecastFragmentInjector.injectChromecastKeypadAdapter(instance, new ChromecastKeypadAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AlbumFragment injectAlbumFragment2(AlbumFragment instance) {
      BaseFragmentInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      // The FileRepository is the case 23 singleton, and the FileAlbumAdapter from
      // createAlbumBuilder is built around the application Context.
      AlbumFragmentInjector.injectFileRepository(instance, singletonCImpl.fileRepositoryProvider.get());
      AlbumFragmentInjector.injectAlbumFileAdapter(instance, createAlbumBuilder());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AllFileFragment injectAllFragment(AllFileFragment instance) {
      BaseFragmentInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      // The link launcher is written first, then the shared FileRepository, a new FileAdapter and
      // AppConfig.
      AllFileFragmentInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      AllFileFragmentInjector.injectFileRepository(instance, singletonCImpl.fileRepositoryProvider.get());
      AllFileFragmentInjector.injectFileAdapter(instance, new AllFileFragment.FileAdapter());
      AllFileFragmentInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RemoteVizioFragment injectVizioFragment(RemoteVizioFragment instance) {
      BaseFragmentInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      RemoteVizioFragmentInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      RemoteVizioFragmentInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      // VizioKeypadAdapter is new per fragment, while the prefs and config are shared singletons.
      RemoteVizioFragmentInjector.injectVizioKeypadAdapter(instance, new VizioKeypadAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RemoteFragment injectRemoteFragment2(RemoteFragment instance) {
      BaseFragmentInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AppsFragment injectAppsFragment2(AppsFragment instance) {
      // Adapters go into these slots: ChannelChromecastAdapter into apps loader, ChannelLGAdapter
      // into channel, ChannelRokuAdapter into apps, AppsGamesAdapter into apps-games,
      // ChannelSamsungAdapter into game and ChannelVizioAdapter into recent. All six are new per
      // fragment.
      BaseFragmentInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      // createHelper returns a new Android TV channel adapter on each injection.
      AppsFragmentInjector.injectAppsLoader(instance, createHelper());
      AppsFragmentInjector.injectChannelAdapter(instance, new ChannelLGAdapter());
      AppsFragmentInjector.injectAppsAdapter(instance, new ChannelRokuAdapter());
      AppsFragmentInjector.injectAppsGamesAdapter(instance, new AppsGamesAdapter());
      AppsFragmentInjector.injectGameAdapter(instance, new ChannelSamsungAdapter());
      AppsFragmentInjector.injectRecentAdapter(instance, new ChannelVizioAdapter());
      AppsFragmentInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      AppsFragmentInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      // The AppOrGameInRecentDao is the case 10 singleton. If it has not been built yet, this
      // fetch builds it and, through case 11, the AppDatabase.
      AppsFragmentInjector.injectAppOrGameInRecentDao(instance, singletonCImpl.provideAppOrGameInRecentDaoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RemoteSamsungFragment injectSamsungFragment(RemoteSamsungFragment instance) {
      BaseFragmentInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      RemoteSamsungFragmentInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      RemoteSamsungFragmentInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      // SamsungKeypadAdapter is new per fragment.
      RemoteSamsungFragmentInjector.injectSamsungKeypadAdapter(instance, new SamsungKeypadAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RemoteFireTvFragment injectFireTvFragment(RemoteFireTvFragment instance) {
      BaseFragmentInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      // No keypad adapter here; only AppConfig and the repeated AppPrefs write.
      RemoteFireTvFragmentInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      RemoteFireTvFragmentInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final tv.remote.control.firetv.tvremote.features.cast.web.SheetDataCanCast injectSheetData(tv.remote.control.firetv.tvremote.features.cast.web.SheetDataCanCast instance) {
      // The same three writes as ActivityComponentImpl.injectWebSheet, for a sheet handed in at
      // fragment scope.
      SheetDataCanCastInjector.injectExternalLinkLauncher(instance, singletonCImpl.externalLinkLauncherProvider.get());
      SheetDataCanCastInjector.injectPrefs(instance, singletonCImpl.appPrefsProvider.get());
      SheetDataCanCastInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    public final ChannelChromecastAdapter createHelper() {
      // Takes no dependencies and creates no shared state.
      return new ChannelChromecastAdapter();
    }

    public final AlbumFragment.FileAlbumAdapter createAlbumBuilder() {
      // Builds the album adapter around the application Context from case 1, new on each call.
      return new AlbumFragment.FileAlbumAdapter(singletonCImpl.provideContextProvider.get());
    }
  }

  /**
   * Made for each ViewModel request, with a SavedStateHandle and an ViewModelLifecycle.
   */
  public static final class ViewModelComponentImpl extends HiltComponents.ViewModelComponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * Set once by initialize() during construction. getHiltViewModelMap hands out this same
     * provider object on every call.
     */
    public Provider<ViewModel> viewModelProvider;

    public ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        androidx.lifecycle.SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

      // SwitchingProvider reads the parent components only inside get(), so creating it here,
      // right after the fields are set, is enough.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    public final void initialize(final androidx.lifecycle.SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Unlike the singleton and activity-retained providers, this provider is not passed through
      // DoubleCheck.provider. Its get() runs new ViewModel on every call, so each call returns a fresh ViewModel.
      this.viewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
      // The key is the ViewModel's fully qualified class name written as a literal string. Moving
      // or renaming that class means changing this string in the same step. The raw cast only
      // widens Provider<ViewModel> to the Provider<androidx ViewModel> value type of the map.
      return LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<androidx.lifecycle.ViewModel>>of("tv.remote.control.firetv.tvremote.features.main.ViewModel", (Provider) viewModelProvider));
    }

    /**
     * Returns an empty map: this component registers no assisted ViewModel factories.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    /**
     * Resolves one binding chosen by the id fixed at construction. Only id 0 is handled; any other
     * id throws AssertionError carrying that id, at get() time.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonCImpl;

      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final ViewModelComponentImpl viewModelComponentImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // AppConfig is the shared singleton, so every ViewModel instance reads the same
          // configuration object. The first get() may build AppConfig and its device repositories.
          return (T) new ViewModel(singletonCImpl.appConfigProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance per retained builder build(). It caches the ActivityRetainedLifecycle and makes
   * activity builders bound to itself.
   */
  public static final class ActivityRetainedComponentImpl extends HiltComponents.ActivityRetainedComponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    public Provider<ActivityRetainedLifecycle> lifecycleHolderProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();
    }

    public final void initialize() {
      // The lifecycle holder provider goes through DoubleCheck.provider, unlike the ViewModel provider. b()
      // returns whatever that wrapped provider yields.
      this.lifecycleHolderProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same lifecycle object on every call for this component, because the provider
      // behind it is cached.
      return lifecycleHolderProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(singletonCImpl, activityRetainedComponentImpl);
    }

    /**
     * Id-based provider for the retained scope. Only id 0 exists, and other ids throw
     * AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonCImpl;

      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // Delegates to the static lifecycle factory. The DoubleCheck around this provider makes
          // the call run once per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds only the singleton reference and declares no bindings or inject methods of its own.
   */
  public static final class ServiceComponentImpl extends HiltComponents.ServiceComponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ServiceComponentImpl serviceComponentImpl = this;

    public ServiceComponentImpl(SingletonComponentImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Root of the graph. Every provider field is a DoubleCheck around a SwitchingProvider with a
   * numeric id, so each binding is built on its first get() and reused after that. The ids are
   * dispatch keys only, and the field order in initialize() need not follow them, because
   * providers look each other up solely inside get().
   */
  public static final class SingletonComponentImpl extends HiltComponents.SingletonComponent {
    public final ApplicationContextModule applicationContextModule;

    public final AppModule appModule;

    /**
     * Set by its field initializer before the constructor body runs, so the SwitchingProviders
     * created in initialize() capture a non-null component.
     */
    public final SingletonComponentImpl singletonCImpl = this;

    /**
     * Case 1. Most bindings that need a Context read this one. Cases 11 and 1 both start from
     * applicationContextModule, but only case 1 passes through AppModule's ContextFactory.
     */
    public Provider<Context> provideContextProvider;

    /**
     * Case 3, the SharedPreferences from AppModule; case 2 is its only reader here.
     */
    public Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Case 2, the RxSharedPreferences store wrapping the case 3 SharedPreferences; case 0 is its
     * only reader.
     */
    public Provider<RxSharedPreferences> preferenceStoreProvider;

    /**
     * Case 0. The first get() walks a chain: case 0 needs Context (1) and the store (2), case 2
     * needs SharedPreferences (3), and case 3 needs Context again and gets the cached one. Four
     * objects are made, and the Context is made only once.
     */
    public Provider<AppPrefs> appPrefsProvider;

    /**
     * Case 5. Its RokuRemoteRepository feeds only the ROKU entry of the device map.
     */
    public Provider<RokuRemoteRepository> rokuRemoteRepositoryProvider;

    /**
     * Case 7, an OkHttpClient from NetworkClientFactory. In this class only the Samsung repository
     * (case 6) reads it.
     */
    public Provider<OkHttpClient> providerNetworkProvider;

    /**
     * Case 6, which needs AppPrefs, the Context, a remote client and the OkHttpClient.
     */
    public Provider<RemoteSamsungRepositoryImpl> remoteSamsungRepositoryImplProvider;

    /**
     * Case 9, one AdbClient shared by App, KeyBoardActivity and the Chromecast (8) and Fire TV
     * (12) repositories.
     */
    public Provider<AdbClient> adbClientProvider;

    /**
     * Case 11. Only case 10 reads it, turning it into the AppOrGameInRecentDao.
     */
    public Provider<AppDatabase> provideAppGameDbProvider;

    /**
     * Case 10, shared by the Chromecast and Fire TV repositories and by AppsFragment.
     */
    public Provider<AppOrGameInRecentDao> provideAppOrGameInRecentDaoProvider;

    /**
     * Case 8, the CHROMECAST entry of the device map.
     */
    public Provider<RemoteChromeCastRepositoryImpl> remoteChromeCastRepositoryImplProvider;

    /**
     * Case 12, the FIRE_TV entry of the device map.
     */
    public Provider<RemoteFireTvRepositoryImpl> fireTvRemoteRepositoryImplProvider;

    public Provider<VizioRemoteRepository> vizioRemoteRepositoryProvider;

    public Provider<LgRemoteRepository> lgRemoteRepositoryProvider;

    /**
     * Case 15, the repository used for the OTHER device type.
     */
    public Provider<RemoteRepositoryImpl> remoteRepositoryImplProvider;

    public Provider<AppConfig> appConfigProvider;

    /**
     * Case 17: the BillingManager built from the Context and AppPrefs. Only case 16 reads it.
     */
    public Provider<BillingManager> fileStorageProvider;

    /**
     * Case 16: the result of SessionManagerFactory.provideSessionManager applied to the case 17
     * object. This is what every activity and App receive as their session manager.
     */
    public Provider<BillingManager> sessionManagerProvider;

    /**
     * Case 18. Cases 18, 19 and 30 each cache a separate PairCodeDialog, so these three fields
     * never hold the same object.
     */
    public Provider<PairCodeDialog> pairCodeDialogProvider;

    public Provider<PairCodeDialog> pairTvDialogProvider;

    /**
     * Case 20: a cached ConnectedDialog, distinct from the new ConnectedDialog instances that
     * MainActivity and App receive as their main helper.
     */
    public Provider<ConnectedDialog> searchDeviceHelperProvider;

    public Provider<ExternalLinkLauncher> externalLinkLauncherProvider;

    /**
     * Case 22: a PermissionManagerImpl on the Context, passed through PermissionManagerFactory.
     * CursorManager (25) also depends on it.
     */
    public Provider<PermissionManager> permissionManagerProvider;

    /**
     * Case 25, built from the permission manager and Context; only FileRepositoryImpl (24) reads
     * it.
     */
    public Provider<CursorManager> provideCursorManagerProvider;

    /**
     * Case 24 builds the concrete repository. Case 23 exposes it as FileRepository, and the
     * injection sites read only the case 23 provider.
     */
    public Provider<FileRepositoryImpl> fileRepositoryImplProvider;

    public Provider<FileRepository> fileRepositoryProvider;

    /**
     * Case 26, which needs only the Context.
     */
    public Provider<GoogleSearchApiImpl> imageRepositoryProvider;

    public Provider<ThemeManager> themeManagerProvider;

    public Provider<PairCodeChromeCastDialog> pairCodeChromeCastDialogProvider;

    public Provider<PairCodeDialog> pairDeviceDialogProvider;

    public Provider<FontManager> fontManagerProvider;

    public SingletonComponentImpl(AppModule appModuleParam, ApplicationContextModule applicationContextModuleParam) {
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;

      initialize(appModuleParam, applicationContextModuleParam);
    }

    public final void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck.provider memoizes: the wrapped SwitchingProvider's get() runs on the first
      // call, under a lock, and later calls return the stored result. Nothing is built during
      // initialize() itself.
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 1));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 3));
      this.preferenceStoreProvider = DoubleCheck.provider(new SwitchingProvider<RxSharedPreferences>(singletonCImpl, 2));
      this.appPrefsProvider = DoubleCheck.provider(new SwitchingProvider<AppPrefs>(singletonCImpl, 0));
      this.rokuRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RokuRemoteRepository>(singletonCImpl, 5));
      this.providerNetworkProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 7));
      this.remoteSamsungRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSamsungRepositoryImpl>(singletonCImpl, 6));
      this.adbClientProvider = DoubleCheck.provider(new SwitchingProvider<AdbClient>(singletonCImpl, 9));
      this.provideAppGameDbProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 11));
      this.provideAppOrGameInRecentDaoProvider = DoubleCheck.provider(new SwitchingProvider<AppOrGameInRecentDao>(singletonCImpl, 10));
      this.remoteChromeCastRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RemoteChromeCastRepositoryImpl>(singletonCImpl, 8));
      this.fireTvRemoteRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RemoteFireTvRepositoryImpl>(singletonCImpl, 12));
      this.vizioRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VizioRemoteRepository>(singletonCImpl, 13));
      this.lgRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LgRemoteRepository>(singletonCImpl, 14));
      this.remoteRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RemoteRepositoryImpl>(singletonCImpl, 15));
      // AppConfig is assigned after the repository providers, though the order only matters in
      // that every field is set before the first get().
      this.appConfigProvider = DoubleCheck.provider(new SwitchingProvider<AppConfig>(singletonCImpl, 4));
      this.fileStorageProvider = DoubleCheck.provider(new SwitchingProvider<BillingManager>(singletonCImpl, 17));
      this.sessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<BillingManager>(singletonCImpl, 16));
      this.pairCodeDialogProvider = DoubleCheck.provider(new SwitchingProvider<PairCodeDialog>(singletonCImpl, 18));
      this.pairTvDialogProvider = DoubleCheck.provider(new SwitchingProvider<PairCodeDialog>(singletonCImpl, 19));
      this.searchDeviceHelperProvider = DoubleCheck.provider(new SwitchingProvider<ConnectedDialog>(singletonCImpl, 20));
      this.externalLinkLauncherProvider = DoubleCheck.provider(new SwitchingProvider<ExternalLinkLauncher>(singletonCImpl, 21));
      this.permissionManagerProvider = DoubleCheck.provider(new SwitchingProvider<PermissionManager>(singletonCImpl, 22));
      this.provideCursorManagerProvider = DoubleCheck.provider(new SwitchingProvider<CursorManager>(singletonCImpl, 25));
      this.fileRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<FileRepositoryImpl>(singletonCImpl, 24));
      this.fileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FileRepository>(singletonCImpl, 23));
      this.imageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GoogleSearchApiImpl>(singletonCImpl, 26));
      this.themeManagerProvider = DoubleCheck.provider(new SwitchingProvider<ThemeManager>(singletonCImpl, 28));
      this.pairCodeChromeCastDialogProvider = DoubleCheck.provider(new SwitchingProvider<PairCodeChromeCastDialog>(singletonCImpl, 29));
      this.pairDeviceDialogProvider = DoubleCheck.provider(new SwitchingProvider<PairCodeDialog>(singletonCImpl, 30));
      this.fontManagerProvider = DoubleCheck.provider(new SwitchingProvider<FontManager>(singletonCImpl, 31));
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new builder; services get the singleton and nothing else.
      return new ServiceComponentBuilder(singletonCImpl);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder, and each retained component it builds is independent of
      // the others.
      return new ActivityRetainedComponentBuilder(singletonCImpl);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set, so no value is contributed for this flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public void injectApp(App app) {
      // Forwards to injectApp2, which writes the fields and returns the instance.
      injectApp2(app);
    }

    // Maps each supported device type to the remote repository that controls it.
    public final Map<DeviceType, RemoteRepository> createDeviceRepositoryMap() {
      // Builds a new map on each call. Its only caller here is case 4, which is cached, so in
      // practice it runs once. Each repository comes from its own cached provider and then goes
      // through the matching AppModule method; DeviceType.VIZIO, for example, maps to
      // provideVizioRepository applied to the case 13 object. ImmutableMap keeps insertion order,
      // and its build() throws IllegalArgumentException on a repeated key.
      return ImmutableMap.<DeviceType, RemoteRepository>builderWithExpectedSize(7).put(DeviceType.ROKU, RokuRepositoryFactory.provideRokuRepository(appModule, rokuRemoteRepositoryProvider.get())).put(DeviceType.SAMSUNG, SamsungRepositoryFactory.provideSamsungRepository(appModule, remoteSamsungRepositoryImplProvider.get())).put(DeviceType.CHROMECAST, ChromecastRepositoryFactory.provideChromecastRepository(appModule, remoteChromeCastRepositoryImplProvider.get())).put(DeviceType.FIRE_TV, FireTvRepositoryFactory.provideFireTvRepository(appModule, fireTvRemoteRepositoryImplProvider.get())).put(DeviceType.VIZIO, VizioRepositoryFactory.provideVizioRepository(appModule, vizioRemoteRepositoryProvider.get())).put(DeviceType.LG, LgRepositoryFactory.provideLgRepository(appModule, lgRemoteRepositoryProvider.get())).put(DeviceType.OTHER, OtherRepositoryFactory.provideOtherRepository(appModule, remoteRepositoryImplProvider.get())).build();
    }

    public final CursorManagerImpl cursorManagerImpl() {
      // A new object on each call, but only case 25 calls it, and that provider is cached. It
      // needs the PermissionManager (22) and the Context.
      return new CursorManagerImpl(permissionManagerProvider.get(), provideContextProvider.get());
    }

    public final PermissionManagerImpl permissionManagerImpl() {
      // A new object on each call; only case 22 calls it, and that result is cached.
      return new PermissionManagerImpl(provideContextProvider.get());
    }

    @CanIgnoreReturnValue
    public final App injectApp2(App instance) {
      // App receives the shared AppPrefs, AppConfig, session manager, pair dialogs 18 and 19, the
      // case 20 helper and AdbClient, plus its own new ConnectedDialog and LoadingAdsDialog.
      // Fetching AppConfig here runs the case 4 chain if nothing has built it yet.
      AppInjector.injectPrefs(instance, appPrefsProvider.get());
      AppInjector.injectAppConfig(instance, appConfigProvider.get());
      AppInjector.injectMainHelper(instance, new ConnectedDialog(appConfigProvider.get()));
      AppInjector.injectCastHelper(instance, new LoadingAdsDialog());
      AppInjector.injectSessionManager(instance, sessionManagerProvider.get());
      AppInjector.injectPairCodeDialog(instance, pairCodeDialogProvider.get());
      AppInjector.injectPairTvDialog(instance, pairTvDialogProvider.get());
      AppInjector.injectSearchDeviceHelper(instance, searchDeviceHelperProvider.get());
      AppInjector.injectAdbClient(instance, adbClientProvider.get());
      return instance;
    }

    /**
     * Dispatches get() by id to one binding's construction. It reaches other providers through
     * singletonCImpl instead of holding them, so dependencies resolve lazily and through their
     * caches.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // AppPrefs needs Context (1) and the store (2); case 2 pulls in case 3.
          return (T) AppPrefsFactory.provideAppPrefs(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get(), singletonCImpl.preferenceStoreProvider.get());

          case 1:
          // This case and case 11 both read from applicationContextModule through ApplicationContextModule_ProvideContextFactory. The
          // database takes that value directly instead of going through provideContextProvider.
          return (T) ContextFactory.provideContext(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2:
          // Wraps the cached SharedPreferences from case 3.
          return (T) PreferenceStoreFactory.providePreferenceStore(singletonCImpl.appModule, singletonCImpl.provideSharedPreferencesProvider.get());

          case 3:
          // Built by AppModule from the cached Context, so it always belongs to the application
          // Context.
          return (T) SharedPreferencesFactory.provideSharedPreferences(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get());

          case 4:
          // AppConfig has the widest reach of any binding here. It needs AppPrefs and the full
          // device map, so its first construction also builds all seven remote repositories and
          // everything they need. That includes the AdbClient (9), AppOrGameInRecentDao (10) and
          // AppDatabase (11). The pairing dialogs (18, 19, 29, 30), SearchDeviceHelper (20),
          // FileRepositoryImpl (24) and the ViewModel all depend on AppConfig in turn.
          return (T) new AppConfig(singletonCImpl.appPrefsProvider.get(), singletonCImpl.createDeviceRepositoryMap());

          case 5:
          // RemoteClientFactory.provideRemoteClient is called directly here and in cases 6, 8, 12,
          // 13, 14 and 15, with no cached provider in between. Whether those calls share one
          // client depends on that factory method.
          return (T) new RokuRemoteRepository(singletonCImpl.provideContextProvider.get(), RemoteClientFactory.provideRemoteClient(singletonCImpl.appModule));

          case 6:
          // The only binding that reads the OkHttpClient (7).
          return (T) new RemoteSamsungRepositoryImpl(singletonCImpl.appPrefsProvider.get(), singletonCImpl.provideContextProvider.get(), RemoteClientFactory.provideRemoteClient(singletonCImpl.appModule), singletonCImpl.providerNetworkProvider.get());

          case 7:
          // Made once through the cached providerNetworkProvider.
          return (T) NetworkClientFactory.provideNetworkClient(singletonCImpl.appModule);

          case 8:
          // Pulls the AdbClient (9) and the DAO (10), and through the DAO the AppDatabase (11).
          return (T) new RemoteChromeCastRepositoryImpl(singletonCImpl.provideContextProvider.get(), singletonCImpl.adbClientProvider.get(), singletonCImpl.provideAppOrGameInRecentDaoProvider.get(), RemoteClientFactory.provideRemoteClient(singletonCImpl.appModule));

          case 9:
          // Needs only the Context.
          return (T) new AdbClient(singletonCImpl.provideContextProvider.get());

          case 10:
          // Reads the cached AppDatabase, so the DAO and the repositories share one database.
          return (T) AppOrGameInRecentDaoFactory.provideAppOrGameInRecentDao(singletonCImpl.appModule, singletonCImpl.provideAppGameDbProvider.get());

          case 11:
          // AppModule builds the database from the raw application Context, as the existing note
          // on case 1 explains.
          return (T) AppDatabaseFactory.provideAppDatabase(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12:
          // Needs five inputs, and it shares the AdbClient and DAO with case 8.
          return (T) new RemoteFireTvRepositoryImpl(singletonCImpl.appPrefsProvider.get(), singletonCImpl.provideContextProvider.get(), singletonCImpl.adbClientProvider.get(), singletonCImpl.provideAppOrGameInRecentDaoProvider.get(), RemoteClientFactory.provideRemoteClient(singletonCImpl.appModule));

          case 13:
          // Takes AppPrefs and a remote client but no Context.
          return (T) new VizioRemoteRepository(singletonCImpl.appPrefsProvider.get(), RemoteClientFactory.provideRemoteClient(singletonCImpl.appModule));

          case 14:
          // Needs the Context and a remote client.
          return (T) new LgRemoteRepository(singletonCImpl.provideContextProvider.get(), RemoteClientFactory.provideRemoteClient(singletonCImpl.appModule));

          case 15:
          // Used for the OTHER device type, built from the Context and a remote client.
          return (T) new RemoteRepositoryImpl(singletonCImpl.provideContextProvider.get(), RemoteClientFactory.provideRemoteClient(singletonCImpl.appModule));

          case 16:
          // Wraps the case 17 BillingManager through SessionManagerFactory.
          return (T) SessionManagerFactory.provideSessionManager(singletonCImpl.appModule, singletonCImpl.fileStorageProvider.get());

          case 17:
          // Needs the Context and AppPrefs.
          return (T) new BillingManager(singletonCImpl.provideContextProvider.get(), singletonCImpl.appPrefsProvider.get());

          case 18:
          // Cases 18, 19 and 30 each construct PairCodeDialog from the same AppConfig, yet each
          // result is cached by its own provider, so they are three separate objects.
          return (T) new PairCodeDialog(singletonCImpl.appConfigProvider.get());

          case 19:
          return (T) new PairCodeDialog(singletonCImpl.appConfigProvider.get());

          case 20:
          // Cached here, unlike the ConnectedDialog that MainActivity and App create per
          // injection.
          return (T) new ConnectedDialog(singletonCImpl.appConfigProvider.get());

          case 21:
          // Built from the Context and AppPrefs.
          return (T) ExternalLinkLauncherFactory.provideExternalLinkLauncher(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get(), singletonCImpl.appPrefsProvider.get());

          case 22:
          // Takes the new PermissionManagerImpl from permissionManagerImpl(); the cache stores
          // what the factory returns.
          return (T) PermissionManagerFactory.providePermissionManager(singletonCImpl.appModule, singletonCImpl.permissionManagerImpl());

          case 23:
          // Exposes the case 24 object as FileRepository.
          return (T) FileRepositoryFactory.provideFileRepository(singletonCImpl.appModule, singletonCImpl.fileRepositoryImplProvider.get());

          case 24:
          // Needs AppConfig, so the first FileRepository fetch also builds AppConfig and its
          // repositories if needed. AppConfig does not need the file repository, so the two do not
          // depend on each other in a loop.
          return (T) new FileRepositoryImpl(singletonCImpl.provideCursorManagerProvider.get(), singletonCImpl.appConfigProvider.get());

          case 25:
          // Takes the new CursorManagerImpl from cursorManagerImpl(), which in turn needs the
          // PermissionManager (22).
          return (T) CursorManagerFactory.provideCursorManager(singletonCImpl.appModule, singletonCImpl.cursorManagerImpl());

          case 26:
          // Needs only the Context.
          return (T) new GoogleSearchApiImpl(singletonCImpl.provideContextProvider.get());

          case 28:
          // Needs the Context and AppPrefs.
          return (T) new ThemeManager(singletonCImpl.provideContextProvider.get(), singletonCImpl.appPrefsProvider.get());

          case 29:
          // Built from AppConfig and cached.
          return (T) new PairCodeChromeCastDialog(singletonCImpl.appConfigProvider.get());

          case 30:
          // The third separately cached PairCodeDialog.
          return (T) new PairCodeDialog(singletonCImpl.appConfigProvider.get());

          case 31:
          // Needs only the Context.
          return (T) new FontManager(singletonCImpl.provideContextProvider.get());

          // An id with no case here fails only when get() is first called, not when initialize()
          // creates the provider.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
