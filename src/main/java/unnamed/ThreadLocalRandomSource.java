/*
 * Random source whose getRandom returns the Random held by randomHolder, a holder created with the
 * instance.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomBase {

    public final ThreadLocalHolder randomHolder = new ThreadLocalHolder();

    public ThreadLocalRandomSource() {}

    @Override
    public final Random getRandom() {
        return (Random) this.randomHolder.get();
    }
}
