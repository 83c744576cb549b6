/*
 * Glide RequestManager subclass that creates each request builder as a GlideRequest and keeps its
 * default options as GlideOptions. The as override is where builders are made. asBitmap,
 * asDrawable and downloadOnly cast the parent's result, which works because the parent builds
 * through as.
 */
package im.vector.app.core.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Glide Requests class.
 */
@SuppressWarnings("all")
public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle,
                  RequestManagerTreeNode treeNode,
                  Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    public RequestBuilder downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    /**
     * Builds a drawable request and sets the string as its model. The result of load can be
     * ignored because GlideRequest.load returns the same builder.
     */
    public GlideRequest<Drawable> load(String string) {
        RequestBuilder tGlideRequest = asDrawable();
        tGlideRequest.load(string);
        return (GlideRequest<Drawable>) tGlideRequest;
    }

    /**
     * Options that are not already GlideOptions are first merged into a new GlideOptions, so the
     * stored defaults keep that type. For example, a plain RequestOptions holding a placeholder
     * becomes a GlideOptions with the same placeholder.
     */
    @Override
    public void setRequestOptions(RequestOptions toSet) {
        if ((toSet) instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

}
