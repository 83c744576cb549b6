/*
 * Retrofit calls for the homeserver's push rules: one call reads the whole rule set, and the
 * others enable or disable, change the actions of, delete or add one rule in the global scope,
 * addressed by its kind and id in the path.
 */
package org.gallarel.android.sdk.internal.session.pushers

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The push rules endpoints of the client-server API.
 */
internal interface PushRulesApi {

    /** Answer: {"global": {"override": [...], "content": [...], "room": [...], "sender": [...], "underride": [...]}}. */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "pushrules/")
    suspend fun getAllRules(): JsonDict

    /**
     * The kind path segment takes one of the section names in getAllRules' answer, such as
     * override or underride.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH_R0 + "pushrules/global/{kind}/{ruleId}/enabled")
    suspend fun updateEnableRuleStatus(@Path("kind") kind: String, @Path("ruleId") ruleId: String, @Body enable: JsonDict): JsonDict

    @PUT(NetworkConstants.URI_API_PREFIX_PATH_R0 + "pushrules/global/{kind}/{ruleId}/actions")
    suspend fun updateRuleActions(@Path("kind") kind: String, @Path("ruleId") ruleId: String, @Body actions: JsonDict): JsonDict

    /**
     * The rule is named by the path alone, and no body is sent.
     */
    @DELETE(NetworkConstants.URI_API_PREFIX_PATH_R0 + "pushrules/global/{kind}/{ruleId}")
    suspend fun deleteRule(@Path("kind") kind: String, @Path("ruleId") ruleId: String): JsonDict

    @PUT(NetworkConstants.URI_API_PREFIX_PATH_R0 + "pushrules/global/{kind}/{ruleId}")
    suspend fun addRule(@Path("kind") kind: String, @Path("ruleId") ruleId: String, @Body rule: JsonDict): JsonDict
}
