/*
 * Shutdown callback that calls PortAudio.terminate only while the manager's initialized flag is
 * set, then clears the flag; a repeat call without re-initialization does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.portaudio.PortAudio;

import kotlin.jvm.functions.Function0;

public final class PortAudioTerminator extends Lambda implements Function0 {
   public final PortAudioManager manager;

   public PortAudioTerminator(PortAudioManager manager) {
      super(0);
      this.manager = manager;
   }

   @Override
   public final Object invoke() {
      PortAudioManager manager = this.manager;
      if (manager.initialized) {
         PortAudio.terminate();
         manager.initialized = false;
      }

      return Unit.INSTANCE;
   }
}
