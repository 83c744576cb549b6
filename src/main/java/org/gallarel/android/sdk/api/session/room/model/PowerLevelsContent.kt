package org.gallarel.android.sdk.api.session.room.model

/**
 * The content of a room's power levels state event.
 */
class PowerLevelsContent
