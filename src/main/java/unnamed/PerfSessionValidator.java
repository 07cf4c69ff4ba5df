/*
 * Accepts a perf session only when it has a session id and carries at least one reading: CPU,
 * Android memory, or gauge metadata with a max Java heap size.
 */
package unnamed;

public final class PerfSessionValidator extends PerfValidator {

  public final PerfSession perfSession;

  public PerfSessionValidator(PerfSession perfSession) {
    this.perfSession = perfSession;
  }

  @Override
  public boolean isValidPerfMetric() {
    return perfSession.hasSessionId()
        && (perfSession.getCpuMetricReadingsCount() > 0
        || perfSession.getAndroidMemoryReadingsCount() > 0
        || (perfSession.hasGaugeMetadata()
        && perfSession.getGaugeMetadata().hasMaxAppJavaHeapMemoryKb()));
  }
}
