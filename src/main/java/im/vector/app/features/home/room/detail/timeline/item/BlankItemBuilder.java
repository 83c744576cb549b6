/*
 * A chained builder API for BlankItem_ models, where every method returns the builder. It covers
 * listeners for bind, unbind and visibility changes, the id overloads that key a model in the
 * list, and overrides for layout and span size.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * BlankItemBuilder is an interface used to build BlankItem_ models.
 */
public interface BlankItemBuilder {
  BlankItemBuilder onBind(OnModelBoundListener<BlankItem_, BlankItem.BlankHolder> listener);

  BlankItemBuilder onUnbind(OnModelUnboundListener<BlankItem_, BlankItem.BlankHolder> listener);

  BlankItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlankItem_, BlankItem.BlankHolder> listener);

  BlankItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BlankItem_, BlankItem.BlankHolder> listener);

  /**
   * The id keys the model for Epoxy's diffing, so each item in one list needs its own. The
   * overloads that follow fold several values into that single id.
   */
  BlankItemBuilder id(long id);

  BlankItemBuilder id(Number... ids);

  BlankItemBuilder id(long id1, long id2);

  BlankItemBuilder id(CharSequence key);

  BlankItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BlankItemBuilder id(CharSequence key, long id);

  /**
   * Replaces the layout that the model's annotation names.
   */
  BlankItemBuilder layout(int layoutRes);

  BlankItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
