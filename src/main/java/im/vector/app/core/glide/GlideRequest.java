/*
 * Glide RequestBuilder subclass through which this package's request chains run; GlideRequests.as
 * builds each request as a GlideRequest. Every override forwards to the parent. The load and
 * addListener overloads discard the parent's return value and return this instance, while the
 * option methods cast whatever the parent returns. Several overrides are declared to return the
 * plain RequestBuilder, so calls chained after them lose the GlideRequest type unless the caller
 * casts.
 */
package im.vector.app.core.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Glide GlideRequest class.
 */
@SuppressWarnings("all")
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Takes the Glide instance, the owning request manager, the class of the final result and a
     * context, all passed to the parent unchanged. GlideRequests.as is the caller in this package.
     */
    public GlideRequest(
            Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Adds the listener alongside any already registered, then returns this instance rather than
     * the parent's result.
     */
    @Override
    public RequestBuilder addListener(RequestListener listener) {
        super.addListener(listener);
        return this;
    }

    /**
     * Applies a RequestOptions or GlideOptions onto this request's own options. The cast keeps the
     * chain typed as GlideRequest.
     */
    @Override
    public GlideRequest<TranscodeType> apply(BaseRequestOptions requestOptions) {
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public RequestBuilder decode(Class resourceClass) {
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public RequestBuilder downsample(DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @Override
    public RequestBuilder format(DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @Override
    public RequestBuilder load(Uri resourceUri) {
        // Sets the model fields through super.load, returning this instance; isModelSet must be
        // true or the request has no source.
        super.load(resourceUri);
        return this;
    }

    /**
     * The model's type decides which loader Glide picks to fetch the data. Like the other load
     * overloads, this returns this instance.
     */
    @Override
    public RequestBuilder load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    public RequestBuilder optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public RequestBuilder optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public RequestBuilder optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * Width and height are the target size in pixels for decoding.
     */
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    public RequestBuilder priority(Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @Override
    public RequestBuilder set(Option option, Object value) {
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @Override
    public RequestBuilder signature(Key signature) {
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    @Override
    public RequestBuilder skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public RequestBuilder transform(Transformation transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @Override
    public RequestBuilder useAnimationPool(boolean useAnimationPool) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(useAnimationPool);
    }

    /**
     * Returns a copy of this builder as a GlideRequest. The cast holds because cloning keeps the
     * runtime class.
     */
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    /**
     * String models, such as a URL or file path, go through the parent's load. Returning this lets
     * GlideRequests.load(String) rely on the builder it created being the one that carries the
     * model.
     */
    @Override
    public RequestBuilder load(String model) {
        super.load(model);
        return this;
    }
}
