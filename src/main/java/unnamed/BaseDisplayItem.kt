/*
 * Abstract base type that adds nothing to NamedItem; subclasses supply everything.
 */
package unnamed

abstract class BaseDisplayItem :NamedItem {

}
