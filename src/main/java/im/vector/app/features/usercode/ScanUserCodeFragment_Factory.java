/*
 * Supplies ScanUserCodeFragment objects to Dagger: get() builds a new fragment through
 * newInstance() on every call, while create() returns one shared factory.
 */
package im.vector.app.features.usercode;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating {@link ScanUserCodeFragment} instances.
 */
public final class ScanUserCodeFragment_Factory implements Factory<ScanUserCodeFragment> {
    @Override
    public ScanUserCodeFragment get() {
        return newInstance();
    }

    public static ScanUserCodeFragment_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ScanUserCodeFragment newInstance() {
        return new ScanUserCodeFragment();
    }

    /**
     * The shared factory is built when INSTANCE is first read, which happens on the first create()
     * call, under the JVM's class-initialization rules.
     */
    public static final class InstanceHolder {
        private static final ScanUserCodeFragment_Factory INSTANCE = new ScanUserCodeFragment_Factory();

        private InstanceHolder() {}
    }
}
