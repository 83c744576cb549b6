/*
 * Declares the chained setters that configure a GroupSummaryItem model for an Epoxy list. Every
 * method returns the builder, so calls can be strung together. They cover the model id, layout,
 * bind and visibility listeners, span size, and the row's data: the matrix item, avatar renderer,
 * selected flag and a click callback. The listener types receive the GroupSummaryItem_ model
 * together with its GroupSummaryItem.Holder.
 */
package im.vector.app.features.grouplist;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * A builder interface for creating {@link GroupSummaryItem} models.
 */
public interface GroupSummaryItemBuilder {

  /**
   * The id overloads all set one model id from the given values. Epoxy uses this id to match
   * models across list updates, so it should stay stable and unique for each row.
   */
  GroupSummaryItemBuilder id(long id);

  GroupSummaryItemBuilder id(CharSequence id);

  GroupSummaryItemBuilder id(long id1, long id2);

  GroupSummaryItemBuilder id(CharSequence id1, long id2);

  GroupSummaryItemBuilder id(CharSequence id1, CharSequence... id2);

  GroupSummaryItemBuilder id(Number... ids);

  /**
   * @param layoutRes Layout resource id
   */
  GroupSummaryItemBuilder layout(int layoutRes);

  GroupSummaryItemBuilder onBind(
      OnModelBoundListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelBoundListener);

  GroupSummaryItemBuilder onUnbind(
      OnModelUnboundListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelUnboundListener);

  GroupSummaryItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelVisibilityStateChangedListener);

  GroupSummaryItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelVisibilityChangedListener);

  /**
   * Set a custom span size callback.
   */
  GroupSummaryItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  GroupSummaryItemBuilder matrixItem(MatrixItem matrixItem);

  GroupSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  GroupSummaryItemBuilder selected(boolean selected);

  /**
   * Function0<Unit> is Kotlin's no-argument function type, so Java callers supply a callback that
   * returns Unit.
   */
  GroupSummaryItemBuilder listener(Function0<Unit> listener);
}
