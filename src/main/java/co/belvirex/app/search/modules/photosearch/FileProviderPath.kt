package co.belvirex.app.search.modules.photosearch

/**
 * Supplies the authority of the app's file provider.
 */
object FileProviderPath: () -> String {
    override fun invoke(): String {
        // Must equal the provider's declared authority, or content URIs cannot be resolved.
        return "co.belvirex.app.id_o6o22XfiVV.android.fileprovider"
    }
}
