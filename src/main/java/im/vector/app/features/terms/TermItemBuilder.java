/*
 * Chainable setter contract for a terms row model; TermItem_ implements it, and each method
 * returns the builder so calls can be strung together in one expression.
 */
package im.vector.app.features.terms;

import android.view.View;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TermItemBuilder {
    /**
     * Each listener has two overloads: a plain Android listener, or an Epoxy model listener that
     * also receives the TermItem_ and its holder.
     */
    TermItemBuilder checkChangeListener(CompoundButton.OnCheckedChangeListener listener);
    TermItemBuilder checkChangeListener(OnModelCheckedChangeListener<TermItem_, TermItem.Holder> listener);
    TermItemBuilder clickListener(View.OnClickListener listener);
    TermItemBuilder clickListener(OnModelClickListener<TermItem_, TermItem.Holder> listener);
    TermItemBuilder checked(boolean checked);
    TermItemBuilder name(String name);
    TermItemBuilder description(String description);
    TermItemBuilder onBind(OnModelBoundListener<TermItem_, TermItem.Holder> callback);
    TermItemBuilder onUnbind(OnModelUnboundListener<TermItem_, TermItem.Holder> callback);
    TermItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TermItem_, TermItem.Holder> callback);
    TermItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TermItem_, TermItem.Holder> callback);
    TermItemBuilder layout(int res);
    /**
     * The id overloads give the row a stable Epoxy identity built from numbers, strings or both.
     * Rows with the same id are matched as the same item when a list is diffed, so ids should be
     * unique within one list.
     */
    TermItemBuilder id(long id);
    TermItemBuilder id(long id1, long id2);
    TermItemBuilder id(CharSequence key);
    TermItemBuilder id(CharSequence key1, long id2);
    TermItemBuilder id(CharSequence key1, CharSequence... keys);
    TermItemBuilder id(Number... ids);
    TermItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
