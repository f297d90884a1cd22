package event

/**
 * EventBus event that asks the file lists to reload.
 */
class RefreshListEvent
