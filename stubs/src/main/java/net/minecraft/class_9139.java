package net.minecraft;

/** Stand-in for the game's PacketCodec: writes a value to a buffer and reads it back. */
public interface class_9139<B, V> {
    void encode(B buf, V value);

    V decode(B buf);

    /** A codec for a payload with no fields: writes nothing and reads back the one instance. */
    static <B, V> class_9139<B, V> method_56431(V value) {
        return new class_9139<>() {
            @Override
            public void encode(B buf, V written) {
            }

            @Override
            public V decode(B buf) {
                return value;
            }
        };
    }
}
