/*
 * Declares an empty class with no members, built by its Dagger factory.
 */
package im.vector.app.features.html

class VectorHtmlCompressor
