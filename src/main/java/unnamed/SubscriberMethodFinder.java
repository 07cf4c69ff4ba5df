/*
 * Collects the methods declared on a class that carry EventTag and wraps each one in a
 * SubscriberMethod. The method's first parameter type is its event type, and the annotation
 * supplies its thread mode and tag.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SubscriberMethodFinder {


    public List<SubscriberMethod> getSubscriberMethods(Object subscriber, Class<?> subClass,String eventTag,int eventCode) {
        List<SubscriberMethod> subscriberMethods = new ArrayList<>();
        Method[] methods;
        if (subClass!=null){
            // getDeclaredMethods returns only methods declared on this class, not inherited ones.
            // When subClass is set, the scan reaches a chosen class in the hierarchy.
            methods = subClass.getDeclaredMethods();
        }else{
            methods = subscriber.getClass().getDeclaredMethods();
        }
        if (methods != null) {
            for (Method method : methods) {
                if (method.isAnnotationPresent(EventTag.class)) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    EventTag eventTagObj = method.getAnnotation(EventTag.class);
                    ThreadMode threadMode = eventTagObj.threadMode();
                    Class<?> eventtType;
                    if (parameterTypes != null && parameterTypes.length > 0) {
                        eventtType = parameterTypes[0];
                    }else{
                        // A method with no parameters is registered under NullEventPayload as its
                        // event type.
                        eventtType = RxEventBus.NullEventPayload.class;
                    }

                    // Both the annotation's own tag and the caller's eventTag and eventCode are
                    // stored, so later matching can use either.
                    SubscriberMethod subscriberMethod = new SubscriberMethod(subscriber,eventtType,method,threadMode,eventTagObj.eventTag(),eventTag,eventCode);
                    subscriberMethods.add(subscriberMethod);
                }
            }
        }
        return subscriberMethods;
    }
}
