/*
 * Holds one web view and one request handler at a time, and a later set call replaces the earlier
 * one. Requests arrive on the JavaScript bridge thread and are moved to the main thread before the
 * handler sees them. Every reply is also posted to the main thread before it is evaluated in the
 * page. A reply is the request's own JSON with a response field added, and it is passed with the
 * request's _id to the page's sendWidgetResponse function.
 */
package org.gallarel.android.sdk.internal.session.widgets

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.squareup.moshi.Moshi
import org.gallarel.android.sdk.api.session.widgets.WidgetPostAPIMediator
import org.gallarel.android.sdk.api.util.JsonDict
import javax.inject.Inject

/**
 * Carries the widget post-message API: the web view's script calls onWidgetEvent, the handler
 * answers through sendResponse, which posts the answer back to the widget.
 */
internal class DefaultWidgetPostAPIMediator @Inject constructor(
        private val moshi: Moshi,
        private val widgetPostMessageAPIProvider: WidgetPostMessageAPIProvider
) : WidgetPostAPIMediator {

    /**
     * An untyped map adapter, used both to parse requests and to write replies.
     */
    private val jsonAdapter = moshi.adapter(Map::class.java)
    private var webView: WebView? = null
    private var handler: WidgetPostAPIMediator.Handler? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun setWebView(webView: WebView) {
        this.webView = webView
        // Exposes this object under the name Android, which clearWebView removes again; the page
        // reaches onWidgetEvent through it.
        webView.addJavascriptInterface(this, "Android")
    }

    override fun clearWebView() {
        webView?.removeJavascriptInterface("Android")
        webView = null
    }

    override fun setHandler(handler: WidgetPostAPIMediator.Handler?) {
        this.handler = handler
    }

    /** Called by the widget's script with a JSON request. */
    @JavascriptInterface
    fun onWidgetEvent(jsonEventData: String) {
        // Invalid JSON, or a body that is not an object, returns here with no reply.
        @Suppress("UNCHECKED_CAST")
        val eventData = (runCatching { jsonAdapter.fromJson(jsonEventData) }.getOrNull() as? Map<String, Any>) ?: return
        mainHandler.post {
            // With no handler set, or with a handler that returns false, the widget gets an
            // "Unsupported request" error, so an unclaimed request still receives an answer.
            if (handler?.handleWidgetRequest(this, eventData) != true) sendError("Unsupported request", eventData)
        }
    }

    override fun sendSuccess(eventData: JsonDict) = sendResponse(mapOf("success" to true), eventData)

    override fun sendError(message: String, eventData: JsonDict) = sendResponse(mapOf("error" to mapOf("message" to message)), eventData)

    override fun <T> sendObjectResponse(type: Class<T>, response: T?, eventData: JsonDict) {
        // A null response is sent as the JSON literal null. Otherwise the value is written with an
        // adapter for the given class.
        val json = if (response == null) "null" else moshi.adapter(type).toJson(response)
        postToWidget(eventData, json)
    }

    private fun sendResponse(response: Map<String, Any>, eventData: JsonDict) = postToWidget(eventData, jsonAdapter.toJson(response))

    private fun postToWidget(eventData: JsonDict, responseJson: String) {
        // Drops the closing brace of the request JSON and appends the response field. Example:
        // {"_id":"1"} with a success reply becomes {"_id":"1","response":{"success":true}}.
        val message = jsonAdapter.toJson(eventData).dropLast(1) + ",\"response\":" + responseJson + "}"
        // WebView calls belong on the main thread, hence the post. If the web view was cleared in
        // the meantime, the reply is dropped.
        mainHandler.post { webView?.evaluateJavascript("sendWidgetResponse('${eventData["_id"]}' , $message);", null) }
    }

    /** The post-message script to inject into the widget page. */
    fun getPostMessageScript(): String? = widgetPostMessageAPIProvider.get()
}
