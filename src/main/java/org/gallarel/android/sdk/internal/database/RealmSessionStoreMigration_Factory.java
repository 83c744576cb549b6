/*
 * Creates a new RealmSessionStoreMigration on every get() call; the migration takes no injected
 * dependencies.
 */
package org.gallarel.android.sdk.internal.database;

import dagger.internal.Factory;

public final class RealmSessionStoreMigration_Factory implements Factory {
   @Override
   public Object get() {
      return new RealmSessionStoreMigration();
   }

   /**
    * The JVM initializes this holder lazily and thread-safely on first access, giving one shared
    * factory instance.
    */
   public static final class InstanceHolder {
      public static final RealmSessionStoreMigration_Factory INSTANCE = new RealmSessionStoreMigration_Factory();
   }
}
