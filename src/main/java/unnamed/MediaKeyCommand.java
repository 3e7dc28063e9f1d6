/*
 * Handles commands that carry a media key. When the platform feature is enabled, the key code is
 * translated to a MediaKeyCode and sent as a Message on the sender's channel. Requests without a
 * media key, or with the feature off, complete without sending anything.
 */
package unnamed;

import io.reactivex.Completable;

public final class MediaKeyCommand implements CommandHandler {
    public final MediaKeySender sender;

    public MediaKeyCommand(MediaKeySender sender) {
        this.sender = sender;
    }

    /**
     * Codes 0 to 4, 7 and 8 map to named keys. Any other code, including 5 and 6, falls through to
     * null and becomes UNRECOGNIZED.
     */
    public static final void dispatch(MediaKeyCommand mediaKeyCommand, CommandRequest request) {
        MessageSender messageSender = mediaKeyCommand.sender;
        int code = request.command.getMediaKey().keyCode;
        MediaKeyCode keyCode;
        switch (code) {
            case 0:
                keyCode = MediaKeyCode.VOLUME_MUTE;
                break;
            case 1:
                keyCode = MediaKeyCode.VOLUME_UP;
                break;
            case 2:
                keyCode = MediaKeyCode.VOLUME_DOWN;
                break;
            case 3:
                keyCode = MediaKeyCode.MEDIA_NEXT_TRACK;
                break;
            case 4:
                keyCode = MediaKeyCode.MEDIA_PREV_TRACK;
                break;
            case 7:
                keyCode = MediaKeyCode.MEDIA_STOP;
                break;
            case 8:
                keyCode = MediaKeyCode.MEDIA_PLAY_PAUSE;
                break;
            default:
                keyCode = null;
                break;
        }
        if (keyCode == null) {
            keyCode = MediaKeyCode.UNRECOGNIZED;
        }
        MessageBuilder builder = Message.DEFAULT_INSTANCE.toBuilder();
        MediaKeyBuilder keyBuilder = MediaKeyMessage.DEFAULT_INSTANCE.toBuilder();
        keyBuilder.key = keyCode.getNumber();
        // Marks the key builder changed after its field was written directly.
        keyBuilder.onChanged();
        NestedBuilder nested;
        // If the message builder already has a nested builder for mediaKey, the value goes through
        // that builder so it stays in step. Otherwise the built key is stored in the field
        // directly.
        if ((nested = builder.mediaKeyBuilder) == null) {
            builder.mediaKey = keyBuilder.build();
            builder.onChanged();
        } else {
            nested.setMessage(keyBuilder.build());
        }
        // Records 4 as the payload case to go with the mediaKey value just set.
        builder.payloadCase = 4;
        Message message = builder.build();
        messageSender.channel.send(message);
    }

    @Override
    public final Completable execute(CommandRequest request) {
        // A request without a media key completes at once and sends nothing.
        if (!request.command.hasMediaKey()) {
            return Completable.complete();
        }
        if (!PlatformFeatures.mediaKeysEnabled) {
            return Completable.complete();
        }
        // fromAction defers sending until subscription, and each subscription sends the message
        // again.
        return Completable.fromAction(() -> dispatch(this, request));
    }
}
