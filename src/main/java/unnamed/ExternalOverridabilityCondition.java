/*
 * Contract for an external check that decides whether one member descriptor can override another,
 * optionally given the subclass. getContract tells which kinds of result the check reports:
 * conflicts only, successes only, or both.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExternalOverridabilityCondition {
    @NotNull
    public OverridabilityResult isOverridable(@NotNull MemberDescriptor superDescriptor, @NotNull MemberDescriptor subDescriptor, @Nullable ClassDescriptor subClassDescriptor);

    @NotNull
    public ContractKind getContract();

    public static enum ContractKind {
        CONFLICTS_ONLY,
        SUCCESS_ONLY,
        BOTH;
    }

    public static enum OverridabilityResult {
        OVERRIDABLE,
        CONFLICT,
        INCOMPATIBLE,
        UNKNOWN;
    }
}
