package im.vector.app.features.session

class SessionListener
