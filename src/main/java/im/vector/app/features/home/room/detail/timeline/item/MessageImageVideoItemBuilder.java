/*
 * Declares the chained configuration calls for an image or video timeline row, each returning the
 * builder so calls can follow one another. It covers Epoxy keys, layout and span size; bind,
 * unbind, visibility and click listeners; and the media properties: display mode, playable flag,
 * media data, upload tracking, renderer, message attributes, highlight, left guideline and
 * dimension converter.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import im.vector.app.features.media.ImageContentRenderer;

public interface MessageImageVideoItemBuilder {
    /**
     * The id overloads let a row be keyed by numbers, strings or a mix of both. The key is what
     * lets Epoxy match the same row across updates.
     */
    MessageImageVideoItemBuilder id(long id);

    MessageImageVideoItemBuilder id(long id1, long id2);

    MessageImageVideoItemBuilder id(CharSequence key1);

    MessageImageVideoItemBuilder id(CharSequence key1, CharSequence... key2);

    MessageImageVideoItemBuilder id(CharSequence key1, long id);

    MessageImageVideoItemBuilder id(Number... key);

    MessageImageVideoItemBuilder layout(int layoutRes);

    /**
     * Listener types are tied to MessageImageVideoItem_ and its Holder, so callbacks receive the
     * concrete model and its views.
     */
    MessageImageVideoItemBuilder onBind(
            OnModelBoundListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> listener);

    MessageImageVideoItemBuilder onUnbind(
            OnModelUnboundListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> listener);

    MessageImageVideoItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> listener);

    MessageImageVideoItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> listener);

    MessageImageVideoItemBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * There are two click forms: one receives the model and holder, the other is a plain Android
     * View listener.
     */
    MessageImageVideoItemBuilder clickListener(
            OnModelClickListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> listener);

    MessageImageVideoItemBuilder clickListener(View.OnClickListener onClickListener);

    MessageImageVideoItemBuilder mode(ImageContentRenderer.Mode mode);

    MessageImageVideoItemBuilder playable(boolean playable);

    MessageImageVideoItemBuilder mediaData(ImageContentRenderer.Data mediaData);

    MessageImageVideoItemBuilder contentUploadStateTrackerBinder(
            ContentUploadStateTrackerBinder contentUploadStateTrackerBinder);

    MessageImageVideoItemBuilder imageContentRenderer(
            ImageContentRenderer imageContentRenderer);

    MessageImageVideoItemBuilder attributes(AbsMessageItem.Attributes attributes);

    MessageImageVideoItemBuilder highlighted(boolean highlighted);

    MessageImageVideoItemBuilder leftGuideline(int leftGuideline);

    MessageImageVideoItemBuilder dimensionConverter(DimensionConverter dimensionConverter);
}
