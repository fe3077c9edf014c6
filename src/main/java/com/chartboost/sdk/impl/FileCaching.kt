package com.chartboost.sdk.impl

import android.content.Context
import java.io.File

/** The folder on disk where the video cache lives. */
class FileCaching(context: Context) {
    /**
     * This is only a path under context.cacheDir, and constructing a File creates no folder.
     */
    val videoCacheDir = File(context.cacheDir, "videos")
}
