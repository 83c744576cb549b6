/*
 * Lets the send worker treat key and secret requests alike by id.
 */
package org.gallarel.android.sdk.internal.crypto

/**
 * A request this device sends to others to share a key or a secret.
 */
interface OutgoingGossipingRequest {
    var requestId: String
}
