package unnamed

/** The app's one ViewTagger, made on first use. */
object Analytics2 {
    private val tagger: ViewTagger by lazy { object : ViewTagger() {} }

    @JvmStatic
    fun getInstance(): ViewTagger = tagger

    @JvmStatic
    fun get(): ViewTagger = tagger
}
