/*
 * Describes something that can be played: a file path and a text position.
 */
package unnamed

interface PlaybackSource {
    val filePath: String
    val position: TextPosition
}
