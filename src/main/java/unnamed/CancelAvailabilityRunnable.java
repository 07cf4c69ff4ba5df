/*
 * Runnable that, when run, takes the availability object and context from the given helper and
 * cancels availability error notifications.
 */
package unnamed;

public final class CancelAvailabilityRunnable implements Runnable {

    public final ApiAvailabilityHelper helper;

    public CancelAvailabilityRunnable(ApiAvailabilityHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        ApiAvailabilityHelper.getApiAvailability(this.helper)
                .cancelAvailabilityErrorNotifications(ApiAvailabilityHelper.getContext(this.helper));
    }
}
