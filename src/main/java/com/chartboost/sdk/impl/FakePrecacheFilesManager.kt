/*
 * Only carries a FileCaching instance and has no behavior of its own.
 */
package com.chartboost.sdk.impl

class FakePrecacheFilesManager(val fileCaching: FileCaching)
