/*
 * Movable window over a backing list that is never copied. It starts empty, with size 0, until
 * move sets its range.
 */
package unnamed

import java.util.RandomAccess

class SubList<E>(private val list: List<E>) : AbstractList<E>(), RandomAccess {
        override var size: Int = 0
            private set

        private var offset: Int = 0

        /**
         * The index is checked against the window size, then shifted by offset.
         */
        override fun get(index: Int): E {
            checkElementIndex(index, size)
            return list[offset + index]
        }

        /**
         * Example: move(2, 5) gives offset 2 and size 3, so get(0) reads list[2]. The range is
         * checked against the backing list size.
         */
        fun move(fromIndex: Int, toIndex: Int) {
            checkRangeIndexes(fromIndex, toIndex, list.size)
            this.offset = fromIndex
            this.size = toIndex - fromIndex
        }
    }
