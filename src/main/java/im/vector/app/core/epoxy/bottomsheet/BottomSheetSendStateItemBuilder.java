/*
 * Chainable setters for the send-state row: start drawable, id, progress flag and text, each
 * returning the builder.
 */
package im.vector.app.core.epoxy.bottomsheet;

public interface BottomSheetSendStateItemBuilder {
    BottomSheetSendStateItemBuilder drawableStart(int drawableStart);

    BottomSheetSendStateItemBuilder id(CharSequence charSequence);

    BottomSheetSendStateItemBuilder showProgress(boolean showProgress);

    BottomSheetSendStateItemBuilder text(CharSequence charSequence);
}
