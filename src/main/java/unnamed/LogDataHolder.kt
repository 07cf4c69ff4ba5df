/*
 * Lets an object carry nullable reacting log data that can be replaced.
 */
package unnamed

interface LogDataHolder {
    var logData: ReactingLogData?
}
