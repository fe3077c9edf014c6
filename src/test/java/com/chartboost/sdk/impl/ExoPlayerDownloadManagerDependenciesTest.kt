/*
 * Checks end to end that the dependency bundle's factories fit together. A local HTTP server
 * serves 4096 known bytes, the bundle's DownloadManager fetches them into its SimpleCache, and a
 * cache-backed data source must read the same bytes back. Download work runs off the main thread
 * while the test pumps the main looper, where the listener hears of state changes.
 */
package com.chartboost.sdk.impl

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DataSourceUtil
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ExoPlayerDownloadManagerDependenciesTest {
    @Test
    fun downloadsAServedFileIntoTheCache() {
        // Byte i holds i cut to 8 bits (0 to 127, then -128 upward), giving a known pattern to
        // compare byte for byte.
        val video = ByteArray(4096) { it.toByte() }
        // Port 0 lets the OS choose a free port, which is read back later from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/video.mp4") { exchange ->
            exchange.sendResponseHeaders(200, video.size.toLong())
            exchange.responseBody.use { it.write(video) }
        }
        server.start()
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The manager's default network requirement needs a validated connection, so without this
        // capability the downloads would wait.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        ChartboostDependencyContainer.applicationComponent.context = app

        val deps = ExoPlayerDownloadManagerDependencies()
        val databaseProvider = deps.databaseProviderFactory(deps.context)
        val cache = deps.cacheFactory(deps.fileCachingFactory(deps.context), deps.videoCachePolicy, databaseProvider,
            CacheEviction.CacheEvictor())
        var state = -1
        val manager = deps.downloadManagerFactory(deps.context, databaseProvider, cache, deps.httpDataSourceFactory,
            object : DownloadManager.Listener {
                override fun onDownloadChanged(manager: DownloadManager, download: Download, exception: Exception?) {
                    state = download.state
                }
            })
        val uri = Uri.parse("http://127.0.0.1:${server.address.port}/video.mp4")
        manager.addDownload(DownloadRequest.Builder("video", uri).build())
        // A new DownloadManager starts paused, so nothing runs until it is resumed.
        manager.resumeDownloads()
        // Caps the wait at 20 seconds, so a stalled download then fails the assertion below.
        val deadline = System.currentTimeMillis() + 20_000
        while (state != Download.STATE_COMPLETED && state != Download.STATE_FAILED && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        server.stop(0)

        assertEquals(Download.STATE_COMPLETED, state)
        // The server is already stopped, so these bytes can only come from the cache.
        val fromCache = deps.cacheDataSourceFactoryFactory(cache, deps.httpDataSourceFactory).createDataSource()
        fromCache.open(DataSpec(uri))
        assertArrayEquals(video, DataSourceUtil.readToEnd(fromCache))
        manager.release()
        // Released last, after the manager that used it, which frees the lock on the cache folder.
        cache.release()
    }
}
