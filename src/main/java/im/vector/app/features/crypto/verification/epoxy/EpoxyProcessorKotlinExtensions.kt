/*
 * Gives each verification bottom-sheet item a block-style builder call on an Epoxy ModelCollector,
 * so a controller's buildModels can declare items inside a short block. Each function creates a
 * new model, runs the caller's block on it to set the id and properties, then adds it to the
 * collector. The order of calls is the order in which items appear.
 */
package im.vector.app.features.crypto.verification.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Being inline, the block is expanded at the call site, so no lambda object is made per model. The
 * block runs before add, so the id must be set inside it, because Epoxy rejects a model that is
 * added without an id.
 */
inline fun ModelCollector.bottomSheetSelfWaitItem(modelInitializer: BottomSheetSelfWaitItemBuilder.() -> Unit) {
    add(BottomSheetSelfWaitItem_().apply(modelInitializer))
}

inline fun ModelCollector.bottomSheetVerificationActionItem(modelInitializer: BottomSheetVerificationActionItemBuilder.() -> Unit) {
    add(BottomSheetVerificationActionItem_().apply(modelInitializer))
}

inline fun ModelCollector.bottomSheetVerificationBigImageItem(modelInitializer: BottomSheetVerificationBigImageItemBuilder.() -> Unit) {
    add(BottomSheetVerificationBigImageItem_().apply(modelInitializer))
}

inline fun ModelCollector.bottomSheetVerificationDecimalCodeItem(modelInitializer: BottomSheetVerificationDecimalCodeItemBuilder.() -> Unit) {
    add(BottomSheetVerificationDecimalCodeItem_().apply(modelInitializer))
}

inline fun ModelCollector.bottomSheetVerificationEmojisItem(modelInitializer: BottomSheetVerificationEmojisItemBuilder.() -> Unit) {
    add(BottomSheetVerificationEmojisItem_().apply(modelInitializer))
}

inline fun ModelCollector.bottomSheetVerificationNoticeItem(modelInitializer: BottomSheetVerificationNoticeItemBuilder.() -> Unit) {
    add(BottomSheetVerificationNoticeItem_().apply(modelInitializer))
}

inline fun ModelCollector.bottomSheetVerificationQrCodeItem(modelInitializer: BottomSheetVerificationQrCodeItemBuilder.() -> Unit) {
    add(BottomSheetVerificationQrCodeItem_().apply(modelInitializer))
}

inline fun ModelCollector.bottomSheetVerificationWaitingItem(modelInitializer: BottomSheetVerificationWaitingItemBuilder.() -> Unit) {
    add(BottomSheetVerificationWaitingItem_().apply(modelInitializer))
}
