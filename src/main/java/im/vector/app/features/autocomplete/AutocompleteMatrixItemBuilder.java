/*
 * Declares the chainable setters used to configure one autocomplete row model. Each method sets a
 * single property, and every one of them returns the builder, so a row can be set up in one
 * expression. The settings cover the avatar renderer, the matrix item and secondary text, Epoxy
 * ids, the layout, lifecycle and visibility listeners, click handling and grid span.
 */
package im.vector.app.features.autocomplete;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.util.MatrixItem;

public interface AutocompleteMatrixItemBuilder {

    AutocompleteMatrixItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    AutocompleteMatrixItemBuilder matrixItem(MatrixItem matrixItem);

    AutocompleteMatrixItemBuilder subName(String subName);

    AutocompleteMatrixItemBuilder id(long id);

    /**
     * The id overloads all feed one Epoxy model id. Several longs, keys or numbers are combined
     * into that single id, so two rows must differ in at least one part to stay distinct.
     */
    AutocompleteMatrixItemBuilder id(long id1, long id2);

    AutocompleteMatrixItemBuilder id(CharSequence key);

    AutocompleteMatrixItemBuilder id(CharSequence key, long id);

    AutocompleteMatrixItemBuilder id(CharSequence key, CharSequence... otherKeys);

    AutocompleteMatrixItemBuilder id(Number... ids);

    AutocompleteMatrixItemBuilder layout(int layoutRes);

    /**
     * The lifecycle and visibility listeners receive the concrete model type and its holder, so
     * the callback code can read row data without casting.
     */
    AutocompleteMatrixItemBuilder onBind(OnModelBoundListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> listener);

    AutocompleteMatrixItemBuilder onUnbind(OnModelUnboundListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> listener);

    AutocompleteMatrixItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> listener);

    AutocompleteMatrixItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> listener);

    /**
     * The model-aware form passes the model and holder to the callback, while the View form below
     * passes only the clicked view. Both fill the same click slot.
     */
    AutocompleteMatrixItemBuilder clickListener(OnModelClickListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> clickListener);

    AutocompleteMatrixItemBuilder clickListener(View.OnClickListener clickListener);

    AutocompleteMatrixItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
