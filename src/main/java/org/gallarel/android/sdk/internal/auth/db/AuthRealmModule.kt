package org.gallarel.android.sdk.internal.auth.db

import io.realm.annotations.RealmModule

/**
 * Realm module for the authentication classes: the sessions' parameters and the pending session.
 */
@RealmModule(library = true, classes = [SessionParamsEntity::class, PendingSessionEntity::class])
class AuthRealmModule
