/*
 * Read by the Kotlin compiler only (tools/kotlin-only is a Kotlin source folder; javac never builds it):
 * the enum androidx.annotation.RestrictTo.Scope of androidx.annotation 1.8.1 under its binary name.
 * MvRx 1.5.1's class files name that enum RestrictTo$Scope without saying it is nested, so Kotlin 2.1
 * looks for a top-level class of that name and crashes on every Kotlin class that extends
 * BaseMvRxViewModel ("Strange deserialized enum value"). RestrictTo is kept in class files only, so
 * nothing reads this enum at run time.
 */
package androidx.annotation;

public enum RestrictTo$Scope {
    /**
     * Kotlin matches each enum argument in MvRx's class files to one of these constants by its
     * name, so every scope named there must be spelled exactly as here.
     */
    LIBRARY, LIBRARY_GROUP, LIBRARY_GROUP_PREFIX, GROUP_ID, TESTS, SUBCLASSES
}
