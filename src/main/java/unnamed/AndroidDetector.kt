/*
 * It has a global Boolean [ANDROID_DETECTED], which is true if the code
 * is running on the Android runtime.
 */
package unnamed

/**
 * if it is true, the code is running on Android. Otherwise false.
 * */
val ANDROID_DETECTED = runCatching { Class.forName("android.os.Build") }.isSuccess
