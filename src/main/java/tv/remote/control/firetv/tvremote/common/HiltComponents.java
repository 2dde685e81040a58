package tv.remote.control.firetv.tvremote.common;

import unnamed.ActivityBuilderAccess;
import unnamed.ActivityComponentBuilderBase;
import unnamed.ActivityInjectorEight;
import unnamed.ActivityInjectorEleven;
import unnamed.ActivityInjectorFifteen;
import unnamed.ActivityInjectorFive;
import unnamed.ActivityInjectorFour;
import unnamed.ActivityInjectorFourteen;
import unnamed.ActivityInjectorNine;
import unnamed.ActivityInjectorOne;
import unnamed.ActivityInjectorSeven;
import unnamed.ActivityInjectorSeventeen;
import unnamed.ActivityInjectorSix;
import unnamed.ActivityInjectorSixteen;
import unnamed.ActivityInjectorTen;
import unnamed.ActivityInjectorThirteen;
import unnamed.ActivityInjectorThree;
import unnamed.ActivityInjectorTwelve;
import unnamed.ActivityInjectorTwo;
import unnamed.ActivityRetainedBindingsModule;
import unnamed.ActivityRetainedBuilderAccess;
import unnamed.ActivityRetainedComponentBase;
import unnamed.ActivityRetainedComponentBuilderBase;
import unnamed.ActivityRetainedFactoryEntry;
import unnamed.ActivityRetainedFactoryModule;
import unnamed.ActivityRetainedInjectorEight;
import unnamed.ActivityRetainedInjectorEighteen;
import unnamed.ActivityRetainedInjectorEleven;
import unnamed.ActivityRetainedInjectorFifteen;
import unnamed.ActivityRetainedInjectorFive;
import unnamed.ActivityRetainedInjectorFour;
import unnamed.ActivityRetainedInjectorFourteen;
import unnamed.ActivityRetainedInjectorNine;
import unnamed.ActivityRetainedInjectorNineteen;
import unnamed.ActivityRetainedInjectorOne;
import unnamed.ActivityRetainedInjectorSeven;
import unnamed.ActivityRetainedInjectorSeventeen;
import unnamed.ActivityRetainedInjectorSix;
import unnamed.ActivityRetainedInjectorSixteen;
import unnamed.ActivityRetainedInjectorTen;
import unnamed.ActivityRetainedInjectorThirteen;
import unnamed.ActivityRetainedInjectorThree;
import unnamed.ActivityRetainedInjectorTwelve;
import unnamed.ActivityRetainedInjectorTwenty;
import unnamed.ActivityRetainedInjectorTwentyOne;
import unnamed.ActivityRetainedInjectorTwentyThree;
import unnamed.ActivityRetainedInjectorTwentyTwo;
import unnamed.ActivityRetainedInjectorTwo;
import unnamed.ActivityRetainedScope;
import unnamed.ActivityScope;
import unnamed.AppContextModule;
import unnamed.AppInjector;
import unnamed.BindsAs;
import unnamed.ChildComponent;
import unnamed.ConfigMarker;
import unnamed.DiModule;
import unnamed.FactoryAccess;
import unnamed.FactoryEntryPoints;
import unnamed.FragmentComponentBase;
import unnamed.FragmentComponentBuilderBase;
import unnamed.FragmentFactoryModule;
import unnamed.FragmentScope;
import unnamed.GeneratedComponentMarker;
import unnamed.Metadata;
import unnamed.NoInstallCheck;
import unnamed.RootComponent;
import unnamed.ScopedModules;
import unnamed.ServiceComponentBase;
import unnamed.ServiceComponentBuilderBase;
import unnamed.ServiceViewModelScope;
import unnamed.SingletonBindingsModule;
import unnamed.SingletonBuilderAccess;
import unnamed.SingletonComponentBase;
import unnamed.SingletonEntryPoints;
import unnamed.SingletonFactoryEntry;
import unnamed.SingletonFactoryModule;
import unnamed.ViewBindingsModule;
import unnamed.ViewBuilderEntryPoints;
import unnamed.ViewComponentBase;
import unnamed.ViewComponentBuilderBase;
import unnamed.ViewFactoryEntry;
import unnamed.ViewModelComponentBase;
import unnamed.ViewModelComponentBuilderBase;
import unnamed.ViewModelInjectorEight;
import unnamed.ViewModelInjectorEleven;
import unnamed.ViewModelInjectorFive;
import unnamed.ViewModelInjectorFour;
import unnamed.ViewModelInjectorNine;
import unnamed.ViewModelInjectorOne;
import unnamed.ViewModelInjectorSeven;
import unnamed.ViewModelInjectorSix;
import unnamed.ViewModelInjectorTen;
import unnamed.ViewModelInjectorThree;
import unnamed.ViewModelInjectorTwelve;
import unnamed.ViewModelInjectorTwo;
import unnamed.ViewScope;
import unnamed.ViewWithFragmentComponentBase;
import unnamed.ViewWithFragmentComponentBuilderBase;
import unnamed.ViewWithFragmentScope;

/**
 * Declares the component tree. A child belongs to whichever component installs the builder module
 * that lists it in subcomponents. From the modules below: the root has View and ViewWithFragment;
 * View has ActivityRetained and Fragment; ActivityRetained has Activity and ViewModel; Activity
 * has Service.
 */
public final class HiltComponents {

    /**
     * A leaf child of ActivityComponent. It installs no modules, so nothing is created beneath it.
     */
    @ChildComponent
    @ServiceViewModelScope
    public static abstract class ServiceComponent implements ServiceComponentBase, GeneratedComponentMarker {

        @ChildComponent.Builder
        public interface ServiceComponentBuilder extends ServiceComponentBuilderBase {
        }
    }

    /**
     * Child of ActivityRetainedComponent. Its ServiceBuilderModule makes ServiceComponent its
     * child. Each ActivityInjector interface it implements becomes part of this component, so
     * removing one removes whatever that interface declares.
     */
    @ChildComponent(modules = ServiceBuilderModule.class)
    @ActivityScope
    public static abstract class ActivityComponent implements ConfigMarker, FactoryEntryPoints.ActivityEntry, ViewBuilderEntryPoints.ActivityEntry, GeneratedComponentMarker, ActivityInjectorOne, ActivityInjectorTwo, ActivityInjectorThree, ActivityInjectorFour, ActivityInjectorFive, ActivityInjectorSix, ActivityInjectorSeven, ActivityInjectorEight, ActivityInjectorNine, ActivityInjectorTen, ActivityInjectorEleven, ActivityInjectorTwelve, ActivityInjectorThirteen, ActivityInjectorFourteen, ActivityInjectorFifteen, ActivityInjectorSixteen, ActivityInjectorSeventeen {

        @ChildComponent.Builder
        public interface ActivityComponentBuilder extends ActivityComponentBuilderBase {
        }
    }

    @ChildComponent
    @ServiceViewModelScope
    public static abstract class ViewModelComponent implements ViewModelInjectorOne, ViewModelInjectorTwo, ViewModelInjectorThree, ViewModelInjectorFour, ViewModelInjectorFive, ViewModelInjectorSix, ViewModelInjectorSeven, ViewModelInjectorEight, ViewModelInjectorNine, ViewModelInjectorTen, ViewModelInjectorEleven, ViewModelComponentBase, GeneratedComponentMarker, ViewModelInjectorTwelve {

        @ChildComponent.Builder
        public interface ViewModelComponentBuilder extends ViewModelComponentBuilderBase {
        }
    }

    @DiModule(subcomponents = ServiceComponent.class)
    @NoInstallCheck
    public interface ServiceBuilderModule {
        @BindsAs
        ServiceComponentBuilderBase bindBuilder(ServiceComponent.ServiceComponentBuilder serviceComponentBuilder);
    }

    @DiModule(subcomponents = ActivityComponent.class)
    @NoInstallCheck
    public interface ActivityBuilderModule {
        @BindsAs
        ActivityComponentBuilderBase bindBuilder(ActivityComponent.ActivityComponentBuilder activityComponentBuilder);
    }

    @DiModule(subcomponents = ViewModelComponent.class)
    @NoInstallCheck
    public interface ViewModelBuilderModule {
        @BindsAs
        ViewModelComponentBuilderBase bindBuilder(ViewModelComponent.ViewModelComponentBuilder viewModelComponentBuilder);
    }

    /**
     * Child of ViewComponent. None of its modules is a builder module, so it has no children.
     */
    @ChildComponent(modules = {FragmentFactoryModule.class, ScopedModules.ForFragment.class})
    @FragmentScope
    public static abstract class FragmentComponent implements FragmentComponentBase, FactoryAccess.FragmentEntry, GeneratedComponentMarker {

        @ChildComponent.Builder
        public interface FragmentComponentBuilder extends FragmentComponentBuilderBase {
        }
    }

    /**
     * Child of ViewComponent. Installing ActivityBuilderModule and ViewModelBuilderModule makes
     * the Activity and ViewModel components its children; removing either module takes that child
     * out of the tree.
     */
    @ChildComponent(modules = {ActivityBuilderModule.class, ViewModelBuilderModule.class, ActivityRetainedBindingsModule.class, ActivityRetainedFactoryModule.class})
    @ActivityRetainedScope
    public static abstract class ActivityRetainedComponent implements ActivityRetainedComponentBase, FactoryEntryPoints.ActivityRetainedEntry, ActivityRetainedFactoryEntry, ActivityBuilderAccess.Entry, ViewBuilderEntryPoints.ActivityRetainedEntry, GeneratedComponentMarker, ActivityRetainedInjectorOne, ActivityRetainedInjectorTwo, ActivityRetainedInjectorThree, ActivityRetainedInjectorFour, ActivityRetainedInjectorFive, ActivityRetainedInjectorSix, ActivityRetainedInjectorSeven, ActivityRetainedInjectorEight, ActivityRetainedInjectorNine, ActivityRetainedInjectorTen, ActivityRetainedInjectorEleven, ActivityRetainedInjectorTwelve, ActivityRetainedInjectorThirteen, ActivityRetainedInjectorFourteen, ActivityRetainedInjectorFifteen, ActivityRetainedInjectorSixteen, ActivityRetainedInjectorSeventeen, ActivityRetainedInjectorEighteen, ActivityRetainedInjectorNineteen, ActivityRetainedInjectorTwenty, ActivityRetainedInjectorTwentyOne, ActivityRetainedInjectorTwentyTwo, ActivityRetainedInjectorTwentyThree {

        @ChildComponent.Builder
        public interface ActivityRetainedComponentBuilder extends ActivityRetainedComponentBuilderBase {
        }
    }

    /**
     * Child of the root. It installs ActivityRetainedBuilderModule and FragmentBuilderModule, so
     * the ActivityRetained and Fragment components hang below it.
     */
    @ChildComponent(modules = {ActivityRetainedBuilderModule.class, FragmentBuilderModule.class, ViewBindingsModule.class, ScopedModules.ForView.class})
    @ViewScope
    public static abstract class ViewComponent implements ViewComponentBase, ActivityRetainedBuilderAccess.Entry, ViewFactoryEntry, GeneratedComponentMarker {

        @ChildComponent.Builder
        public interface ViewComponentBuilder extends ViewComponentBuilderBase {
        }
    }

    /**
     * Leaf child of the root; it installs no modules.
     */
    @ChildComponent
    @ViewWithFragmentScope
    public static abstract class ViewWithFragmentComponent implements ViewWithFragmentComponentBase, GeneratedComponentMarker {

        @ChildComponent.Builder
        public interface ViewWithFragmentComponentBuilder extends ViewWithFragmentComponentBuilderBase {
        }
    }

    /**
     * The root of the tree; it has no parent. It implements AppInjector, which Hilt_App casts the
     * generated component to before injecting the app, so dropping that interface breaks
     * application injection. AppContextModule is installed here, and Hilt_App supplies its
     * instance with the application as context.
     */
    @Metadata
    @RootComponent(modules = {SingletonBindingsModule.class, ViewBuilderModule.class, ViewWithFragmentBuilderModule.class, AppContextModule.class, SingletonFactoryModule.class})
    public static abstract class SingletonComponent implements SingletonEntryPoints.BuilderEntry, SingletonFactoryEntry, SingletonBuilderAccess.Entry, SingletonComponentBase, GeneratedComponentMarker, AppInjector {
    }

    @DiModule(subcomponents = ViewComponent.class)
    @NoInstallCheck
    public interface ViewBuilderModule {
        @BindsAs
        ViewComponentBuilderBase bindBuilder(ViewComponent.ViewComponentBuilder viewComponentBuilder);
    }

    @DiModule(subcomponents = ViewWithFragmentComponent.class)
    @NoInstallCheck
    public interface ViewWithFragmentBuilderModule {
        @BindsAs
        ViewWithFragmentComponentBuilderBase bindBuilder(ViewWithFragmentComponent.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder);
    }

    @DiModule(subcomponents = FragmentComponent.class)
    @NoInstallCheck
    public interface FragmentBuilderModule {
        @BindsAs
        FragmentComponentBuilderBase bindBuilder(FragmentComponent.FragmentComponentBuilder fragmentComponentBuilder);
    }

    @DiModule(subcomponents = ActivityRetainedComponent.class)
    @NoInstallCheck
    public interface ActivityRetainedBuilderModule {
        @BindsAs
        ActivityRetainedComponentBuilderBase bindBuilder(ActivityRetainedComponent.ActivityRetainedComponentBuilder activityRetainedComponentBuilder);
    }
}
