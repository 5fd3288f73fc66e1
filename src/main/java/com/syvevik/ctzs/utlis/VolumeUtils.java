package com.syvevik.ctzs.utlis;

public class VolumeUtils {

    /**
     * Treats the buffer as little-endian 16-bit PCM and returns a log-scaled loudness. Example:
     * every sample at 1000 gives 10*log10(1+250), which is about 24. An empty buffer gives NaN,
     * which casts to 0.
     */
    public static int calculateVolume16(byte buffer[])
    {
        int i = 0;
        double tVolume = 0.0D;
        int length = buffer.length;
        int k = 0;
        for (i = 0; i < length; i++) {
            k = i + 1;
            // Low byte first, then high byte; the loop then skips the high byte.
            int sample = buffer[i] & 0xff | (buffer[k] & 0xff) << 8;
            // unsigned values from the upper half are folded back into the positive range
            if (sample >= 32768) {
                sample = 65535 - sample;
            }
            tVolume += Math.abs(sample);
            i = k;
        }
        return (int) (10D * Math.log10(1.0D + (tVolume / buffer.length) / 2D));
    }
}
