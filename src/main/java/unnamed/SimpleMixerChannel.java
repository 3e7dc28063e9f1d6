package unnamed;

/** A mixer input with a gain: a FIFO of the samples written to it. */
public final class SimpleMixerChannel implements MixerChannel {
    public volatile float gain = 1f;
    private short[] pending = new short[0];
    private int count;

    @Override
    public synchronized void write(short[] samples, int offset, int length) {
        if (count + length > pending.length) {
            short[] grown = new short[Math.max(count + length, pending.length * 2)];
            System.arraycopy(pending, 0, grown, 0, count);
            pending = grown;
        }
        System.arraycopy(samples, offset, pending, count, length);
        count += length;
    }

    @Override
    public synchronized int mixInto(int[] mix, int length) {
        int n = Math.min(length, count);
        float gain = this.gain;
        for (int i = 0; i < n; i++) {
            mix[i] += Math.round(pending[i] * gain);
        }
        System.arraycopy(pending, n, pending, 0, count - n);
        count -= n;
        return n;
    }

    @Override
    public synchronized int pending() {
        return count;
    }
}
