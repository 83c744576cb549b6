/*
 * States the manager and workers move a request through in the store.
 */
package org.gallarel.android.sdk.internal.crypto

/**
 * Where an outgoing key or secret request stands.
 */
enum class OutgoingGossipingRequestState {
    UNSENT,
    SENDING,
    SENT,
    CANCELLING,
    CANCELLED,
    FAILED_TO_SEND,
    FAILED_TO_CANCEL
}
