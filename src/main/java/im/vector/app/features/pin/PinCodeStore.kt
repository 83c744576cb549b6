/*
 * Declares the PIN code store type, with no members of its own.
 */
package im.vector.app.features.pin

interface PinCodeStore
