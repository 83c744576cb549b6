/*
 * Describes a timeline row for a file message on top of MessageFileItem, for use with the Epoxy
 * list library. Each fluent setter calls onMutation before it stores a value and then returns
 * this, so a caller can chain setters while building the row. The bind, unbind and visibility
 * hooks pass the holder on to whichever listeners onBind, onUnbind, onVisibilityStateChanged and
 * onVisibilityChanged stored. equals and hashCode cover the same properties, which lets Epoxy tell
 * whether a row changed between updates. reset returns every property to its default and then
 * calls the base reset.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;

/**
 * Implements GeneratedModel, which gives Epoxy the pre-bind and post-bind hooks, and
 * MessageFileItemBuilder. The builder methods are overridden to return MessageFileItem_, so a
 * chain keeps the concrete type and can still reach the file-specific setters.
 */
public class MessageFileItem_ extends MessageFileItem
        implements GeneratedModel<MessageFileItem.Holder>, MessageFileItemBuilder {
    /**
     * Each listener stays null until its registration method is called. Every dispatch checks for
     * null first. equals and hashCode look only at whether a listener is set, not at which
     * instance it is.
     */
    private OnModelBoundListener<MessageFileItem_, MessageFileItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MessageFileItem_, MessageFileItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MessageFileItem_, MessageFileItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MessageFileItem_, MessageFileItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public MessageFileItem_() {
        super();
    }

    /**
     * Left empty: nothing needs preparing before the holder is bound.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MessageFileItem.Holder object,
            final int position) {
    }

    /**
     * Runs after the holder has been bound, so the bound listener receives a holder that already
     * shows this model's values.
     */
    @Override
    public void handlePostBind(final MessageFileItem.Holder object, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    /**
     * onMutation runs first, so Epoxy can reject a change to a model it is already using before
     * the listener is replaced. Passing null clears the listener. The other three registration
     * methods follow the same pattern.
     */
    @Override
    public MessageFileItem_ onBind(
            OnModelBoundListener<MessageFileItem_, MessageFileItem.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MessageFileItem_ onUnbind(
            OnModelUnboundListener<MessageFileItem_, MessageFileItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MessageFileItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MessageFileItem_, MessageFileItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MessageFileItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<MessageFileItem_, MessageFileItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The registered listener is told about the new visibility state before the base class does
     * its own handling of it.
     */
    @SuppressWarnings({ "unchecked" })
    @Override
    public void onVisibilityStateChanged(int visibilityState, MessageFileItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object,
                    visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Same order as the state callback: the listener first, then the superclass, with the
     * percentages and pixel sizes passed through unchanged.
     */
    @SuppressWarnings({ "unchecked" })
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, MessageFileItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object,
                    percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }

    /**
     * Epoxy uses this layout when no layout has been set through layout(int).
     */
    @Override
    public int getDefaultLayout() {
        return R.layout.item_timeline_event_base;
    }

    /**
     * Properties kept in the superclass go through its setters, and the getter reads them back the
     * same way. The two binders, attributes and dimensionConverter are instead written straight to
     * inherited fields. Both paths call onMutation first.
     */
    @Override
    public MessageFileItem_ filename(CharSequence filename) {
        onMutation();
        super.setFilename(filename);
        return this;
    }

    public CharSequence filename() {
        return super.getFilename();
    }

    @Override
    public MessageFileItem_ mxcUrl(String mxcUrl) {
        onMutation();
        super.setMxcUrl(mxcUrl);
        return this;
    }

    public String mxcUrl() {
        return super.getMxcUrl();
    }

    @Override
    public MessageFileItem_ iconRes(int iconRes) {
        onMutation();
        super.setIconRes(iconRes);
        return this;
    }

    public int iconRes() {
        return super.getIconRes();
    }

    @Override
    public MessageFileItem_ izLocalFile(boolean izLocalFile) {
        onMutation();
        super.setIzLocalFile(izLocalFile);
        return this;
    }

    public boolean izLocalFile() {
        return super.getIzLocalFile();
    }

    @Override
    public MessageFileItem_ izDownloaded(boolean izDownloaded) {
        onMutation();
        super.setIzDownloaded(izDownloaded);
        return this;
    }

    public boolean izDownloaded() {
        return super.getIzDownloaded();
    }

    /**
     * Stored directly in the inherited field instead of through a superclass setter. The getter
     * below returns that same field.
     */
    @Override
    public MessageFileItem_ contentUploadStateTrackerBinder(
            ContentUploadStateTrackerBinder contentUploadStateTrackerBinder) {
        onMutation();
        this.contentUploadStateTrackerBinder = contentUploadStateTrackerBinder;
        return this;
    }

    public ContentUploadStateTrackerBinder contentUploadStateTrackerBinder() {
        return this.contentUploadStateTrackerBinder;
    }

    @Override
    public MessageFileItem_ contentDownloadStateTrackerBinder(
            ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder) {
        onMutation();
        this.contentDownloadStateTrackerBinder = contentDownloadStateTrackerBinder;
        return this;
    }

    public ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder() {
        return this.contentDownloadStateTrackerBinder;
    }

    @Override
    public MessageFileItem_ attributes(AbsMessageItem.Attributes attributes) {
        onMutation();
        this.attributes = attributes;
        return this;
    }

    public AbsMessageItem.Attributes attributes() {
        return this.attributes;
    }

    @Override
    public MessageFileItem_ highlighted(boolean highlighted) {
        onMutation();
        super.setHighlighted(highlighted);
        return this;
    }

    public boolean highlighted() {
        return super.getHighlighted();
    }

    @Override
    public MessageFileItem_ leftGuideline(int leftGuideline) {
        onMutation();
        super.setLeftGuideline(leftGuideline);
        return this;
    }

    public int leftGuideline() {
        return super.getLeftGuideline();
    }

    @Override
    public MessageFileItem_ dimensionConverter(DimensionConverter dimensionConverter) {
        onMutation();
        this.dimensionConverter = dimensionConverter;
        return this;
    }

    public DimensionConverter dimensionConverter() {
        return this.dimensionConverter;
    }

    /**
     * The base unbind runs before the listener is notified, so the listener sees the holder after
     * the superclass has already unbound it.
     */
    @Override
    public void unbind(MessageFileItem.Holder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * Equal only when the other object is a MessageFileItem_, the base equals agrees, and every
     * property matches. Listeners and dimensionConverter count only as set or unset. So two models
     * that differ only in which listener instance they hold still compare equal, while one with a
     * bound listener and one without do not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof MessageFileItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MessageFileItem_ that = (MessageFileItem_) o;
        // Compares presence only: the check fails when exactly one side has the listener.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe check: equal when both values are null, or when equals agrees on the non-null
        // value.
        if (getFilename() != null ? !getFilename().equals(that.getFilename())
                : that.getFilename() != null) {
            return false;
        }
        if (getMxcUrl() != null ? !getMxcUrl().equals(that.getMxcUrl()) : that.getMxcUrl() != null) {
            return false;
        }
        // Primitive properties (iconRes, the two flags, highlighted, leftGuideline) are compared
        // with !=.
        if (getIconRes() != that.getIconRes()) {
            return false;
        }
        if (getIzLocalFile() != that.getIzLocalFile()) {
            return false;
        }
        if (getIzDownloaded() != that.getIzDownloaded()) {
            return false;
        }
        // Unlike the listeners, the binders and attributes are compared by value through their own
        // equals.
        if (contentUploadStateTrackerBinder != null
                ? !contentUploadStateTrackerBinder.equals(that.contentUploadStateTrackerBinder)
                : that.contentUploadStateTrackerBinder != null) {
            return false;
        }
        if (contentDownloadStateTrackerBinder != null
                ? !contentDownloadStateTrackerBinder.equals(that.contentDownloadStateTrackerBinder)
                : that.contentDownloadStateTrackerBinder != null) {
            return false;
        }
        if (attributes != null ? !attributes.equals(that.attributes) : that.attributes != null) {
            return false;
        }
        if (getHighlighted() != that.getHighlighted()) {
            return false;
        }
        if (getLeftGuideline() != that.getLeftGuideline()) {
            return false;
        }
        // dimensionConverter is like the listeners: only whether it is set affects equality.
        return (dimensionConverter == null) == (that.dimensionConverter == null);
    }

    /**
     * Mirrors equals field by field, folding each value into result with the multiply-by-31 step,
     * so equal models always hash alike. Presence-only fields add 1 or 0. Example: if
     * super.hashCode() is 0 and only the bound listener is set, the first step gives 31*0+1 = 1,
     * and the next step gives 31*1+0 = 31. Overflow simply wraps, which does no harm to a hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31
                * result
                + (onModelBoundListener_epoxyGeneratedModel != null ? 1
                        : 0);
        result = 31
                * result
                + (onModelUnboundListener_epoxyGeneratedModel != null ? 1
                        : 0);
        result = 31
                * result
                + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null
                        ? 1 : 0);
        result = 31
                * result
                + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1
                        : 0);
        result = 31 * result + (getFilename() != null ? getFilename().hashCode() : 0);
        result = 31 * result + (getMxcUrl() != null ? getMxcUrl().hashCode() : 0);
        // The int properties iconRes and leftGuideline are added as they are, so a resource id or
        // guideline offset feeds the hash directly.
        result = 31 * result + getIconRes();
        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (getIzLocalFile() ? 1 : 0);
        result = 31 * result + (getIzDownloaded() ? 1 : 0);
        result = 31
                * result
                + (contentUploadStateTrackerBinder != null
                        ? contentUploadStateTrackerBinder.hashCode()
                        : 0);
        result = 31
                * result
                + (contentDownloadStateTrackerBinder != null
                        ? contentDownloadStateTrackerBinder.hashCode()
                        : 0);
        result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
        result = 31 * result + (getHighlighted() ? 1 : 0);
        result = 31 * result + getLeftGuideline();
        result = 31 * result + (dimensionConverter != null ? 1 : 0);
        return result;
    }

    /**
     * Lists the file-specific properties and then appends the base string. Listeners are left out.
     */
    @Override
    public String toString() {
        return "MessageFileItem_{" + "filename=" + getFilename() + ", mxcUrl=" + getMxcUrl()
                + ", iconRes=" + getIconRes() + ", izLocalFile=" + getIzLocalFile()
                + ", izDownloaded=" + getIzDownloaded() + ", contentUploadStateTrackerBinder="
                + contentUploadStateTrackerBinder + ", contentDownloadStateTrackerBinder="
                + contentDownloadStateTrackerBinder + ", attributes=" + attributes
                + ", highlighted=" + getHighlighted() + ", leftGuideline=" + getLeftGuideline()
                + ", dimensionConverter=" + dimensionConverter + "}" + super.toString();
    }

    /**
     * show, hide and the id and layout overloads only call the superclass and narrow the return
     * type to MessageFileItem_, so the file setters stay reachable in a chain.
     */
    @Override
    public MessageFileItem_ show() {
        super.show();
        return this;
    }

    @Override
    public MessageFileItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MessageFileItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public MessageFileItem_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The array form hands off to the varargs id_3, which calls the base method.
     */
    @Override
    public MessageFileItem_ id(Number[] ids) {
        return id_3(ids);
    }

    @Override
    public MessageFileItem_ id_3(Number... ids) {
        super.id_3(ids);
        return this;
    }

    @Override
    public MessageFileItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * The single-key form goes through id_2, which calls the base method.
     */
    @Override
    public MessageFileItem_ id(CharSequence key1) {
        return id_2(key1);
    }

    @Override
    public MessageFileItem_ id_2(CharSequence key1) {
        super.id_2(key1);
        return this;
    }

    @Override
    public MessageFileItem_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public MessageFileItem_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    /**
     * An explicitly set layout takes the place of the item_timeline_event_base default.
     */
    @Override
    public MessageFileItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MessageFileItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Clears all four listeners and sets every property to its default: null for references, 0 for
     * ints, false for booleans. The superclass reset runs last, after the local properties have
     * been cleared.
     */
    @Override
    public MessageFileItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setFilename(null);
        super.setMxcUrl(null);
        super.setIconRes(0);
        super.setIzLocalFile(false);
        super.setIzDownloaded(false);
        contentUploadStateTrackerBinder = null;
        contentDownloadStateTrackerBinder = null;
        attributes = null;
        super.setHighlighted(false);
        super.setLeftGuideline(0);
        dimensionConverter = null;
        super.reset();
        return this;
    }
}
