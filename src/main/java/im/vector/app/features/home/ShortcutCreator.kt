package im.vector.app.features.home

class ShortcutCreator
