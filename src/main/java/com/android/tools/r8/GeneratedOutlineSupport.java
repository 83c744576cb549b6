/*
 * Static helpers that several callers share instead of repeating the same few steps. outline10
 * creates a Retrofit service with null checks on the way in and out. outline46 starts a
 * StringBuilder with a first piece of text. outline7 checks a realm before handing back an
 * exception. None keeps state.
 */
package com.android.tools.r8;

import io.realm.BaseRealm;
import io.realm.exceptions.RealmException;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

/**
 * The app's shared helpers for code that many generated classes repeat: the null checks around
 * {@code retrofit.create(...)} in the API module factories, and the string builders of the Epoxy
 * models' {@code toString()}.
 */
public final class GeneratedOutlineSupport {
  /**
   * Private, so the class is never instantiated; only its static methods are used.
   */
  private GeneratedOutlineSupport() {
  }

  /** {@code retrofit.create(api)}, checking the Retrofit parameter and the created API for null. */
  public static Object outline10(Retrofit retrofit, String parameterName, Class<?> api, String expression) {
    // Fails with the caller's parameter name before any service is created, so a null Retrofit is
    // reported against the caller's argument.
    Intrinsics.checkNotNullParameter(retrofit, parameterName);
    Object created = retrofit.create(api);
    Intrinsics.checkNotNullExpressionValue(created, expression);
    return created;
  }

  /** A builder that starts with {@code text}. */
  public static StringBuilder outline46(String text) {
    StringBuilder builder = new StringBuilder();
    builder.append(text);
    return builder;
  }

  /** The exception a proxy throws for a primary key change, once the realm is known to be valid. */
  public static RealmException outline7(BaseRealm realm, String message) {
    // checkIfValid runs first, so an invalid realm fails with its own error; otherwise the
    // exception is returned, not thrown, for the caller to throw.
    realm.checkIfValid();
    return new RealmException(message);
  }
}
