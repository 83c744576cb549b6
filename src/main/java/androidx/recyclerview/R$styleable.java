/*
 * Holds one public constant int array of twelve values in ascending order.
 */
package androidx.recyclerview;

public final class R$styleable {
    public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130969115, 2130969398, 2130969517, 2130969525};
}
