/*
 * Defines the chainable setup calls for a read-receipt row in an Epoxy list: the avatar renderer,
 * the MatrixItem of the user, a timestamp text and a click callback, plus the list id, layout,
 * span size and bind, unbind and visibility listeners. Each call returns the builder so calls can
 * be chained.
 */
package im.vector.app.features.home.room.detail.readreceipts;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.gallarel.android.sdk.api.util.MatrixItem;

public interface DisplayReadReceiptItemBuilder {
  DisplayReadReceiptItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  DisplayReadReceiptItemBuilder matrixItem(MatrixItem matrixItem);

  DisplayReadReceiptItemBuilder timestamp(CharSequence timestamp);

  DisplayReadReceiptItemBuilder userClicked(Function0<Unit> userClicked);

  /**
   * The id overloads accept a long, a key, a pair, or several keys or numbers, so a row can be
   * keyed by whatever identifies the receipt.
   */
  DisplayReadReceiptItemBuilder id(long id);

  DisplayReadReceiptItemBuilder id(CharSequence key);

  DisplayReadReceiptItemBuilder id(long id1, long id2);

  DisplayReadReceiptItemBuilder id(CharSequence key1, long id2);

  DisplayReadReceiptItemBuilder id(CharSequence key, CharSequence... otherKeys);

  DisplayReadReceiptItemBuilder id(Number... ids);

  /**
   * Bind, unbind and visibility listeners receive the DisplayReadReceiptItem_ model and its
   * Holder.
   */
  DisplayReadReceiptItemBuilder onBind(
      OnModelBoundListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> listener);

  DisplayReadReceiptItemBuilder onUnbind(
      OnModelUnboundListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> listener);

  DisplayReadReceiptItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> listener);

  DisplayReadReceiptItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> listener);

  /**
   * Overrides the default layout resource for this row.
   */
  DisplayReadReceiptItemBuilder layout(int layoutRes);

  DisplayReadReceiptItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
