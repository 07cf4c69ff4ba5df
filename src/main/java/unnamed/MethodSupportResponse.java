/*
 * Pairs an int status with the supported method ids, which the constructor passes through q.copyOf
 * before storing them.
 */
package unnamed;

import java.util.List;

public final class MethodSupportResponse {
    public final int status;
    public final com.google.common.collect.q<Integer> supportedMethods;

    public MethodSupportResponse(int status, List<Integer> supportedMethods) {
        this.status = status;
        this.supportedMethods = com.google.common.collect.q.copyOf(supportedMethods);
    }
}
