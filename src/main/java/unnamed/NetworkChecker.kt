/*
 * Reports whether the device has a usable network, picking the check by SDK level: on M and later
 * it reads the active network's capabilities, and below M it reads each network type's connection
 * state.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object NetworkChecker {

    @SuppressLint("NewApi")
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.run {
                // No active network or no capabilities gives null here, which falls through to
                // false.
                getNetworkCapabilities(activeNetwork)?.run {
                    if (hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        return true
                    }
                }
            }
            return false
        } else {
            connectivityManager.run {
                val data = getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                val wifi = getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                val wimax = getNetworkInfo(ConnectivityManager.TYPE_WIMAX)
                // Any one of mobile, Wi-Fi or WiMAX being connected is enough; a type that returns
                // null counts as not connected.
                return data?.isConnected == true ||
                    wifi?.isConnected == true ||
                    wimax?.isConnected == true
            }
        }
    }
}
