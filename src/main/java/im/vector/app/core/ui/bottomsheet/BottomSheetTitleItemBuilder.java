package im.vector.app.core.ui.bottomsheet;

/**
 * Builder of the bottom sheet title item.
 */
public interface BottomSheetTitleItemBuilder {

}
