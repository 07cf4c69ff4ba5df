package unnamed

val InvalidModuleNotifierKey = CapabilityKey<ModuleInvalidationListener>("InvalidModuleNotifier")
/**
 * 모듈의 무효화 알림 Capability 에 통지하고, 없으면 예외를 던진다.
 */
fun CapabilityHolder.moduleInvalidated() {
    // Throws InvalidModuleException when no notifier capability is registered.
    getCapability(InvalidModuleNotifierKey)?.notifyModuleInvalidated(this)
        ?: throw InvalidModuleException("Accessing invalid module descriptor $this")
}
