/*
 * Turns a message or sticker event into its timeline item. create first builds the shared
 * information data and attributes, and returns a redacted item for a deleted event. Otherwise it
 * branches on the event type, then on the latest content's msgtype. Text and notices become text
 * items (rendered HTML when formatted, a linkified plain body otherwise, with a label when
 * edited), and emotes become text items prefixed with the sender. Images, stickers and videos
 * become thumbnail items, files and audio become file items, and any other msgtype gets the
 * default item. One PreviewUrlRetriever is shared by every text item this factory builds.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.MotionEvent
import android.widget.TextView
import dagger.Lazy
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.files.LocalFilesHelper
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import im.vector.app.features.home.room.detail.timeline.helper.RoomSummaryHolder
import im.vector.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider
import im.vector.app.features.home.room.detail.timeline.item.AbsMessageItem
import im.vector.app.features.home.room.detail.timeline.item.MessageFileItem_
import im.vector.app.features.home.room.detail.timeline.item.MessageImageVideoItem_
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData
import im.vector.app.features.home.room.detail.timeline.item.MessageTextItem_
import im.vector.app.features.home.room.detail.timeline.item.RedactedMessageItem_
import im.vector.app.features.home.room.detail.timeline.url.PreviewUrlRetriever
import im.vector.app.features.html.EventHtmlRenderer
import im.vector.app.features.html.PillsPostProcessor
import im.vector.app.features.html.VectorHtmlCompressor
import im.vector.app.features.media.ImageContentRenderer
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.message.MessageFileContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo

/**
 * Builds the items of a room's messages: text, notices and emotes as text items (formatted ones rendered from their HTML,
 * with their URL's preview, an edited one marked so), images, stickers and videos, files, redacted messages, and the default
 * item for the message types without an item here.
 */
class MessageItemFactory(
        private val localFilesHelper: LocalFilesHelper,
        private val colorProvider: ColorProvider,
        private val dimensionConverter: DimensionConverter,
        private val timelineMediaSizeProvider: TimelineMediaSizeProvider,
        private val htmlRenderer: Lazy<EventHtmlRenderer>,
        private val htmlCompressor: VectorHtmlCompressor,
        private val stringProvider: StringProvider,
        private val imageContentRenderer: ImageContentRenderer,
        private val messageInformationDataFactory: MessageInformationDataFactory,
        private val messageItemAttributesFactory: MessageItemAttributesFactory,
        private val contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder,
        private val contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder,
        private val roomSummaryHolder: RoomSummaryHolder,
        private val defaultItemFactory: DefaultItemFactory,
        private val noticeItemFactory: NoticeItemFactory,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val pillsPostProcessorFactory: PillsPostProcessor.Factory,
        private val session: Session
) {

    /**
     * Made once per factory; create requests previews through it and every text item is given this
     * same instance.
     */
    private val previewUrlRetriever = PreviewUrlRetriever(session)

    /** [previousEvent] is the event shown just above [event], if any. */
    fun create(event: TimelineEvent, previousEvent: TimelineEvent?, highlight: Boolean,
               callback: TimelineEventController.Callback?): VectorEpoxyModel<*> {
        // The previous event is passed on, so the information data can take the event shown above
        // into account.
        val informationData = messageInformationDataFactory.create(event, previousEvent)
        val attributes = messageItemAttributesFactory.create(informationData, callback)
        // Checked first, so a deleted message never reaches the content-based branches below.
        if (event.root.isRedacted()) {
            return RedactedMessageItem_()
                    .leftGuideline(avatarSizeProvider.leftGuideline)
                    .highlighted(highlight)
                    .attributes(attributes)
        }
        val content = event.getLastMessageContent()
        // body is null when the key is missing or holds something other than a string.
        val body = content?.get("body") as? String
        // Stickers are matched by event type before the msgtype branch and drawn as images. A
        // sticker without content falls through to the msgtype branch, where a null msgtype picks
        // the default item.
        if (event.root.getClearType() == EventType.STICKER && content != null) {
            return buildImageItem(content, informationData, attributes, highlight, callback)
        }
        return when (content?.get("msgtype")) {
            MessageType.MSGTYPE_TEXT, MessageType.MSGTYPE_NOTICE -> {
                // The result of this call is not used here; the same retriever is handed to the
                // text item built below.
                previewUrlRetriever.getPreviewUrl(event.root)
                // Formatted HTML takes precedence. Without it, the plain body is wrapped and only
                // web URLs become links, and a missing body gives empty text.
                val text = formattedText(event) ?: SpannableString(body.orEmpty()).apply { Linkify.addLinks(this, Linkify.WEB_URLS) }
                // For example, a plain "hi" on an edited message becomes "hi " followed by the
                // edited label in the secondary colour.
                buildTextItem(if (informationData.hasBeenEdited) annotateWithEdited(text) else text, attributes, highlight, callback)
            }
            // For example, sender Alice with body "waves" gives "* Alice waves". The emote text is
            // neither HTML-rendered nor linkified.
            MessageType.MSGTYPE_EMOTE                            ->
                buildTextItem("* ${informationData.memberName} ${body.orEmpty()}", attributes, highlight, callback)
            MessageType.MSGTYPE_IMAGE                            -> buildImageItem(content, informationData, attributes, highlight, callback)
            MessageType.MSGTYPE_VIDEO                            ->
                buildImageItem(content, informationData, attributes, highlight, callback, video = true)
            // Audio uses the same file item as files. The file's mxc URL is read straight from the
            // content's url field.
            MessageType.MSGTYPE_FILE, MessageType.MSGTYPE_AUDIO  -> MessageFileItem_()
                    .filename(body)
                    .mxcUrl(content["url"] as? String)
                    // A local echo's file is still on the device until it is sent
                    .izLocalFile(!informationData.sendState.isSent())
                    .contentUploadStateTrackerBinder(contentUploadStateTrackerBinder)
                    .contentDownloadStateTrackerBinder(contentDownloadStateTrackerBinder)
                    .leftGuideline(avatarSizeProvider.leftGuideline)
                    .highlighted(highlight)
                    .attributes(attributes)
            else                                                 -> defaultItemFactory.create(event, highlight, callback)
        }
    }

    /**
     * An image or sticker message, shown at most [MAX_IMAGE_SIZE_DP] wide or high; a click shows the image itself. A [video]
     * shows its thumbnail, with a play mark.
     */
    private fun buildImageItem(content: Map<String, Any>, informationData: MessageInformationData, attributes: AbsMessageItem.Attributes,
                               highlight: Boolean, callback: TimelineEventController.Callback?,
                               video: Boolean = false): MessageImageVideoItem_ {
        // info may be absent. Every value read through it is then null, including the size, and
        // only the maximum bounds limit the image.
        val info = content["info"] as? Map<*, *>
        // The map's value types cannot be checked at runtime. A video's encrypted thumbnail is
        // decoded from info.thumbnail_file. For an image or sticker, the whole content is parsed
        // as MessageFileContent and its encryptedFileInfo taken. Either is null when the field is
        // absent.
        @Suppress("UNCHECKED_CAST")
        val file = if (video) (info?.get("thumbnail_file") as? Map<String, Any>).toModel<EncryptedFileInfo>()
        else content.toModel<MessageFileContent>()?.encryptedFileInfo
        // Width and height share one pixel bound. For example, at a display density of 2, 240 dp
        // gives 480 px.
        val maxSize = dimensionConverter.dpToPx(MAX_IMAGE_SIZE_DP)
        // A video is described by its thumbnail alone: its mime type comes from thumbnail_info and
        // its URL from thumbnail_url. If that plain URL is missing, the encrypted file's url is
        // used. Width and height accept any JSON number and are truncated to Int.
        val data = ImageContentRenderer.Data(
                eventId = informationData.eventId,
                filename = content["body"] as? String ?: "",
                mimeType = (if (video) info?.get("thumbnail_info") as? Map<*, *> else info)?.get("mimetype") as? String,
                url = (if (video) info?.get("thumbnail_url") else content["url"]) as? String ?: file?.url,
                height = (info?.get("h") as? Number)?.toInt(),
                maxHeight = maxSize,
                width = (info?.get("w") as? Number)?.toInt(),
                maxWidth = maxSize,
                elementToDecrypt = file)
        // The item always draws in thumbnail mode within the bounds above. Only images and
        // stickers pass the click on to the callback; a click on a video does nothing here.
        return MessageImageVideoItem_()
                .imageContentRenderer(imageContentRenderer)
                .contentUploadStateTrackerBinder(contentUploadStateTrackerBinder)
                .mediaData(data)
                .playable(video)
                .mode(ImageContentRenderer.Mode.THUMBNAIL)
                .clickListener { view -> if (!video) callback?.onImageMessageClicked(data, view) }
                .leftGuideline(avatarSizeProvider.leftGuideline)
                .highlighted(highlight)
                .attributes(attributes)
    }

    /** The HTML of a formatted message, rendered, with its mentions as pills. */
    private fun formattedText(event: TimelineEvent): CharSequence? {
        // Only a formatted_body in the format named by FORMAT_MATRIX_HTML is rendered. Any other
        // format, or none, returns null, and the caller then falls back to the plain body.
        val content = event.getLastMessageContent()
        val html = (content?.get("formatted_body") as? String)?.takeIf { content["format"] == FORMAT_MATRIX_HTML } ?: return null
        // Whitespace around the HTML is trimmed before rendering. The pills post-processor is made
        // for the event's room, or for an empty id when the event has no room id.
        return htmlRenderer.get().render(html.trim(), pillsPostProcessorFactory.create(event.root.roomId.orEmpty()))
    }

    /** [text] followed by the mark of an edited message. */
    private fun annotateWithEdited(text: CharSequence): CharSequence = SpannableStringBuilder(text).append(" ").apply {
        // A space is appended before the label, so it never sticks to the message's last word.
        val edited = stringProvider.getString(R.string.message_edited)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the secondary colour on the label itself; the preceding
        // space and any text appended later stay uncoloured.
        append(edited, ForegroundColorSpan(colorProvider.getColor(R.color.uicore_text_secondary)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun buildTextItem(text: CharSequence, attributes: AbsMessageItem.Attributes,
                              highlight: Boolean, callback: TimelineEventController.Callback?): MessageTextItem_ {
        // The big font is used only for short text made of symbols alone: no more than
        // BIG_FONT_MAX_LENGTH chars, not blank, and with no letters, digits or whitespace. For
        // example, a lone emoji or ":)" qualifies, but "ok" or two emoji with a space between them
        // do not. Text carrying the edited label never qualifies, because the label adds a space.
        return MessageTextItem_()
                .message(text)
                .previewUrlRetriever(previewUrlRetriever)
                .previewUrlCallback(callback)
                .useBigFont(text.length <= BIG_FONT_MAX_LENGTH && text.isNotBlank() && text.all { !it.isLetterOrDigit() && !it.isWhitespace() })
                .imageContentRenderer(imageContentRenderer)
                .movementMethod(LinkClickMovementMethod(callback))
                .leftGuideline(avatarSizeProvider.leftGuideline)
                .highlighted(highlight)
                .attributes(attributes)
    }

    /** Makes a message's links (and the pills of its mentions) tappable: a tap on one goes to [callback]. */
    private class LinkClickMovementMethod(private val callback: TimelineEventController.Callback?) : LinkMovementMethod() {
        /**
         * Every touch is mapped to a text offset, and the URLSpan at that offset, if any, is
         * looked up.
         */
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            val offset = widget.getOffsetForPosition(event.x, event.y)
            val url = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()?.url
            // Only a finger lift on a link with a callback present is taken over. Everything else,
            // including the press that starts a tap, goes to LinkMovementMethod's own handling.
            if (event.action != MotionEvent.ACTION_UP || url == null || callback == null) return super.onTouchEvent(widget, buffer, event)
            callback.onUrlClicked(url)
            // Returning without calling super consumes the lift, so the URLSpan's own click does
            // not also run.
            return true
        }
    }

    companion object {
        /**
         * Length is counted in UTF-16 chars, so an emoji stored as a surrogate pair counts as two.
         */
        private const val BIG_FONT_MAX_LENGTH = 8
        /**
         * Converted to pixels in buildImageItem and used as both the maximum width and the maximum
         * height.
         */
        private const val MAX_IMAGE_SIZE_DP = 240
        private const val FORMAT_MATRIX_HTML = "org.matrix.custom.html"
    }
}
