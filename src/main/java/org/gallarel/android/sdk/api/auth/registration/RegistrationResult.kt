/*
 * Models what a registration step returns. A step ends in Success with the new session, or in
 * FlowResponse, whose FlowResult lists the stages still missing and those done. Each Stage kind
 * carries the data its step needs, such as the terms' policies or the captcha's public key, and
 * Other keeps the raw type and params of any other kind. RegisterThreePid's value is always the
 * address or number itself.
 */
package org.gallarel.android.sdk.api.auth.registration

import org.gallarel.android.sdk.api.session.Session

/**
 * Where a registration step left the account: created (with its session), or with stages to complete.
 */
sealed class RegistrationResult {
    data class Success(val session: Session) : RegistrationResult()
    data class FlowResponse(val flowResult: FlowResult) : RegistrationResult()
}

/**
 * The stages of the flow the registration follows, still missing and completed.
 */
data class FlowResult(
        val missingStages: List<Stage>,
        val completedStages: List<Stage>
)

/**
 * One stage of a registration flow; mandatory when every flow has it.
 */
sealed class Stage(open val mandatory: Boolean) {
    data class Dummy(override val mandatory: Boolean) : Stage(mandatory)
    data class Terms(override val mandatory: Boolean, val policies: Map<String, Any>) : Stage(mandatory)
    data class ReCaptcha(override val mandatory: Boolean, val publicKey: String) : Stage(mandatory)
    data class Email(override val mandatory: Boolean) : Stage(mandatory)
    data class Msisdn(override val mandatory: Boolean) : Stage(mandatory)
    data class Other(override val mandatory: Boolean, val type: String, val params: Map<String, Any>?) : Stage(mandatory)
}

/**
 * A third party identifier the registration validates: an email address, or a phone number in its country.
 */
sealed class RegisterThreePid(val value: String) {
    class Email(val email: String) : RegisterThreePid(email)
    /**
     * countryCode is kept apart from value, which holds only the number.
     */
    class Msisdn(val msisdn: String, val countryCode: String) : RegisterThreePid(msisdn)
}
