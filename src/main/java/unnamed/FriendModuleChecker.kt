/*
 * Answers whether `what` counts as in a friend module of `from`; AllowAllFriends answers true for
 * every pair.
 */
package unnamed

public interface FriendModuleChecker {
    fun isInFriendModule(what: DeclarationDescriptor, from: DeclarationDescriptor): Boolean

    object AllowAllFriends : FriendModuleChecker {
        override fun isInFriendModule(what: DeclarationDescriptor, from: DeclarationDescriptor): Boolean = true
    }
}
