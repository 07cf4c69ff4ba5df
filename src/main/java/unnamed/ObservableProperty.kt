/*
 * Holds a value for delegated properties, letting subclasses veto a write in beforeChange and
 * react in afterChange with the old and new values.
 */
package unnamed

/**
 * 변경 관찰 property
 */
open class ObservableProperty<V>(initialValue: V): ReadWriteDelegate<Any?, V> {

    private var value = initialValue

    override fun getValue(thisRef: Any?, property: Property2<*>): V = value

    override fun setValue(thisRef: Any?, property: Property2<*>, value: V) {
        val oldValue = this.value
        // A false result leaves the stored value unchanged and skips afterChange.
        if (!beforeChange(property, oldValue, value)) return
        this.value = value
        afterChange(property, oldValue, value)
    }

    protected open fun beforeChange(property: Property2<*>, oldValue: V, newValue: V): Boolean = true
    protected open fun afterChange(property: Property2<*>, oldValue: V, newValue: V) {
    }
}
