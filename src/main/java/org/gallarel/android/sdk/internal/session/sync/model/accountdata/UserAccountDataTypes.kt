/*
 * Gathers the account data event type strings as compile-time constants, so callers can pass them
 * to lookups such as AccountDataDataSource.getAccountDataEvent.
 */
package org.gallarel.android.sdk.internal.session.sync.model.accountdata

/**
 * The types of the account data events the SDK reads.
 */
object UserAccountDataTypes {
    const val TYPE_IGNORED_USER_LIST = "m.ignored_user_list"
    const val TYPE_DIRECT_MESSAGES = "m.direct"
    const val TYPE_BREADCRUMBS = "im.vector.setting.breadcrumbs"
    const val TYPE_PUSH_RULES = "m.push_rules"
    const val TYPE_WIDGETS = "m.widgets"
    const val TYPE_PREVIEW_URLS = "org.matrix.preview_urls"
    const val TYPE_ALLOWED_WIDGETS = "im.vector.setting.allowed_widgets"
    const val TYPE_IDENTITY_SERVER = "m.identity_server"
    /**
     * Same string as DefaultTermsService.ACCEPTED_TERMS, the type that service reads and writes.
     */
    const val TYPE_ACCEPTED_TERMS = "m.accepted_terms"
    const val TYPE_INTEGRATION_PROVIDER = "im.vector.setting.integration_provider"
}
