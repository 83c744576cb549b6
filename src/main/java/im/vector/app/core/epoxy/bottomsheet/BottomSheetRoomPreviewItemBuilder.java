/*
 * Sets the room preview row's id from a CharSequence key and returns the builder.
 */
package im.vector.app.core.epoxy.bottomsheet;

/**
 * Builder of the room preview row of a room's bottom sheet.
 */
public interface BottomSheetRoomPreviewItemBuilder {
    BottomSheetRoomPreviewItemBuilder id(CharSequence key);
}
