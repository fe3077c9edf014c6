/*
 * Looks up an installed app's label through the loader's PackageManager, using typed
 * ApplicationInfoFlags, and submits it as a string to the result handler. The class is itself a
 * two-argument function, so it can be passed as a callback.
 */
package app.packageinfo

import android.content.pm.PackageManager
import bridge.Channel

internal class AppLabelFlagsReporter(private val callback: Channel.ResultHandler, private val loader: PackageInfoLoader) : (String, PackageManager.ApplicationInfoFlags) -> Unit {
    fun reportAppLabelWithFlags(packageName: String, flags: PackageManager.ApplicationInfoFlags) {
        // getApplicationInfo throws NameNotFoundException for an unknown package; it propagates
        // and nothing is submitted.
        callback.submit(this.loader.packageManager
            .getApplicationLabel(
                this.loader.packageManager.getApplicationInfo(packageName, flags)
            ).toString())

    }

    override fun invoke(packageName: String, flags: PackageManager.ApplicationInfoFlags) =
        reportAppLabelWithFlags(packageName, flags)
}
