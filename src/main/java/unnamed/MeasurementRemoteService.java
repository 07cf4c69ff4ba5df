/*
 * Declares a Binder interface for measurement calls. It covers logging events and timed events,
 * setting, clearing and querying user properties and conditional user properties, default event
 * parameters and the app instance id. Every method can throw RemoteException when the call to the
 * remote side fails.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

public interface MeasurementRemoteService extends IInterface {
   void initialize(zzq appInfo) throws RemoteException;

   void logEvent(zzaw event, zzq appInfo) throws RemoteException;

   /**
    * Takes a String app id and an optional origin instead of the app-info object that logEvent
    * takes.
    */
   void logEventWithOrigin(zzaw event, String appId, @Nullable String origin) throws RemoteException;

   void clearConditionalUserProperty(zzac property) throws RemoteException;

   void setConditionalUserProperty(zzac property, zzq appInfo) throws RemoteException;

   List getConditionalUserProperties(@Nullable String name, @Nullable String prefix, zzq appInfo) throws RemoteException;

   /**
    * Same shape as getConditionalUserProperties but keyed by an app id string; name and prefix may
    * be null.
    */
   List queryConditionalUserProperties(String appId, @Nullable String name, @Nullable String prefix) throws RemoteException;

   void setUserPropertyValue(zzlc userProperty, zzq appInfo) throws RemoteException;

   /**
    * The returned list itself may be null.
    */
   @Nullable
   List getUserProperties(zzq appInfo, boolean includeInternal) throws RemoteException;

   List queryUserPropertiesByOrigin(String appId, @Nullable String name, @Nullable String prefix, boolean includeInternal) throws RemoteException;

   List queryUserProperties(@Nullable String name, @Nullable String prefix, boolean includeInternal, zzq appInfo) throws RemoteException;

   /**
    * May return null instead of a payload.
    */
   @Nullable
   byte[] fetchEventPayload(zzaw event, String appId) throws RemoteException;

   void recordTimedEvent(long timestamp, @Nullable String name, @Nullable String origin, String appId) throws RemoteException;

   void setDefaultEventParams(Bundle params, zzq appInfo) throws RemoteException;

   void disconnect(zzq appInfo) throws RemoteException;

   @Nullable
   String getAppInstanceId(zzq appInfo) throws RemoteException;

   void registerApp(zzq appInfo) throws RemoteException;

   void resetData(zzq appInfo) throws RemoteException;
}
