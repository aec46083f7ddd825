package imageconfig

/**
 * Defaults for loaded images.
 */
object ImageDefaults {
    /** The image shown while loading and on failure; 0 = none. */
    const val placeholderRes: Int = 0
}
