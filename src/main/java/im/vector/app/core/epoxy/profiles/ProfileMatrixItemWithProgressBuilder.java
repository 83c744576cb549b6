/*
 * Declares chained setters for a profile row that holds a MatrixItem, an AvatarRenderer and an
 * in-progress flag. ProfileMatrixItemWithProgress_ implements each setter and returns the builder,
 * so calls can be strung together.
 */
package im.vector.app.core.epoxy.profiles;

import android.view.View;

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.util.MatrixItem;

public interface ProfileMatrixItemWithProgressBuilder {
    ProfileMatrixItemWithProgressBuilder id(CharSequence id);

    ProfileMatrixItemWithProgressBuilder inProgress(boolean inProgress);

    ProfileMatrixItemWithProgressBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    ProfileMatrixItemWithProgressBuilder matrixItem(MatrixItem matrixItem);

    ProfileMatrixItemWithProgressBuilder editable(boolean editable);

    ProfileMatrixItemWithProgressBuilder clickListener(View.OnClickListener clickListener);
}
