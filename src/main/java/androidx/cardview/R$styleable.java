/*
 * Holds one public constant int array of thirteen values in ascending order.
 */
package androidx.cardview;

public final class R$styleable {
    public static final int[] CardView = {16843071, 16843072, 2130968733, 2130968734, 2130968735, 2130968737, 2130968738, 2130968739, 2130968835, 2130968836, 2130968838, 2130968839, 2130968841};
}
