/*
 * Turns a Long bitmask into PackageInfoFlags, usable directly or as a function value.
 */
package app.packageinfo

import android.content.pm.PackageManager
import androidx.annotation.RequiresApi

/** Wraps raw flag bits as [PackageManager.PackageInfoFlags]. */
internal object PackageFlagsLambdaT : (Long) -> PackageManager.PackageInfoFlags {
    /**
     * RequiresApi is only a lint check, so callers must guard the SDK level.
     */
    @RequiresApi(33)
    fun toPackageInfoFlags(flags: Long): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(flags)

    @RequiresApi(33)
    override fun invoke(flags: Long): PackageManager.PackageInfoFlags = toPackageInfoFlags(flags)
}
