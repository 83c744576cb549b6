package org.gallarel.android.sdk.api.session.room.model.thirdparty

/**
 * A third party protocol the server bridges to, with its instances (networks).
 */
data class ThirdPartyProtocol(val instances: List<ThirdPartyProtocolInstance> = emptyList())

/**
 * One network of a third party protocol.
 */
data class ThirdPartyProtocolInstance(val desc: String?, val networkId: String?, val instanceId: String?)
