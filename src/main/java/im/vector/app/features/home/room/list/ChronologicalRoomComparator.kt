package im.vector.app.features.home.room.list

class ChronologicalRoomComparator
