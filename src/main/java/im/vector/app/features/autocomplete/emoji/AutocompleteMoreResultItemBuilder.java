/*
 * The fluent builder of the more-results row, as a controller uses it. Each call sets one option
 * and returns the model type, so calls chain before addTo. The id overloads take one or two longs,
 * numbers, a char sequence, or a key with further keys or with a long. The emoji controller uses
 * id(CharSequence).
 */
package im.vector.app.features.autocomplete.emoji;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import de.dvelop.communitychat.R;

/**
 * Builds an AutocompleteMoreResultItem_ in an Epoxy controller.
 */
public interface AutocompleteMoreResultItemBuilder {
  /**
   * The model stays in the list but is not displayed; show() or show(true) undoes this.
   */
  AutocompleteMoreResultItem_ hide();

  AutocompleteMoreResultItem_ onBind(OnModelBoundListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener);

  AutocompleteMoreResultItem_ onUnbind(OnModelUnboundListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener);

  AutocompleteMoreResultItem_ reset();

  /**
   * Overrides the row layout named in the model class annotation.
   */
  AutocompleteMoreResultItem_ layout(int layoutRes);

  AutocompleteMoreResultItem_ show();

  /**
   * Span size matters only when the list uses a grid layout.
   */
  AutocompleteMoreResultItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  AutocompleteMoreResultItem_ show(boolean show);

  AutocompleteMoreResultItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener);

  AutocompleteMoreResultItem_ onVisibilityChanged(OnModelVisibilityChangedListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener);

  AutocompleteMoreResultItem_ id(long id);

  AutocompleteMoreResultItem_ id_3(Number... ids);

  AutocompleteMoreResultItem_ id(long id1, long id2);

  AutocompleteMoreResultItem_ id_2(CharSequence id);

  AutocompleteMoreResultItem_ id(CharSequence key, CharSequence... otherKeys);

  AutocompleteMoreResultItem_ id(CharSequence key, long id);

  AutocompleteMoreResultItem_ id(Number[] ids);

  AutocompleteMoreResultItem_ id(CharSequence id);
}
