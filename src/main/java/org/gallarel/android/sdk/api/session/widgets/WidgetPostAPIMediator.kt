/*
 * A web view is set and later cleared around a widget's life. Incoming requests go to the single
 * Handler, which replies through sendSuccess, sendError or sendObjectResponse, each passing back
 * the request's eventData.
 */
package org.gallarel.android.sdk.api.session.widgets

import android.webkit.WebView
import org.gallarel.android.sdk.api.util.JsonDict

/**
 * Carries the post-message API between a widget's web view and its handler.
 */
interface WidgetPostAPIMediator {
    fun setWebView(webView: WebView)
    fun clearWebView()
    fun setHandler(handler: Handler?)
    fun sendSuccess(eventData: JsonDict)
    fun sendError(message: String, eventData: JsonDict)
    fun <T> sendObjectResponse(type: Class<T>, response: T?, eventData: JsonDict)

    interface Handler {
        fun handleWidgetRequest(mediator: WidgetPostAPIMediator, eventData: JsonDict): Boolean
    }
}
