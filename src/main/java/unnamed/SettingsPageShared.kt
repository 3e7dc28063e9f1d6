package unnamed

// Names that the settings page shares with other screens' files; only the members the page calls.

object ResourceStrings {
    /** The support links' header. */
    @JvmField
    val header: Function2<Any?, Any?, Any?> = TextContent(ResourceKeys.SupportHeader)

    @JvmStatic
    fun get(key: StringResource): StringResource = key
}

/** Composes CacheComposablesKt.TitledSection again with the same arguments. */
class TitledSectionUpdate private constructor(private val body: (Any?) -> Unit) : (Any?, Any?) -> Unit {
    constructor(item: SummaryItem, onEvent: Function1<*, *>, changed: Int) :
        this({ CacheComposablesKt.TitledSection(item, onEvent, it as Composer, changed or 1) })

    /** Composes ComposeScreens.titledSection again. */
    constructor(title: String, style: TitleStyle, changed: Int) : this({ ComposeScreens.titledSection(title, style, it as Composer, changed or 1) })

    override fun invoke(composer: Any?, flags: Any?) = body(composer)
}
