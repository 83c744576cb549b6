package org.gallarel.android.sdk.api

/**
 * The SDK's settings, handed to Matrix when it is first created and shared by its sessions.
 */
class MatrixConfiguration
