/*
 * Stores precomputed ModuleInfo dependency collections to implement ModuleDependencies;
 * allExpectedByDependencies is held privately.
 */
package unnamed

private class ModuleDependenciesImpl(
    override val allDependencies: List<ModuleInfo>,
    override val modulesWhoseInternalsAreVisible: Set<ModuleInfo>,
    override val directExpectedByDependencies: List<ModuleInfo>,
    private val allExpectedByDependencies: Set<ModuleInfo>
) : ModuleDependencies
