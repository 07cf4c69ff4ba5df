/*
 * Feeds hd5 the strings, the local names of types as a set, and types' expanded record list.
 */
package unnamed

class NameResolverImpl(val types: nd5.e, strings: Array<String>) :
    hd5(
        strings, types.getLocalNameList().let { if (it.isEmpty()) emptySet() else it.toSet() },
        types.getRecordList().toExpandedRecordsList()
    )
