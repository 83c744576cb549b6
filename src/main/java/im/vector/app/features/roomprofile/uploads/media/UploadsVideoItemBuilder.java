/*
 * Declares the fluent setters for configuring an uploads video list model, so calls can be chained
 * on one expression. `UploadsVideoItem_` implements it, and each of its overrides returns that
 * same model instance.
 */
package im.vector.app.features.roomprofile.uploads.media;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.media.ImageContentRenderer;
import im.vector.app.features.media.VideoContentRenderer;

public interface UploadsVideoItemBuilder {
    /**
     * The `id` overloads all feed the model's identity from different key shapes: longs, char
     * sequences, a mix of both, or a varargs list of numbers.
     */
    UploadsVideoItemBuilder id(long id);
    UploadsVideoItemBuilder id(long id, long id2);
    UploadsVideoItemBuilder id(CharSequence key);
    UploadsVideoItemBuilder id(CharSequence key, long id);
    UploadsVideoItemBuilder id(CharSequence key, CharSequence... keys);
    UploadsVideoItemBuilder id(Number... numbers);
    UploadsVideoItemBuilder imageContentRenderer(ImageContentRenderer imageContentRenderer);
    UploadsVideoItemBuilder data(VideoContentRenderer.Data data);
    UploadsVideoItemBuilder layout(int viewRes);
    UploadsVideoItemBuilder listener(UploadsVideoItem.Listener listener);
    /**
     * The four lifecycle hooks take listeners typed to the concrete model and its `Holder`, so
     * callbacks receive those types without casts.
     */
    UploadsVideoItemBuilder onBind(OnModelBoundListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelBoundListener);
    UploadsVideoItemBuilder onUnbind(OnModelUnboundListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelUnboundListener);
    UploadsVideoItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelVisibilityChangedListener);
    UploadsVideoItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelVisibilityStateChangedListener);
    UploadsVideoItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
