/*
 * A class with no members that the screen component passes to emoji-rendering objects as a
 * dependency.
 */
package im.vector.app

class EmojiCompatFontProvider
