package im.vector.app.core.platform

/**
 * A one-time event a view model sends to its screen (navigation, a message to show, ...).
 */
interface VectorViewEvents
