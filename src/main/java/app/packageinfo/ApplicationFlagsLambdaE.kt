/*
 * Turns a Long bitmask into ApplicationInfoFlags, usable directly or as a function value.
 */
package app.packageinfo

import android.content.pm.PackageManager
import androidx.annotation.RequiresApi

/** Wraps raw flag bits as [PackageManager.ApplicationInfoFlags]. */
internal object ApplicationFlagsLambdaE : (Long) -> PackageManager.ApplicationInfoFlags {
    /**
     * RequiresApi is only a lint check, so callers must guard the SDK level themselves.
     */
    @RequiresApi(33)
    fun toApplicationInfoFlags(flags: Long): PackageManager.ApplicationInfoFlags = PackageManager.ApplicationInfoFlags.of(flags)

    @RequiresApi(33)
    override fun invoke(flags: Long): PackageManager.ApplicationInfoFlags = toApplicationInfoFlags(flags)
}
