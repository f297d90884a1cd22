package config

/** Addresses of the agreement pages. */
object AppUrls {
    /**
     * Compile-time constants are inlined, so any change needs every user rebuilt.
     */
    const val privacyUrl = "https://example.com/privacy.html"
    const val userUrl = "https://example.com/user.html"
}
