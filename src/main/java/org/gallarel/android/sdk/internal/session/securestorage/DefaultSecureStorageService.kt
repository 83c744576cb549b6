package org.gallarel.android.sdk.internal.session.securestorage

import org.gallarel.android.sdk.api.session.securestorage.SecureStorageService
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

/** The secure storage service over SecretStoringUtils. */
internal class DefaultSecureStorageService @Inject constructor(private val secretStoringUtils: SecretStoringUtils) : SecureStorageService {

    override fun securelyStoreObject(any: Any, keyAlias: String, outputStream: OutputStream) =
            secretStoringUtils.securelyStoreObject(any, keyAlias, outputStream)

    override fun <T> loadSecureSecret(inputStream: InputStream, keyAlias: String): T? =
            secretStoringUtils.loadSecureSecret(inputStream, keyAlias)
}
