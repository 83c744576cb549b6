package org.gallarel.android.sdk.internal.session.content

/**
 * Uploads files to the media repository.
 */
internal class FileUploader
