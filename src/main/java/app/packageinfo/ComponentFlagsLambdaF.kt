/*
 * Turns a Long bitmask into ComponentInfoFlags, usable directly or as a function value.
 */
package app.packageinfo

import android.content.pm.PackageManager
import androidx.annotation.RequiresApi

/** Wraps raw flag bits as [PackageManager.ComponentInfoFlags]. */
internal object ComponentFlagsLambdaF : (Long) -> PackageManager.ComponentInfoFlags {
    /**
     * RequiresApi is only a lint check, so callers must guard the SDK level themselves.
     */
    @RequiresApi(33)
    fun toComponentInfoFlags(flags: Long): PackageManager.ComponentInfoFlags = PackageManager.ComponentInfoFlags.of(flags)

    @RequiresApi(33)
    override fun invoke(flags: Long): PackageManager.ComponentInfoFlags = toComponentInfoFlags(flags)
}
