/*
 * Robolectric tests for app.packageinfo. Each test installs one fake package in the loader's
 * shadowed PackageManager, calls a reporter with a package name and flags, and collects whatever
 * it submits. The tests cover both flag forms, unknown packages, the flag wrappers and the
 * SDK-level checks.
 */
package app.packageinfo

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import org.robolectric.RuntimeEnvironment
import bridge.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PackageInfoTest {
    /**
     * This list is new for every test, as JUnit creates a fresh instance per method.
     */
    private val results = mutableListOf<Any?>()
    private val handler = Channel.ResultHandler { results += it }
    private lateinit var loader: PackageInfoLoader

    @Before
    fun installMaps() {
        loader = PackageInfoLoader(RuntimeEnvironment.getApplication())
        shadowOf(loader.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.maps"
            // loadLabel returns nonLocalizedLabel directly, so Maps needs no string resource.
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.maps"; nonLocalizedLabel = "Maps" }
        })
    }

    @Test
    fun reportsLabelWithIntFlags() {
        AppLabelReporter(handler, loader)("com.example.maps", 0)
        assertEquals(listOf("Maps"), results)
    }

    @Test
    fun reportsLabelWithApplicationInfoFlags() {
        AppLabelFlagsReporter(handler, loader)("com.example.maps", ApplicationFlagsLambdaE(0))
        assertEquals(listOf("Maps"), results)
    }

    @Test
    fun unknownPackageThrowsAndSubmitsNothing() {
        // The lookup failure must escape, and the empty results check below proves nothing was
        // submitted first.
        assertThrows(PackageManager.NameNotFoundException::class.java) { AppLabelReporter(handler, loader)("no.such", 0) }
        assertThrows(PackageManager.NameNotFoundException::class.java) {
            AppLabelFlagsReporter(handler, loader)("no.such", ApplicationFlagsLambdaH(0))
        }
        assertEquals(emptyList<Any?>(), results)
    }

    @Test
    fun flagsLambdasWrapTheirBits() {
        // Every wrapper is called like a function and must keep the given bits unchanged in value.
        for (wrap in listOf(PackageFlagsLambdaK, PackageFlagsLambdaN, PackageFlagsLambdaQ, PackageFlagsLambdaT, PackageFlagsLambdaW))
            assertEquals(5L, wrap(5L).value)
        for (wrap in listOf(ComponentFlagsLambdaB, ComponentFlagsLambdaC, ComponentFlagsLambdaF, ComponentFlagsLambdaI, ComponentFlagsLambdaL, ComponentFlagsLambdaZ))
            assertEquals(6L, wrap(6L).value)
        for (wrap in listOf(ApplicationFlagsLambdaE, ApplicationFlagsLambdaH))
            assertEquals(7L, wrap(7L).value)
    }

    @Test
    fun versionChecksFollowTheSdkLevel() {
        // Each key is the lowest SDK level its check accepts. At level 29, the 27, 28 and 29
        // checks must be true and the 30, 31 and 33 checks false.
        val checks = mapOf<Int, () -> Boolean>(27 to ::isAndroidOreoMr1OrLater, 28 to ::isAndroidPOrLater,
            29 to ::isAndroidQOrLater, 30 to ::isAndroidROrLater, 31 to ::isAndroidSOrLater, 33 to ::isAndroidTiramisuOrLater)
        val sdk = Build.VERSION.SDK_INT
        try {
            for (level in 26..33) {
                // Overwrites the static field by reflection so each pass runs as if on that level.
                ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", level)
                checks.forEach { (min, check) -> assertEquals("$min at $level", level >= min, check()) }
                // These four must hold at every level from 26 through 33.
                assertTrue(isMinimumSdkSupported() && isBaselineFeatureSupported() && isLegacyApiSupported() && isPlatformApiSupported())
            }
        } finally {
            // Restores the real level so that later tests in the same run are unaffected.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
