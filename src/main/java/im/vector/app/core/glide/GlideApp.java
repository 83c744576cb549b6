/*
 * Gives Glide request managers for a Context or a View, cast to GlideRequests; each cast succeeds
 * only if Glide.with returns a GlideRequests. The private constructor keeps the class from being
 * instantiated.
 */
package im.vector.app.core.glide;

import android.content.Context;
import android.view.View;
import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;

/**
 * Entry to Glide that hands out the app's {@link GlideRequests}.
 */
public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) Glide.with(view);
  }
}
