/*
 * Reads and writes HomeServerConnectionConfig as a JSON object with Moshi, passing each property
 * to a per-type adapter built once in the constructor. fromJson walks the object's names and fills
 * local variables. For each optional property it finds, it clears a bit in mask0. It then calls a
 * cached Kotlin defaults constructor, which applies the declared default to every property whose
 * bit is still set. toJson writes all ten properties in a fixed order, and unknown input names are
 * skipped rather than rejected.
 */
package org.gallarel.android.sdk.api.auth.data

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import okhttp3.CipherSuite
import okhttp3.TlsVersion
import org.gallarel.android.sdk.internal.network.ssl.Fingerprint

class HomeServerConnectionConfigJsonAdapter(moshi: Moshi): JsonAdapter<HomeServerConnectionConfig>() {
  /**
   * The position of each name in this list is the index that selectName returns, so the when
   * branches in fromJson depend on this order staying the same.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("homeServerUri",
      "identityServerUri", "antiVirusServerUri", "allowedFingerprints", "shouldPin", "tlsVersions",
      "tlsCipherSuites", "shouldAcceptTlsExtensions", "allowHttpExtension",
      "forceUsageTlsVersions")

  /**
   * The Uri adapter and the nullable Uri adapter come from the same lookup, so the non-null rule
   * for homeServerUri is enforced only by the explicit throw in fromJson.
   */
  private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java, emptySet(),
      "homeServerUri")

  private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java, emptySet(),
      "identityServerUri")

  private val listOfFingerprintAdapter: JsonAdapter<List<Fingerprint>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Fingerprint::class.java),
      emptySet(), "allowedFingerprints")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "shouldPin")

  private val nullableListOfTlsVersionAdapter: JsonAdapter<List<TlsVersion>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TlsVersion::class.java), emptySet(),
      "tlsVersions")

  private val nullableListOfCipherSuiteAdapter: JsonAdapter<List<CipherSuite>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CipherSuite::class.java),
      emptySet(), "tlsCipherSuites")

  /**
   * The reflective constructor lookup is cached after first use; if two threads race, both look it
   * up and store the same constructor, which costs nothing but the repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HomeServerConnectionConfig>? = null

  override fun fromJson(reader: JsonReader): HomeServerConnectionConfig {
    var homeServerUri: Uri? = null
    var identityServerUri: Uri? = null
    var antiVirusServerUri: Uri? = null
    var allowedFingerprints: List<Fingerprint>? = null
    // These false values are placeholders: if a name is absent, its mask bit stays set and the
    // constructor uses the declared default instead.
    var shouldPin: Boolean? = false
    var tlsVersions: List<TlsVersion>? = null
    var tlsCipherSuites: List<CipherSuite>? = null
    var shouldAcceptTlsExtensions: Boolean? = false
    var allowHttpExtension: Boolean? = false
    var forceUsageTlsVersions: Boolean? = false
    // Cleared bits mark parameters read from JSON; set bits let the constructor apply defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name that is not in options; the value of that name is then
      // skipped, so extra keys in the input are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // homeServerUri clears no mask bit because its value is always passed explicitly; a JSON
          // null here throws at once rather than falling back to a default.
          homeServerUri = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeServerUri",
              "homeServerUri", reader)
        }
        1 -> {
          identityServerUri = nullableUriAdapter.fromJson(reader)
          // Each property clears the bit at its parameter index; for example, identityServerUri is
          // parameter 1, so -1 and ~0x2 leave every bit set except bit 1.
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          antiVirusServerUri = nullableUriAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          allowedFingerprints = listOfFingerprintAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("allowedFingerprints", "allowedFingerprints", reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          shouldPin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldPin",
              "shouldPin", reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          tlsVersions = nullableListOfTlsVersionAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          tlsCipherSuites = nullableListOfCipherSuiteAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          shouldAcceptTlsExtensions = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("shouldAcceptTlsExtensions", "shouldAcceptTlsExtensions",
                  reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          allowHttpExtension = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("allowHttpExtension", "allowHttpExtension", reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
          forceUsageTlsVersions = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("forceUsageTlsVersions", "forceUsageTlsVersions", reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
      }
    }
    reader.endObject()
    // The signature is the ten declared property types followed by the Int mask and the marker
    // type, which is the shape of a Kotlin constructor that fills in default arguments.
    val localConstructor = constructorRef ?: HomeServerConnectionConfig::class.java
        .getDeclaredConstructor(Uri::class.java, Uri::class.java, Uri::class.java,
        List::class.java, Boolean::class.javaPrimitiveType, List::class.java, List::class.java,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    // An absent homeServerUri throws missingProperty here, after the whole object has been
    // consumed.
    return localConstructor.newInstance(
      homeServerUri ?: throw Util.missingProperty("homeServerUri", "homeServerUri", reader),
      identityServerUri,
      antiVirusServerUri,
      allowedFingerprints,
      shouldPin,
      tlsVersions,
      tlsCipherSuites,
      shouldAcceptTlsExtensions,
      allowHttpExtension,
      forceUsageTlsVersions,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: HomeServerConnectionConfig?) {
    // This adapter does not handle a null value itself; wrapping it with nullSafe() is what
    // permits null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("homeServerUri")
    // Null values from the nullable properties are passed to their adapters, so whether a null
    // entry appears in the output depends on the writer's null-serialization setting.
    uriAdapter.toJson(writer, value.homeServerUri)
    writer.name("identityServerUri")
    nullableUriAdapter.toJson(writer, value.identityServerUri)
    writer.name("antiVirusServerUri")
    nullableUriAdapter.toJson(writer, value.antiVirusServerUri)
    writer.name("allowedFingerprints")
    listOfFingerprintAdapter.toJson(writer, value.allowedFingerprints)
    writer.name("shouldPin")
    booleanAdapter.toJson(writer, value.shouldPin)
    writer.name("tlsVersions")
    nullableListOfTlsVersionAdapter.toJson(writer, value.tlsVersions)
    writer.name("tlsCipherSuites")
    nullableListOfCipherSuiteAdapter.toJson(writer, value.tlsCipherSuites)
    writer.name("shouldAcceptTlsExtensions")
    booleanAdapter.toJson(writer, value.shouldAcceptTlsExtensions)
    writer.name("allowHttpExtension")
    booleanAdapter.toJson(writer, value.allowHttpExtension)
    writer.name("forceUsageTlsVersions")
    booleanAdapter.toJson(writer, value.forceUsageTlsVersions)
    writer.endObject()
  }

  /**
   * Gives a fixed label that identifies this adapter's target type in logs and error messages.
   */
  override fun toString(): String = "GeneratedJsonAdapter(HomeServerConnectionConfig)"
}
