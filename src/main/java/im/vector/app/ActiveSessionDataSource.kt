package im.vector.app

class ActiveSessionDataSource
