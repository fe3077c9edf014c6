/*
 * Builds ExoPlayer's video cache pieces: a SimpleCache in the FileCaching folder, bounded by the
 * policy's evictor; a DownloadManager that fills it over HTTP; and a reader that serves cached
 * bytes before the network. One database provider backs both the cache and the manager.
 */
package com.chartboost.sdk.impl

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.util.concurrent.Executor

/**
 * SimpleCache locks its folder, so release one before building another on the same videoCacheDir.
 */
fun cache(
    fileCaching: FileCaching,
    databaseProvider: DatabaseProvider,
    videoCachePolicy: VideoCachePolicy,
    evictor: CacheEviction.CacheEvictor
): Cache = SimpleCache(fileCaching.videoCacheDir, evictor.within(videoCachePolicy), databaseProvider)

fun cacheDataSourceFactory(cache: Cache, httpFactory: HttpDataSource.Factory): CacheDataSource.Factory =
    CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(httpFactory)

fun downloadManager(
    context: Context,
    databaseProvider: DatabaseProvider,
    cache: Cache,
    httpFactory: HttpDataSource.Factory,
    listener: DownloadManager.Listener
): DownloadManager =
    DownloadManager(context, databaseProvider, cache, httpFactory, Executor(Runnable::run)).apply { addListener(listener) }

fun databaseProvider(context: Context): DatabaseProvider = StandaloneDatabaseProvider(context)
