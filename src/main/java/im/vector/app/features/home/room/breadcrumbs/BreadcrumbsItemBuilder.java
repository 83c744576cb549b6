/*
 * Declares the chainable setters of the breadcrumb model. Each one sets one attribute or Epoxy
 * option and returns the builder, so BreadcrumbsController can configure a model in one expression
 * before adding it.
 */
package im.vector.app.features.home.room.breadcrumbs;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.app.features.home.AvatarRenderer;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * A builder interface for generating {@link BreadcrumbsItem_}.
 */
public interface BreadcrumbsItemBuilder {
    BreadcrumbsItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    BreadcrumbsItemBuilder hasDraft(boolean hasDraft);

    BreadcrumbsItemBuilder hasTypingUsers(boolean hasTypingUsers);

    BreadcrumbsItemBuilder hasUnreadMessage(boolean hasUnreadMessage);

    BreadcrumbsItemBuilder matrixItem(MatrixItem matrixItem);

    BreadcrumbsItemBuilder showHighlighted(boolean showHighlighted);

    BreadcrumbsItemBuilder unreadNotificationCount(int unreadNotificationCount);

    /**
     * Takes a plain listener. The overload below takes one that also receives the model, its
     * holder, the clicked view and the position.
     */
    BreadcrumbsItemBuilder itemClickListener(View.OnClickListener itemClickListener);

    BreadcrumbsItemBuilder itemClickListener(OnModelClickListener<BreadcrumbsItem_, BreadcrumbsItem.Holder> itemClickListener);

    /**
     * The id overloads all reduce to one long id, and equal inputs give equal ids. Epoxy uses
     * these ids to match models across builds, as the controller's room id does.
     */
    BreadcrumbsItemBuilder id(long id);

    BreadcrumbsItemBuilder id(long id1, long id2);

    BreadcrumbsItemBuilder id(CharSequence key);

    BreadcrumbsItemBuilder id(CharSequence key, CharSequence... otherKeys);

    BreadcrumbsItemBuilder id(CharSequence key, long id);

    BreadcrumbsItemBuilder id(Number... ids);

    /**
     * Replaces the layout from the model's annotation.
     */
    BreadcrumbsItemBuilder layout(int layoutRes);

    /**
     * These hooks run when a holder is bound or unbound and when the item's visibility changes.
     */
    BreadcrumbsItemBuilder onBind(OnModelBoundListener<BreadcrumbsItem_, BreadcrumbsItem.Holder> listener);

    BreadcrumbsItemBuilder onUnbind(OnModelUnboundListener<BreadcrumbsItem_, BreadcrumbsItem.Holder> listener);

    BreadcrumbsItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BreadcrumbsItem_, BreadcrumbsItem.Holder> listener);

    BreadcrumbsItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BreadcrumbsItem_, BreadcrumbsItem.Holder> listener);

    BreadcrumbsItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
