/*
 * Extends Glide's RequestOptions so that every chained option call hands back a GlideOptions
 * object. All overrides except lock forward to the parent and cast its result, relying on the
 * runtime class surviving cloning and merging. Return types stay declared as RequestOptions, so
 * callers get the narrower type only through a cast, except apply, which is declared to return
 * GlideOptions. GlideRequests depends on this type when it stores its default options.
 */
package im.vector.app.core.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide Options class.
 */
@SuppressWarnings("all")
public final class GlideOptions extends RequestOptions implements Cloneable {
    /**
     * The parent's autoClone ends in a call to lock, which this class overrides to return this
     * instance, so the cast holds.
     */
    @Override
    public RequestOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    /**
     * Object cloning keeps the runtime class, so the copy is also a GlideOptions and the cast
     * succeeds.
     */
    @Override
    public RequestOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public RequestOptions decode(Class resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    public RequestOptions format(DecodeFormat format) {
        return (GlideOptions) super.format(format);
    }

    @Override
    public RequestOptions lock() {
        // Sets the lock flag and returns this same instance, so no copy is made; later
        // mutators on a locked instance follow the parent's locked-options handling.
        super.lock();
        return this;
    }

    @Override
    public RequestOptions onlyRetrieveFromCache(boolean allow) {
        return (GlideOptions) super.onlyRetrieveFromCache(allow);
    }

    @Override
    public RequestOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    public RequestOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    public RequestOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    /**
     * Width and height are the target decode size in pixels.
     */
    @Override
    public RequestOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public RequestOptions placeholder(Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    public RequestOptions placeholder(int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    @Override
    public RequestOptions priority(Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    /**
     * With the raw Option type, the compiler does not check that value matches the type the option
     * expects.
     */
    @Override
    public RequestOptions set(Option option, Object value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public RequestOptions signature(Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    @Override
    public RequestOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    public RequestOptions transform(Transformation transformation) {
        // Calls super.transform, which runs the two-argument transform with true, the required
        // variant, so the single-argument form always marks the transformation as required.
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    public RequestOptions useAnimationPool(boolean useAnimationPool) {
        return (GlideOptions) super.useAnimationPool(useAnimationPool);
    }

    /**
     * Merges the settings of another options object into this one. GlideRequests uses it to copy a
     * plain RequestOptions into a fresh GlideOptions.
     */
    public GlideOptions apply(BaseRequestOptions<?> other) {
        return (GlideOptions) super.apply(other);
    }
}
