/*
 * ArrayList of ListElement with an initial capacity, also implementing SizedList.
 */
package unnamed

class TypedItemList(i: Int) : ArrayList<ListElement>(i), SizedList
