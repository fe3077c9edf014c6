/*
 * Exposes the given context's PackageManager, read once at construction, to callers and tests.
 */
package app.packageinfo

import android.content.Context

internal class PackageInfoLoader(context: Context) {
    val packageManager = context.packageManager
}
