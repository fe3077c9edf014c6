/*
 * One process-wide holder whose components are built on first use, so every caller shares one
 * VideoCachePolicy.
 */
package com.chartboost.sdk.impl

import android.content.Context

/** Holds the SDK's shared collaborators; the app sets applicationComponent.context once when it starts. */
object ChartboostDependencyContainer {
    val applicationComponent = ApplicationComponent()
    val sdkComponent = SdkComponent()

    class ApplicationComponent {
        // Reading this before it is assigned throws UninitializedPropertyAccessException.
        lateinit var context: Context
    }

    class SdkComponent {
        val videoCachePolicy = VideoCachePolicy()
    }
}
