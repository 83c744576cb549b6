/*
 * Holds two public constant int arrays, of two and seven values, each in ascending order.
 */
package androidx.coordinatorlayout;

public final class R$styleable {
    public static final int[] CoordinatorLayout = {2130969105, 2130969538};
    public static final int[] CoordinatorLayout_Layout = {16842931, 2130969117, 2130969118, 2130969119, 2130969164, 2130969176, 2130969177};
}
