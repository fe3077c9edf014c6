/*
 * Turns a VideoCachePolicy into ExoPlayer's least-recently-used evictor. Each within call builds a
 * new evictor, capped at the policy's maxBytes.
 */
package com.chartboost.sdk.impl

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor

class CacheEviction {
    /** Keeps a cache within its video cache policy, least recently used first. */
    class CacheEvictor {
        fun within(videoCachePolicy: VideoCachePolicy): com.google.android.exoplayer2.upstream.cache.CacheEvictor =
            LeastRecentlyUsedCacheEvictor(videoCachePolicy.maxBytes)
    }
}
