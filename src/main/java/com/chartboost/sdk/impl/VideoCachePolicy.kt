package com.chartboost.sdk.impl

/** The video cache's limit, in bytes, that its evictor keeps to. */
class VideoCachePolicy(val maxBytes: Long = 100L * 1024 * 1024)
