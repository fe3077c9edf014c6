/*
 * Bundles the inputs for an ExoPlayer download pipeline: an application context, a video cache
 * policy and factories for file caching, the database provider, the cache, HTTP and cache data
 * sources, the download manager and a fake precache files manager. The factory signatures fix the
 * build order: a DatabaseProvider must exist before the Cache, and the Cache before the data
 * source and DownloadManager factories.
 */
package com.chartboost.sdk.impl

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import java.net.CookieHandler
import java.net.CookieManager

/**
 * Defaults are evaluated only when an argument is omitted, so ChartboostDependencyContainer must
 * already be populated then. The default cacheFactory reorders its arguments, passing the database
 * provider before the policy. Invoking the default setCookieHandler replaces the JVM-wide default
 * cookie handler with a new CookieManager.
 */
data class ExoPlayerDownloadManagerDependencies(
    val context: Context = ChartboostDependencyContainer.applicationComponent.context.applicationContext,
    val videoCachePolicy: VideoCachePolicy = ChartboostDependencyContainer.sdkComponent.videoCachePolicy,
    val fileCachingFactory: (Context) -> FileCaching = { FileCaching(it) },
    val cacheFactory: (FileCaching, VideoCachePolicy, DatabaseProvider, CacheEviction.CacheEvictor) ->
    Cache = { fc, vcp, dp, c -> cache(fc, dp, vcp, c) },
    val cacheDataSourceFactoryFactory: (Cache, HttpDataSource.Factory) -> CacheDataSource.Factory =
        ::cacheDataSourceFactory,
    val httpDataSourceFactory: DefaultHttpDataSource.Factory = DefaultHttpDataSource.Factory(),
    val downloadManagerFactory: (Context, DatabaseProvider, Cache, HttpDataSource.Factory, DownloadManager.Listener) ->
    DownloadManager = { c, dp, ca, hf, l -> downloadManager(c, dp, ca, hf, l) },
    val databaseProviderFactory: (Context) -> DatabaseProvider = ::databaseProvider,
    val setCookieHandler: () -> Unit = { CookieHandler.setDefault(CookieManager()) },
    val fakePrecacheFilesManagerFactory: (FileCaching) -> FakePrecacheFilesManager =
        { FakePrecacheFilesManager(it) }
)
