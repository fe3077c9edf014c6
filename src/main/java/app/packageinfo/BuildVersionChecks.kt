/*
 * Each check compares the device's SDK_INT with a platform version code and is true at that level
 * or newer. For example, on API 31 isAndroidSOrLater is true and isAndroidTiramisuOrLater is
 * false.
 */
package app.packageinfo

import android.os.Build

// Android API level checks.

fun isAndroidSOrLater(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}

fun isAndroidROrLater(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}

fun isAndroidQOrLater(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}

fun isAndroidPOrLater(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
}

/**
 * These four return true unconditionally, without reading SDK_INT.
 */
fun isMinimumSdkSupported(): Boolean = true
fun isBaselineFeatureSupported(): Boolean = true
fun isLegacyApiSupported(): Boolean = true
fun isPlatformApiSupported(): Boolean = true
fun isAndroidOreoMr1OrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1

/**
 * TIRAMISU is API 33, the level the flag wrappers in this package require.
 */
fun isAndroidTiramisuOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
