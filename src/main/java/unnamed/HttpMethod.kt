/*
 * Lists the three HTTP request methods callers can choose from.
 */
package unnamed

enum class HttpMethod { GET, POST, DELETE }
