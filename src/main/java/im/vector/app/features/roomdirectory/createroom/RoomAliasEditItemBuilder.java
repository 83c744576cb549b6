/*
 * Declares the chainable setters for configuring one room alias edit row in an Epoxy list. Each
 * setter returns the builder. Some setters cover Epoxy's generic model options, such as ids,
 * layout, span size and the bind and visibility listeners. The rest set the row's own data, such
 * as the typed text, the home server, an error message, a separator flag, the enabled flag and a
 * callback for edits.
 */
package im.vector.app.features.roomdirectory.createroom;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * DataBuilderModel for building {@link RoomAliasEditItem_} instances.
 */
public interface RoomAliasEditItemBuilder {
  RoomAliasEditItemBuilder id(long id);

  RoomAliasEditItemBuilder id(long id1, long id2);

  RoomAliasEditItemBuilder id(CharSequence id);

  RoomAliasEditItemBuilder id(CharSequence id1, long id2);

  /**
   * The id overloads differ only in the key types they accept. Pick one form per row and keep it
   * stable, so that Epoxy can match the row between builds.
   */
  RoomAliasEditItemBuilder id(CharSequence id1, CharSequence... ids);

  RoomAliasEditItemBuilder id(Number... ids);

  /**
   * This takes a layout resource id and replaces the row's default layout.
   */
  RoomAliasEditItemBuilder layout(int layoutRes);

  RoomAliasEditItemBuilder onBind(
      OnModelBoundListener<RoomAliasEditItem_, RoomAliasEditItem.Holder> listener);

  RoomAliasEditItemBuilder onUnbind(
      OnModelUnboundListener<RoomAliasEditItem_, RoomAliasEditItem.Holder> listener);

  /**
   * Two visibility hooks exist: this one reports state changes, and onVisibilityChanged reports
   * visibility amounts.
   */
  RoomAliasEditItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomAliasEditItem_, RoomAliasEditItem.Holder> listener
  );

  RoomAliasEditItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomAliasEditItem_, RoomAliasEditItem.Holder> listener);

  /**
   * This lets a grid layout set how many spans the row takes.
   */
  RoomAliasEditItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  RoomAliasEditItemBuilder value(String value);

  RoomAliasEditItemBuilder showBottomSeparator(boolean showBottomSeparator);

  RoomAliasEditItemBuilder errorMessage(String errorMessage);

  RoomAliasEditItemBuilder homeServer(String homeServer);

  RoomAliasEditItemBuilder enabled(boolean enabled);

  /**
   * The callback is a Kotlin Function1 that returns Unit, so a Java lambda passed here must return
   * Unit.INSTANCE.
   */
  RoomAliasEditItemBuilder onTextChange(Function1<? super String, Unit> onTextChange);
}
