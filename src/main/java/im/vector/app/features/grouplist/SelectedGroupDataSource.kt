package im.vector.app.features.grouplist

class SelectedGroupDataSource
