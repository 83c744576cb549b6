package org.gallarel.android.sdk.internal.session.identity.db

import javax.inject.Inject

/** The migration of the identity realm; the schema is still at its first version. */
internal class RealmIdentityStoreMigration @Inject constructor()
