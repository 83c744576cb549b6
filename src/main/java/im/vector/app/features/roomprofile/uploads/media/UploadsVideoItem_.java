/*
 * Concrete Epoxy model for a video entry in the uploads grid, extending `UploadsVideoItem` with
 * chainable setters, optional lifecycle listeners, and value equality. Setters for `data`,
 * `imageContentRenderer`, the listener and the four hooks call `onMutation` before writing, so
 * Epoxy can check that the model may still be changed. At bind time `handlePreBind` does nothing
 * and `handlePostBind` notifies the bound hook. `unbind` runs the parent first and then the
 * unbound hook. The two visibility callbacks run their hook first and then the parent. `equals`
 * and `hashCode` treat the four hooks only as present or absent, but compare the renderer, data
 * and listener by value.
 */
package im.vector.app.features.roomprofile.uploads.media;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

import im.vector.app.features.media.ImageContentRenderer;
import im.vector.app.features.media.VideoContentRenderer;

public class UploadsVideoItem_ extends UploadsVideoItem implements GeneratedModel<UploadsVideoItem.Holder>, UploadsVideoItemBuilder {
    /**
     * Each hook field stays null until its setter is called. A null hook is skipped at dispatch
     * time and counts as "absent" in `equals`/`hashCode`.
     */
    private OnModelBoundListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Gives Epoxy a fresh, empty `Holder` for each new view. The holder's views are filled in
     * later, when it is bound.
     */
    public UploadsVideoItem.Holder createNewHolder() {
        return new UploadsVideoItem.Holder();
    }

    public UploadsVideoItem_ data(VideoContentRenderer.Data data) {
        onMutation();
        this.data = data;
        return this;
    }

    /**
     * Reads the hook into a local once, so the null check and the call use the same reference.
     */
    public void handlePostBind(UploadsVideoItem.Holder holder, int position) {
        OnModelBoundListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelBoundListener_epoxyGeneratedModel2 = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener_epoxyGeneratedModel2 != null) {
            onModelBoundListener_epoxyGeneratedModel2.onModelBound(this, holder, position);
        }
    }

    /**
     * `hide`, `show`, `layout` and `spanSizeOverride` only delegate to the parent and narrow the
     * return type so chaining keeps the concrete model type.
     */
    public UploadsVideoItem_ hide() {
        super.hide();
        return this;
    }

    public UploadsVideoItem_ imageContentRenderer(ImageContentRenderer imageContentRenderer) {
        onMutation();
        this.imageContentRenderer = imageContentRenderer;
        return this;
    }

    /**
     * The listener is stored in the parent through `setListener`, not in a field here, so reads go
     * through `getListener`.
     */
    public UploadsVideoItem_ listener(UploadsVideoItem.Listener listener) {
        onMutation();
        super.setListener(listener);
        return this;
    }

    public UploadsVideoItem_ onBind(OnModelBoundListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    public UploadsVideoItem_ onUnbind(OnModelUnboundListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * Clears every hook, both renderer attributes and the listener, then lets the parent reset its
     * own state. After this the model matches a newly built one with nothing set.
     */
    public UploadsVideoItem_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.imageContentRenderer = null;
        this.data = null;
        super.setListener(null);
        super.reset();
        return this;
    }

    /**
     * Layout used when `layout` has not been called with another resource.
     */
    public int getDefaultLayout() {
        return R.layout.item_uploads_video;
    }

    public UploadsVideoItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public UploadsVideoItem_ show() {
        super.show();
        return this;
    }

    public UploadsVideoItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback2) {
        super.spanSizeOverride(spanSizeOverrideCallback2);
        return this;
    }

    /**
     * Plain getters. The listener is read back from the parent, matching where `listener(...)`
     * stored it.
     */
    public VideoContentRenderer.Data data() {
        return this.data;
    }

    public ImageContentRenderer imageContentRenderer() {
        return this.imageContentRenderer;
    }

    public UploadsVideoItem.Listener listener() {
        return super.getListener();
    }

    /**
     * The registered hook fires before the parent's handler. Both receive the same percentages and
     * pixel sizes, with the argument order rearranged for the listener.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UploadsVideoItem.Holder object) {
        OnModelVisibilityChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel2 = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener_epoxyGeneratedModel2 != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel2.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public UploadsVideoItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The reverse order from the visibility callbacks: the parent unbinds first, and the hook is
     * told afterwards with the same holder.
     */
    public void unbind(UploadsVideoItem.Holder holder) {
        super.unbind(holder);
        OnModelUnboundListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelUnboundListener_epoxyGeneratedModel2 = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener_epoxyGeneratedModel2 != null) {
            onModelUnboundListener_epoxyGeneratedModel2.onModelUnbound(this, holder);
        }
    }

    /**
     * Same order as `onVisibilityChanged`: the hook first, then the parent with the unchanged
     * state value.
     */
    public void onVisibilityStateChanged(int visibilityState, UploadsVideoItem.Holder object) {
        OnModelVisibilityStateChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel2 = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel2 != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel2.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public UploadsVideoItem_ onVisibilityChanged(OnModelVisibilityChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    public UploadsVideoItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Hooks are compared only by whether each is set. Two models with different non-null bound
     * lambdas but equal renderer, data and listener are equal, so swapping one hook lambda for
     * another is not seen as a model change.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UploadsVideoItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UploadsVideoItem_ that = (UploadsVideoItem_) o;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        ImageContentRenderer imageContentRenderer2 = this.imageContentRenderer;
        // Null-safe comparison: both null counts as a match, one null does not, otherwise `equals`
        // on the renderer decides.
        if (imageContentRenderer2 == null ? that.imageContentRenderer != null : !imageContentRenderer2.equals(that.imageContentRenderer)) {
            return false;
        }
        VideoContentRenderer.Data data2 = this.data;
        if (data2 == null ? that.data != null : !data2.equals(that.data)) {
            return false;
        }
        // Unlike the hooks, the listener is compared by its own `equals`, so a new listener
        // instance that is not equal to the old one makes the models differ.
        if (getListener() == null ? that.getListener() == null : getListener().equals(that.getListener())) {
            return true;
        }
        return false;
    }

    /**
     * Follows the same fields as `equals`: each hook adds 1 if set and 0 if not, and each
     * attribute adds its hash or 0. Every step multiplies the running value by 31, with int
     * overflow wrapping. For example, with every hook and attribute null, the parent hash h is
     * multiplied by 31 seven times and nothing is added, giving h·31⁷.
     */
    public int hashCode() {
        int hashCode = ((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.imageContentRenderer != null ? this.imageContentRenderer.hashCode() : 0)) * 31;
        int result = (hashCode + (this.data != null ? this.data.hashCode() : 0)) * 31;
        return result + (getListener() != null ? getListener().hashCode() : 0);
    }

    /**
     * Shows the renderer, data and listener, then appends the parent's text. The four hooks are
     * left out.
     */
    public String toString() {
        return "UploadsVideoItem_{imageContentRenderer=" + this.imageContentRenderer + ", data=" + this.data + ", listener=" + getListener() + "}" + super.toString();
    }

    /**
     * Empty pre-bind step: nothing needs preparing before the parent binds the holder.
     */
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, UploadsVideoItem.Holder holder, int position) {
    }

    /**
     * Each `id` overload forwards unchanged to the parent and returns this model for chaining.
     */
    @Override // im.vector.app.features.roomprofile.uploads.media.UploadsVideoItemBuilder
    public UploadsVideoItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override // im.vector.app.features.roomprofile.uploads.media.UploadsVideoItemBuilder
    public UploadsVideoItem_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override // im.vector.app.features.roomprofile.uploads.media.UploadsVideoItemBuilder
    public UploadsVideoItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override // im.vector.app.features.roomprofile.uploads.media.UploadsVideoItemBuilder
    public UploadsVideoItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override // im.vector.app.features.roomprofile.uploads.media.UploadsVideoItemBuilder
    public UploadsVideoItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override // im.vector.app.features.roomprofile.uploads.media.UploadsVideoItemBuilder
    public UploadsVideoItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }
}
