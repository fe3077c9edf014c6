/*
 * Same label lookup as the flags variant, but it takes int flags, the form accepted before API 33.
 */
package app.packageinfo

import bridge.Channel

internal class AppLabelReporter(private val callback: Channel.ResultHandler, private val loader: PackageInfoLoader) : (String, Int) -> Unit {
    fun reportAppLabel(packageName: String, flags: Int) {
        // If the package is not installed, NameNotFoundException escapes before submit runs.
        callback.submit(this.loader.packageManager
            .getApplicationLabel(
                this.loader.packageManager.getApplicationInfo(packageName, flags)
            ).toString())
    }

    override fun invoke(packageName: String, flags: Int) = reportAppLabel(packageName, flags)
}
