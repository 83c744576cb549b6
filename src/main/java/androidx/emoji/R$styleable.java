/*
 * Holds one public constant int array of two values in ascending order.
 */
package androidx.emoji;

public final class R$styleable {
    public static final int[] EmojiEditText = {2130968936, 2130969246};
}
