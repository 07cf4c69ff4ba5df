/*
 * Extension shortcuts that build a FileWalker over a file; walk defaults to top-down.
 */
package unnamed

import java.io.File

public fun File.walk(direction: FileWalkDirection = FileWalkDirection.TOP_DOWN): FileWalker {
    return FileWalker(this, direction)
}

public fun File.walkBottomUp(): FileWalker {
    return walk(FileWalkDirection.BOTTOM_UP)
}

public fun File.walkTopDown(): FileWalker {
    return walk(FileWalkDirection.TOP_DOWN)
}
