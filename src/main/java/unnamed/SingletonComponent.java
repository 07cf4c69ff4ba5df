/*
 * An abstract component type that gathers the Hilt runtime's singleton contract and its entry
 * points into one class, plus one member-injection method for the application class. It has no
 * state; a generated implementation supplies every method.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import kr.co.emart.emartmall.SsgAppsApplication;

/**
 * The app's singleton component as the Hilt runtime sees it: the application injector and the
 * entry points through which the runtime reaches the activity-retained and service components and
 * the fragment getContext flag. AppComponent.AppComponentImpl implements it.
 */
public abstract class SingletonComponent implements dagger.hilt.components.SingletonComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {

    /**
     * The application passes itself here so that the component can fill its injected fields; the
     * body comes from the implementing component.
     */
    public abstract void injectSsgAppsApplication(SsgAppsApplication application);
}
