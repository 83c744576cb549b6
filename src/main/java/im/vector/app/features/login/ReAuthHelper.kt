package im.vector.app.features.login

class ReAuthHelper
