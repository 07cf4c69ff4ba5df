/*
 * Captures an owner connection and a component name so that running it later passes the owner's
 * target and that component to ServiceUtils.handleComponentName.
 */
package unnamed;

import android.content.ComponentName;

public final class ComponentRunnable implements Runnable {
    public final ServiceConnection2 owner;
    public final ComponentName component;

    @Override
    public final void run() {
        ServiceUtils.handleComponentName(owner.target, component);
    }

    public ComponentRunnable(ServiceConnection2 param, ComponentName s) {
        this.owner = param;
        this.component = s;
    }
}
