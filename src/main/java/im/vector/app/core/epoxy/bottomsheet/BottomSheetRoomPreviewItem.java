/*
 * Epoxy item for the room header of a room bottom sheet. When matrixItem is set, bind draws the
 * avatar and shows the room name. It sets the low priority and favourite toggles' selected state
 * from izLowPriority and izFavorite, and their content descriptions from stringProvider. It wires
 * the three callbacks through setClick. Its Holder finds all five views at once in bindView.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelClass;

import de.dvelop.communitychat.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * The room a bottom sheet acts on: avatar and name, with low priority, favourite and settings toggles.
 * Extends the raw VectorEpoxyModel, the shape its generated model's bridge overrides compile against.
 */
@EpoxyModelClass(layout = R.layout.item_bottom_sheet_room_preview)
public abstract class BottomSheetRoomPreviewItem extends VectorEpoxyModel {
    public AvatarRenderer avatarRenderer;
    public MatrixItem matrixItem;
    public StringProvider stringProvider;
    /**
     * Sets both the low priority toggle's selected state and which of its two descriptions it
     * gets.
     */
    public boolean izLowPriority;
    public boolean izFavorite;
    /**
     * Kotlin no-argument callbacks called from Java. A null one leaves its view with no click
     * listener.
     */
    public Function0<Unit> settingsClickListener;
    public Function0<Unit> lowPriorityClickListener;
    public Function0<Unit> favoriteClickListener;

    @Override
    public void bind(VectorEpoxyHolder vectorEpoxyHolder) {
        super.bind(vectorEpoxyHolder);
        Holder holder = (Holder) vectorEpoxyHolder;
        // Without matrixItem, the avatar and name are left untouched; without avatarRenderer, only
        // the name is set.
        if (matrixItem != null) {
            if (avatarRenderer != null) {
                avatarRenderer.render(matrixItem, holder.avatar);
            }
            holder.roomName.setText(matrixItem.getBestName());
        }
        // The selected flag shows the current state of each toggle.
        holder.lowPriority.setSelected(izLowPriority);
        holder.favorite.setSelected(izFavorite);
        // Each description names the action a tap would take, e.g. with izLowPriority true it
        // offers removal. Without a stringProvider, the toggles keep whatever descriptions they
        // already had.
        if (stringProvider != null) {
            holder.lowPriority.setContentDescription(stringProvider.getString(
                    izLowPriority ? R.string.uicore_room_list_quick_actions_low_priority_remove
                            : R.string.uicore_room_list_quick_actions_low_priority_add));
            holder.favorite.setContentDescription(stringProvider.getString(
                    izFavorite ? R.string.uicore_room_list_quick_actions_favorite_remove
                            : R.string.uicore_room_list_quick_actions_favorite_add));
        }
        // All three listeners are set on every bind, which replaces or clears those of an earlier
        // binding of the same view.
        setClick(holder.lowPriority, lowPriorityClickListener);
        setClick(holder.favorite, favoriteClickListener);
        setClick(holder.settings, settingsClickListener);
    }

    /**
     * Adapts a Kotlin Function0 to a View.OnClickListener.
     */
    private static void setClick(View view, Function0<Unit> listener) {
        // A null callback clears the listener instead of installing an empty wrapper. The lambda
        // ignores the clicked view and only invokes the callback.
        view.setOnClickListener(listener == null ? null : v -> listener.invoke());
    }

    /** Views of the room preview row. */
    public static class Holder extends VectorEpoxyHolder {
        public ImageView avatar;
        public TextView roomName;
        public ImageView lowPriority;
        public ImageView favorite;
        public ImageView settings;

        @Override
        public void bindView(View itemView) {
            super.bindView(itemView);
            // Found once when the holder binds its view, rather than on each model bind.
            avatar = itemView.findViewById(R.id.bottomSheetRoomPreviewAvatar);
            roomName = itemView.findViewById(R.id.bottomSheetRoomPreviewName);
            lowPriority = itemView.findViewById(R.id.bottomSheetRoomPreviewLowPriority);
            favorite = itemView.findViewById(R.id.bottomSheetRoomPreviewFavorite);
            settings = itemView.findViewById(R.id.bottomSheetRoomPreviewSettings);
        }
    }
}
