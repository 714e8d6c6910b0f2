package app.buffer;

import state.SharedState;

import java.nio.ByteBuffer;

public class ShortBufferReader {

    public ByteBuffer buffer;
    public int limit;
    public int offset;
    public int position;

    public ShortBufferReader() {
        // Only the first reader creates the shared instance; later readers reuse it.
        if (SharedState.instance == null) {
            SharedState.instance = new SharedState();
        }
    }

    // Reads the short at offset + index, or 0 when the index is not below the limit.
    public final int readShort(int index) {
        // Index counts bytes, not shorts: offset 8 with index 6 reads bytes 14 and 15.
        return index < limit ? buffer.getShort(offset + index) : 0;
    }
}
