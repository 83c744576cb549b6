package im.vector.app.core.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module: Glide's defaults, with the app's request types ([GlideRequests]).
 */
@GlideModule
class MyAppGlideModule : AppGlideModule()
