/*
 * ChannelMixer over the given source with exactly eight channels, each its own new
 * SimpleMixerChannel.
 */
package unnamed;

public final class EightChannelMixer extends ChannelMixer {
   public EightChannelMixer(MixerSource source) {
      super(source, new MixerChannel[]{new SimpleMixerChannel(), new SimpleMixerChannel(), new SimpleMixerChannel(), new SimpleMixerChannel(), new SimpleMixerChannel(), new SimpleMixerChannel(), new SimpleMixerChannel(), new SimpleMixerChannel()});
   }
}
