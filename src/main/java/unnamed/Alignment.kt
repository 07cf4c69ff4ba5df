/*
 * Three alignment positions, start, center and end, with no other members.
 */
package unnamed

enum class Alignment { START, CENTER, END }
