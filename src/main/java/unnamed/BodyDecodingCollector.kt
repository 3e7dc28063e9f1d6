package unnamed

class BodyDecodingCollector(
    private val codec: PlainTextDecoder
) {
    suspend fun run(session: PipelineContext, message: TypedContent) {
        val typeInfo = message.typeInfo
        val body = message.body

        if (typeInfo.type == String::class && body is ByteInput) {
            val textContent = body.readRemaining()
            val call = session.context as ClientCall
            val charset = MessageCharsets.charsetOf(call.response) ?: codec.fallbackCharset
            val textBody = PacketText.readText(textContent, charset)
            val newMessage = TypedContent(typeInfo, textBody)
            session.proceedWith(newMessage)
        }
    }
}
