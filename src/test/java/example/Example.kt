/*
 * Runs each piece once under Robolectric and prints the results. It covers the labels of two fake
 * packages through both reporter forms, the comparison helpers, a PKCE verifier and its hash, and
 * the SDK-level checks. It also builds an ExoPlayer cache and download manager from the dependency
 * bundle but never starts a download.
 */
package example

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.compare.ComparisonHelper
import app.packageinfo.AppLabelFlagsReporter
import app.packageinfo.AppLabelReporter
import app.packageinfo.ApplicationFlagsLambdaE
import app.packageinfo.PackageInfoLoader
import app.packageinfo.isAndroidOreoMr1OrLater
import app.packageinfo.isAndroidPOrLater
import app.packageinfo.isAndroidQOrLater
import app.packageinfo.isAndroidROrLater
import app.packageinfo.isAndroidSOrLater
import app.packageinfo.isAndroidTiramisuOrLater
import app.pkce.PkceHelper
import bridge.Channel
import com.chartboost.sdk.impl.CacheEviction
import com.chartboost.sdk.impl.ChartboostDependencyContainer
import com.chartboost.sdk.impl.ExoPlayerDownloadManagerDependencies
import com.google.android.exoplayer2.offline.DownloadManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The host's part, under Robolectric: run with `mvn -B test -Dtest=Example`. */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val loader = PackageInfoLoader(app)
        for ((name, label) in listOf("com.example.maps" to "Maps", "com.example.notes" to "Notes")) {
            shadowOf(loader.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                // Setting nonLocalizedLabel lets loadLabel return Maps and Notes without string
                // resources.
                applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label }
            })
        }
        val printer = Channel.ResultHandler { println("label: $it") }
        // Reporters are called like functions, and per the tests these print label: Maps and
        // label: Notes.
        AppLabelReporter(printer, loader)("com.example.maps", 0)
        AppLabelFlagsReporter(printer, loader)("com.example.notes", ApplicationFlagsLambdaE(0))

        // Prints [null, 1, 3], since compareNullsafe puts null first.
        println("compareNullsafe: " + listOf(3, null, 1).sortedWith { a, b -> ComparisonHelper.compareNullsafe(a, b) })
        // Prints [apple, fig, pear].
        println("naturalOrder: " + listOf("pear", "apple", "fig").sortedWith(ComparisonHelper.naturalOrder()))
        val verifier = PkceHelper.generateCodeVerifier()
        println("PKCE verifier: $verifier, hash: ${PkceHelper.hashCodeVerifier(verifier)}")
        // The output follows the SDK level that Robolectric runs at.
        println("S: ${isAndroidSOrLater()}, R: ${isAndroidROrLater()}, Q: ${isAndroidQOrLater()}, P: ${isAndroidPOrLater()}, " +
            "O_MR1: ${isAndroidOreoMr1OrLater()}, Tiramisu: ${isAndroidTiramisuOrLater()}")

        // Assigned before the bundle is created, in the same order as the download test, because
        // the container's lateinit context throws if read while unset.
        ChartboostDependencyContainer.applicationComponent.context = app
        val deps = ExoPlayerDownloadManagerDependencies()
        val fileCaching = deps.fileCachingFactory(deps.context)
        val databaseProvider = deps.databaseProviderFactory(deps.context)
        // The argument order here is file caching, policy, database provider, evictor, unlike the
        // top-level cache builder.
        val cache = deps.cacheFactory(fileCaching, deps.videoCachePolicy, databaseProvider, CacheEviction.CacheEvictor())
        val manager = deps.downloadManagerFactory(deps.context, databaseProvider, cache, deps.httpDataSourceFactory,
            object : DownloadManager.Listener {})
        println("video cache: ${fileCaching.videoCacheDir}, limit ${deps.videoCachePolicy.maxBytes} bytes")
        // Nothing was added or resumed, so this prints paused true with zero downloads.
        println("download manager: paused ${manager.downloadsPaused}, downloads ${manager.currentDownloads.size}")
        manager.release()
        cache.release()
    }
}
