package org.gallarel.android.sdk.internal.crypto

/**
 * Where an outgoing key or secret request stands.
 */
enum class OutgoingGossipingRequestState
