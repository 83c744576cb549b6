/*
 * Epoxy model for one push gateway row, extending PushGatewayItem with optional bind, unbind and
 * visibility listeners and a chainable API. Setters that change model state call onMutation before
 * writing, so Epoxy can flag changes made after the model was added to a controller. During the
 * row lifecycle, handlePostBind, unbind and the two visibility callbacks forward to whichever
 * listener is set, and reset returns all of these fields to null. equals and hashCode decide
 * whether Epoxy treats a rebuilt row as unchanged: they compare the pusher by value but the
 * listeners only by whether they are present.
 */
package im.vector.app.features.settings.push;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

import org.gallarel.android.sdk.api.session.pushers.Pusher;

public class PushGatewayItem_ extends PushGatewayItem
 implements GeneratedModel<PushGatewayItem.Holder>, PushGatewayItemBuilder {
   /**
    * All four listener fields are optional; a null field means the matching callback is skipped.
    */
   private OnModelBoundListener<PushGatewayItem_, PushGatewayItem.Holder> onModelBoundListener_epoxyGeneratedModel;
   private OnModelUnboundListener<PushGatewayItem_, PushGatewayItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
   private OnModelVisibilityStateChangedListener<PushGatewayItem_, PushGatewayItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
   private OnModelVisibilityChangedListener<PushGatewayItem_, PushGatewayItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

   /**
    * No pre-bind work is needed for this model, so the hook is left empty.
    */
   @Override
   public void handlePreBind(final EpoxyViewHolder holder, final PushGatewayItem.Holder object,
       final int position) {
   }

   /**
    * Runs after the view is bound and passes the adapter position through to the bound listener,
    * if one is set.
    */
   @Override
   public void handlePostBind(final PushGatewayItem.Holder object, int position) {
     if (onModelBoundListener_epoxyGeneratedModel != null) {
       onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
     }
   }

   @Override
   public PushGatewayItem_ hide() {
     super.hide();
     return this;
   }

   @Override
   public PushGatewayItem_ onBind(
       OnModelBoundListener<PushGatewayItem_, PushGatewayItem.Holder> listener) {
     // onMutation runs before the field is written, so a change to a model already handed to a
     // controller is reported before any state is altered.
     onMutation();
     this.onModelBoundListener_epoxyGeneratedModel = listener;
     return this;
   }

   @Override
   public PushGatewayItem_ onUnbind(
       OnModelUnboundListener<PushGatewayItem_, PushGatewayItem.Holder> listener) {
     onMutation();
     this.onModelUnboundListener_epoxyGeneratedModel = listener;
     return this;
   }

   @Override
   public PushGatewayItem_ pusher(Pusher pusher) {
     onMutation();
     this.pusher = pusher;
     return this;
   }

   /**
    * Clears this class's four listeners and the pusher first, then lets the superclass reset its
    * own fields; the model is returned for chaining.
    */
   @Override
   public PushGatewayItem_ reset() {
     this.onModelBoundListener_epoxyGeneratedModel = null;
     this.onModelUnboundListener_epoxyGeneratedModel = null;
     this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
     this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
     this.pusher = null;
     super.reset();
     return this;
   }

   @Override
   public PushGatewayItem_ layout(int layoutRes) {
     super.layout(layoutRes);
     return this;
   }

   @Override
   public PushGatewayItem_ show() {
     super.show();
     return this;
   }

   @Override
   public PushGatewayItem_ spanSizeOverride(
       EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
     super.spanSizeOverride(spanSizeOverride);
     return this;
   }

   /**
    * PushGatewayItem's unbind runs before the listener, so the listener sees the holder after the
    * base cleanup has happened.
    */
   @Override
   public void unbind(PushGatewayItem.Holder holder) {
     super.unbind(holder);
     if (onModelUnboundListener_epoxyGeneratedModel != null) {
       onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
     }
   }

   /**
    * Here the listener is called before the superclass handler, the reverse of the order used in
    * unbind.
    */
   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
       int visibleHeight, int visibleWidth, PushGatewayItem.Holder object) {
     if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
       onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
     }
     super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, PushGatewayItem.Holder object) {
     if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
       onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
     }
     super.onVisibilityStateChanged(visibilityState, object);
   }

   /**
    * Getter for the value set through pusher(Pusher); returns null after reset or if it was never
    * set.
    */
   public Pusher pusher() {
     return pusher;
   }

   @Override
   public PushGatewayItem_ show(boolean show) {
     super.show(show);
     return this;
   }

   @Override
   public PushGatewayItem_ onVisibilityChanged(
       OnModelVisibilityChangedListener<PushGatewayItem_, PushGatewayItem.Holder> listener) {
     onMutation();
     this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
     return this;
   }

   @Override
   public PushGatewayItem_ onVisibilityStateChanged(
       OnModelVisibilityStateChangedListener<PushGatewayItem_, PushGatewayItem.Holder> listener) {
     onMutation();
     this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
     return this;
   }

   @Override
   public PushGatewayItem_ id(long id) {
     super.id(id);
     return this;
   }

   @Override
   public PushGatewayItem_ id(Number... ids) {
     super.id(ids);
     return this;
   }

   @Override
   public PushGatewayItem_ id(long id1, long id2) {
     super.id(id1, id2);
     return this;
   }

   @Override
   public PushGatewayItem_ id(CharSequence key) {
     super.id(key);
     return this;
   }

   @Override
   public PushGatewayItem_ id(CharSequence key1, CharSequence... key2) {
     super.id(key1, key2);
     return this;
   }

   @Override
   public PushGatewayItem_ id(CharSequence key, long id1) {
     super.id(key, id1);
     return this;
   }

   /**
    * Layout used when layout(int) has not supplied one.
    */
   @Override
   public int getDefaultLayout() {
     return R.layout.item_pushgateway;
   }

   @Override
   public String toString() {
     return "PushGatewayItem_{" +
         "pusher=" + pusher +
         "}" + super.toString();
   }

   @Override
   public Holder createNewHolder() {
     return new Holder();
   }

   /**
    * Listeners count only by presence: two models whose bind listeners are different non-null
    * lambdas are still equal, so passing a fresh lambda on each rebuild does not by itself make
    * Epoxy rebind the row. The pusher is compared with its own equals, and two null pushers match.
    */
   @Override
   public boolean equals(Object o) {
     if (o == this) {
       return true;
     }
     if (!(o instanceof PushGatewayItem_)) {
       return false;
     }
     if (!super.equals(o)) {
       return false;
     }
     PushGatewayItem_ that = (PushGatewayItem_) o;
     if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
       return false;
     }
     if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
       return false;
     }
     if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
       return false;
     }
     if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
       return false;
     }
     if (pusher != null ? !pusher.equals(that.pusher) : that.pusher != null) {
       return false;
     }
     return true;
   }

   /**
    * Mirrors equals so equal models hash alike: each listener adds 1 if set or 0 if not. With
    * superclass hash h and only the bind listener set, the first step gives 31*h+1, the next three
    * multiply by 31 and add 0, and the pusher's hash is added last.
    */
   @Override
   public int hashCode() {
     int result = super.hashCode();
     result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
     result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
     result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
     result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
     result = 31 * result + (pusher != null ? pusher.hashCode() : 0);
     return result;
   }
 }
