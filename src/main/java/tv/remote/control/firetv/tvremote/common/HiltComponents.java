/*
 * Declares the Dagger component tree that serves dependency injection: a root SingletonComponent,
 * seven subcomponents, and seven builder modules that attach each subcomponent to a parent. Each
 * builder module binds one of Hilt's framework builder interfaces to a subcomponent's nested
 * builder. Hilt's component managers reach those builders through the entry-point interfaces that
 * each parent implements, and use them to create a child from a live parent instance, so a child
 * can only exist beneath its parent. The injector interfaces for activities, fragments and views
 * are mixed into the component whose scope matches that target's lifetime. Dagger supplies the
 * implementations of all of these abstract types.
 */
package tv.remote.control.firetv.tvremote.common;

import com.basic.common.widget.LsTextView_GeneratedInjector;
import com.basic.common.widget.LsImageView_GeneratedInjector;
import com.basic.common.widget.LsLinearView_GeneratedInjector;
import com.basic.common.widget.LsCardView_GeneratedInjector;
import com.basic.common.widget.LsFrameView_GeneratedInjector;
import com.basic.common.widget.LsRelativeView_GeneratedInjector;
import com.basic.common.widget.LsConstraintView_GeneratedInjector;
import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;
import javax.inject.Singleton;

import unnamed.AlbumFragment_GeneratedInjector;
import unnamed.AllFileFragment_GeneratedInjector;
import unnamed.AppInjector;
import unnamed.AppModule;
import unnamed.AppsFragment_GeneratedInjector;
import unnamed.CaptureActivity_GeneratedInjector;
import unnamed.CastActivity_GeneratedInjector;
import unnamed.CastFragment_GeneratedInjector;
import unnamed.CastWebActivity_GeneratedInjector;
import unnamed.FaqActivity_GeneratedInjector;
import unnamed.FileActivityInjector;
import unnamed.GuideConnectActivity_GeneratedInjector;
import unnamed.IAPActivityComponent;
import unnamed.IPTVActivityInjector;
import unnamed.ImageOnlineActivityInjector;
import unnamed.KeyBoardActivityComponent;
import unnamed.LanguageActivityComponent;
import unnamed.MainActivityComponent;
import unnamed.MicrophoneActivityInjector;
import unnamed.MirrorFragment_GeneratedInjector;
import unnamed.PhotoCastActivity_GeneratedInjector;
import unnamed.PhotosActivity_GeneratedInjector;
import unnamed.RemoteChromecastFragment_GeneratedInjector;
import unnamed.RemoteFireTvFragment_GeneratedInjector;
import unnamed.RemoteFragment_GeneratedInjector;
import unnamed.RemoteLgFragment_GeneratedInjector;
import unnamed.RemoteOtherFragment_GeneratedInjector;
import unnamed.RemoteRokuFragment_GeneratedInjector;
import unnamed.RemoteSamsungFragment_GeneratedInjector;
import unnamed.RemoteVizioFragment_GeneratedInjector;
import unnamed.SampleIPTVActivityInjector;
import unnamed.SearchDeviceActivityInjector;
import unnamed.SettingActivity_GeneratedInjector;
import unnamed.SheetDataCanCast_GeneratedInjector;
import unnamed.SplashActivity_GeneratedInjector;
import unnamed.ThemedEditText_GeneratedInjector;
import unnamed.TutorialActivity_GeneratedInjector;
import unnamed.VideoCastActivity_GeneratedInjector;
import unnamed.VideosActivity_GeneratedInjector;
import unnamed.WebActivity_GeneratedInjector;

/**
 * Declares the component tree. A child belongs to whichever component installs the builder module
 * that lists it in subcomponents. From the modules below: the root has View, ViewWithFragment,
 * ActivityRetained and Service; ActivityRetained has Activity and ViewModel; Activity
 * has Fragment.
 */
public final class HiltComponents {

    /**
     * A leaf child of the root. It installs no modules, so nothing is created beneath it.
     */
    @Subcomponent
    @ServiceScoped
    public static abstract class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {

        /**
         * Dagger implements this builder, and it extends Hilt's ServiceComponentBuilder, so
         * ServiceBuilderModule can expose it under Hilt's type for ServiceComponentManager to
         * build a ServiceComponent per service.
         */
        @Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        }
    }

    /**
     * Child of ActivityRetainedComponent. Its FragmentBuilderModule makes FragmentComponent its
     * child. Each ActivityInjector interface it implements becomes part of this component, so
     * removing one removes whatever that interface declares.
     */
    @Subcomponent(modules = FragmentBuilderModule.class)
    @ActivityScoped
    public static abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, PhotoCastActivity_GeneratedInjector, LanguageActivityComponent, MicrophoneActivityInjector, VideoCastActivity_GeneratedInjector, SettingActivity_GeneratedInjector, CastActivity_GeneratedInjector, KeyBoardActivityComponent, SearchDeviceActivityInjector, ImageOnlineActivityInjector, SplashActivity_GeneratedInjector, FaqActivity_GeneratedInjector, WebActivity_GeneratedInjector, CastWebActivity_GeneratedInjector, FileActivityInjector, TutorialActivity_GeneratedInjector, VideosActivity_GeneratedInjector, IAPActivityComponent, GuideConnectActivity_GeneratedInjector, IPTVActivityInjector, PhotosActivity_GeneratedInjector, MainActivityComponent, SampleIPTVActivityInjector, CaptureActivity_GeneratedInjector {

        /**
         * Extending Hilt's ActivityComponentBuilder lets ActivityBuilderModule bind this builder
         * under Hilt's type, which ActivityComponentManager requests through the
         * ActivityComponentBuilderEntryPoint on ActivityRetainedComponent.
         */
        @Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        }
    }

    /**
     * A leaf child of ActivityRetainedComponent, attached by ViewModelBuilderModule. It implements
     * HiltViewModelFactory's ViewModelFactoriesEntryPoint, which is how the view-model factory
     * reads the view-model bindings from this component. ViewModelScoped bindings are shared
     * within one instance of this component only.
     */
    @Subcomponent
    @ViewModelScoped
    public static abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

        /**
         * Bound to Hilt's ViewModelComponentBuilder by ViewModelBuilderModule, so code that asks
         * for Hilt's builder type receives this one.
         */
        @Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        }
    }

    /**
     * Builder modules carry no InstallIn annotation; DisableInstallInCheck lets them pass Hilt's
     * check because each one is attached by name in a component's modules list. Listing
     * ServiceComponent under subcomponents is what makes it a child of the component that installs
     * this module.
     */
    @Module(subcomponents = ServiceComponent.class)
    @DisableInstallInCheck
    public interface ServiceBuilderModule {
        /**
         * A Binds method has no body: when ServiceComponentBuilder is requested, Dagger hands out
         * the ServiceComponent.Builder instead. This only compiles because that builder extends
         * the return type.
         */
        @Binds
        dagger.hilt.android.internal.builders.ServiceComponentBuilder bindBuilder(ServiceComponent.Builder serviceComponentBuilder);
    }

    /**
     * Installed by ActivityRetainedComponent, so ActivityComponent hangs under it and can see its
     * ActivityRetainedScoped bindings.
     */
    @Module(subcomponents = ActivityComponent.class)
    @DisableInstallInCheck
    public interface ActivityBuilderModule {
        /**
         * Maps Hilt's ActivityComponentBuilder type to this tree's ActivityComponent.Builder.
         */
        @Binds
        dagger.hilt.android.internal.builders.ActivityComponentBuilder bindBuilder(ActivityComponent.Builder activityComponentBuilder);
    }

    /**
     * Installed by ActivityRetainedComponent, so each view-model component is created beneath a
     * retained component and not beneath an activity.
     */
    @Module(subcomponents = ViewModelComponent.class)
    @DisableInstallInCheck
    public interface ViewModelBuilderModule {
        /**
         * Maps Hilt's ViewModelComponentBuilder type to ViewModelComponent.Builder.
         */
        @Binds
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder bindBuilder(ViewModelComponent.Builder viewModelComponentBuilder);
    }

    /**
     * Child of ActivityComponent. None of its modules is a builder module, so it has no children.
     */
    @Subcomponent
    @FragmentScoped
    public static abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, RemoteChromecastFragment_GeneratedInjector, MirrorFragment_GeneratedInjector, RemoteVizioFragment_GeneratedInjector, AppsFragment_GeneratedInjector, RemoteRokuFragment_GeneratedInjector, RemoteOtherFragment_GeneratedInjector, RemoteFireTvFragment_GeneratedInjector, RemoteLgFragment_GeneratedInjector, AllFileFragment_GeneratedInjector, AlbumFragment_GeneratedInjector, RemoteSamsungFragment_GeneratedInjector, SheetDataCanCast_GeneratedInjector, CastFragment_GeneratedInjector, RemoteFragment_GeneratedInjector {

        /**
         * Bound under Hilt's FragmentComponentBuilder by FragmentBuilderModule, which
         * ActivityComponent installs. FragmentComponentManager reaches it through the
         * FragmentComponentBuilderEntryPoint that ActivityComponent implements.
         */
        @Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        }
    }

    /**
     * Child of the root. Installing ActivityBuilderModule and ViewModelBuilderModule makes
     * the Activity and ViewModel components its children; removing either module takes that child
     * out of the tree.
     */
    @Subcomponent(modules = {ActivityBuilderModule.class, ViewModelBuilderModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class})
    @ActivityRetainedScoped
    public static abstract class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

        // Bound under Hilt's ActivityRetainedComponentBuilder by ActivityRetainedBuilderModule on
        // the root. The root's ActivityRetainedComponentBuilderEntryPoint is how the retained
        // component is first created.
        @Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Child of the root through ViewBuilderModule. It implements the injectors for ThemedEditText
     * and the Ls widget views, so those views are injected here, with ViewScoped bindings shared
     * only within one view's component.
     */
    @Subcomponent
    @ViewScoped
    public static abstract class ViewComponent implements dagger.hilt.android.components.ViewComponent, GeneratedComponent, ThemedEditText_GeneratedInjector, LsTextView_GeneratedInjector, LsImageView_GeneratedInjector, LsLinearView_GeneratedInjector, LsCardView_GeneratedInjector, LsFrameView_GeneratedInjector, LsRelativeView_GeneratedInjector, LsConstraintView_GeneratedInjector {

        /**
         * Bound under Hilt's ViewComponentBuilder by ViewBuilderModule and reached through the
         * ViewComponentBuilderEntryPoint on ActivityComponent.
         */
        @Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
        }
    }

    /**
     * Also ViewScoped and a child of the root, attached by ViewWithFragmentBuilderModule. It
     * declares no injector interfaces, so no view in this tree is injected through it.
     */
    @Subcomponent
    @ViewScoped
    public static abstract class ViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {

        /**
         * Reached through the ViewWithFragmentComponentBuilderEntryPoint that FragmentComponent
         * implements.
         */
        @Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * The root of the tree; it has no parent. It implements AppInjector, which Hilt_App casts the
     * generated component to before injecting the app, so dropping that interface breaks
     * application injection. ApplicationContextModule is installed here, and Hilt_App supplies its
     * instance with the application as context.
     */
    @Singleton
    @Component(modules = {ViewBuilderModule.class, ViewWithFragmentBuilderModule.class, ActivityRetainedBuilderModule.class, ServiceBuilderModule.class, ApplicationContextModule.class, AppModule.class})
    public static abstract class SingletonComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.components.SingletonComponent, GeneratedComponent, AppInjector {
    }

    /**
     * Installed on the root, which makes ViewComponent a direct child of SingletonComponent.
     */
    @Module(subcomponents = ViewComponent.class)
    @DisableInstallInCheck
    public interface ViewBuilderModule {
        /**
         * Maps Hilt's ViewComponentBuilder type to ViewComponent.Builder.
         */
        @Binds
        dagger.hilt.android.internal.builders.ViewComponentBuilder bindBuilder(ViewComponent.Builder viewComponentBuilder);
    }

    /**
     * Installed on the root, which makes ViewWithFragmentComponent a direct child of
     * SingletonComponent.
     */
    @Module(subcomponents = ViewWithFragmentComponent.class)
    @DisableInstallInCheck
    public interface ViewWithFragmentBuilderModule {
        /**
         * Maps Hilt's ViewWithFragmentComponentBuilder type to ViewWithFragmentComponent.Builder.
         */
        @Binds
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bindBuilder(ViewWithFragmentComponent.Builder viewWithFragmentComponentBuilder);
    }

    /**
     * Installed only by ActivityComponent, so fragments are built beneath an activity's component
     * and see its ActivityScoped bindings.
     */
    @Module(subcomponents = FragmentComponent.class)
    @DisableInstallInCheck
    public interface FragmentBuilderModule {
        /**
         * Maps Hilt's FragmentComponentBuilder type to FragmentComponent.Builder.
         */
        @Binds
        dagger.hilt.android.internal.builders.FragmentComponentBuilder bindBuilder(FragmentComponent.Builder fragmentComponentBuilder);
    }

    /**
     * Installed on the root, which makes ActivityRetainedComponent a direct child of
     * SingletonComponent. Removing it would also cut off ActivityComponent, ViewModelComponent and
     * FragmentComponent, which all sit beneath it.
     */
    @Module(subcomponents = ActivityRetainedComponent.class)
    @DisableInstallInCheck
    public interface ActivityRetainedBuilderModule {
        /**
         * Maps Hilt's ActivityRetainedComponentBuilder type to ActivityRetainedComponent.Builder.
         */
        @Binds
        dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bindBuilder(ActivityRetainedComponent.Builder activityRetainedComponentBuilder);
    }
}
