package unnamed

/**
 * Declares no overrides, so every Callback member must have a default body.
 */
class NoOpCallback : Callback
