/*
 * Declares the chainable setters that configure a search-result list model before it is added to
 * an Epoxy controller. They cover identity through the id overloads, layout and span size, and the
 * displayed data: avatar renderer, date text, styled body text and sender. They also take a
 * no-argument callback and lifecycle hooks for bind, unbind and visibility. Every method returns
 * the builder so calls can be chained, and SearchResultItem_ implements it.
 */
package im.vector.app.features.home.room.detail.search;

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
 * A builder interface for creating {@link SearchResultItem}s.
 */
public interface SearchResultItemBuilder {
  /**
   * All id overloads set Epoxy's model id, which must be stable and unique within one controller
   * so diffing can match models across rebuilds.
   */
  SearchResultItemBuilder id(long id);

  SearchResultItemBuilder id(long id1, long id2);

  SearchResultItemBuilder id(CharSequence key);

  SearchResultItemBuilder id(CharSequence key1, long id1);

  SearchResultItemBuilder id(CharSequence key, CharSequence... keys);

  SearchResultItemBuilder id(Number... ids);

  SearchResultItemBuilder layout(int layoutRes);

  SearchResultItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SearchResultItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  SearchResultItemBuilder formattedDate(String formattedDate);

  SearchResultItemBuilder spannable(CharSequence spannable);

  SearchResultItemBuilder sender(MatrixItem sender);

  SearchResultItemBuilder listener(Function0<Unit> listener);

  SearchResultItemBuilder onBind(OnModelBoundListener<SearchResultItem_, SearchResultItem.Holder> listener);

  SearchResultItemBuilder onUnbind(OnModelUnboundListener<SearchResultItem_, SearchResultItem.Holder> listener);

  SearchResultItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchResultItem_, SearchResultItem.Holder> listener);

  SearchResultItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchResultItem_, SearchResultItem.Holder> listener);
}
