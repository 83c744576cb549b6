/*
 * Creates DefaultInitialSyncProgressService, which takes no dependencies; InstanceHolder keeps one
 * shared factory, yet each get call returns a new service.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

public final class DefaultInitialSyncProgressService_Factory implements Factory {
    @Override
    public Object get(
    ) {
        return new DefaultInitialSyncProgressService();
    }

    public static final class InstanceHolder {
        public static final DefaultInitialSyncProgressService_Factory INSTANCE = new DefaultInitialSyncProgressService_Factory();
    }
}
