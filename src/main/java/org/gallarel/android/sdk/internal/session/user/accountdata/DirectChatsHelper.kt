package org.gallarel.android.sdk.internal.session.user.accountdata

import io.realm.RealmConfiguration
import javax.inject.Inject

/**
 * Reads the user's direct chats.
 */
internal class DirectChatsHelper @Inject constructor(private val realmConfiguration: RealmConfiguration)
