/*
 * Writes an object encrypted to a stream and reads it back, both sides naming the same key alias;
 * the load returns a nullable T chosen by the caller.
 */
package org.gallarel.android.sdk.api.session.securestorage

import java.io.InputStream
import java.io.OutputStream

/**
 * Stores small secrets encrypted with a key of the device's key store.
 */
interface SecureStorageService {
    fun securelyStoreObject(any: Any, keyAlias: String, outputStream: OutputStream)
    fun <T> loadSecureSecret(inputStream: InputStream, keyAlias: String): T?
}
