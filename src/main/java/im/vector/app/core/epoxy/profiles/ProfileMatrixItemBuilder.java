/*
 * Declares no methods, so implementing it asks nothing of a class.
 */
package im.vector.app.core.epoxy.profiles;

public interface ProfileMatrixItemBuilder {
}
