/*
 * Exposes a module's full dependency list, its internal-visible modules and its direct expected-by
 * dependencies.
 */
package unnamed

interface ModuleDependencies {
    val allDependencies: List<ModuleInfo>

    val modulesWhoseInternalsAreVisible: Set<ModuleInfo>

    val directExpectedByDependencies: List<ModuleInfo>
}
