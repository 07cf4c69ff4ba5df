/*
 * Lets a container hand request parameters to a fragment through one settable property. The
 * property is nullable, so the fragment must cope with receiving none.
 */
package unnamed

/**
 * A fragment that takes extra request parameters from its container (FragmentContainerHolder
 * copies the String-keyed entries of the holder's extra map into [extraParameters]).
 */
interface ExtraParamsFragment {
    var extraParameters: RequestParams?
}
