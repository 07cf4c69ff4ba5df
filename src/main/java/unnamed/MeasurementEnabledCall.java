/*
 * A task that sets or clears the measurement-enabled flag on the service held by a TaskHost. It
 * stamps each call with the timestamp from BaseTask.
 */
package unnamed;

import android.os.RemoteException;

public final class MeasurementEnabledCall extends BaseTask {
   public final Boolean enabled;

   public final TaskHost service;

   public MeasurementEnabledCall(TaskHost service, Boolean enabled) {
      super(service, true);
      this.service = service;
      this.enabled = enabled;
   }

   @Override
   public final void execute() throws RemoteException {
      // A null Boolean means clear the stored setting, while true or false sets it explicitly.
      if (this.enabled != null) {
         // checkNotNull is applied to the resolved service before it is called.
         NullChecks.checkNotNull(TaskHost.getService(this.service)).setMeasurementEnabled(this.enabled, this.timestamp);
      } else {
         NullChecks.checkNotNull(TaskHost.getService(this.service)).clearMeasurementEnabled(this.timestamp);
      }

   }
}
