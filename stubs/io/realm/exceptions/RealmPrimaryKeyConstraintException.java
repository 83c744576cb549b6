// Stand-in for io.realm.exceptions.RealmPrimaryKeyConstraintException (Realm Java): a second row
// with a primary key value already taken.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
