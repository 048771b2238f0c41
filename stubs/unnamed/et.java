package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** Stand-in for the game's packet buffer: written, or read from the bytes written. */
public class et {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteBuffer in;

    public et() {
        in = null;
    }

    public et(byte[] bytes) {
        in = ByteBuffer.wrap(bytes);
    }

    public byte[] toBytes() {
        return out.toByteArray();
    }

    /** Reads a string of at most maxLength characters; a longer one is an error. */
    public String c(int maxLength) {
        byte[] bytes = readBytes();
        String text = new String(bytes, StandardCharsets.UTF_8);
        if (text.length() > maxLength) {
            throw new IllegalStateException("String longer than " + maxLength + " characters");
        }
        return text;
    }

    public void a(String text) {
        writeBytes(text.getBytes(StandardCharsets.UTF_8));
    }

    public byte[] readBytes() {
        byte[] bytes = new byte[in.getInt()];
        in.get(bytes);
        return bytes;
    }

    /**
     * Length goes first as four bytes; the game's buffer writes a VarInt.
     */
    public void writeBytes(byte[] bytes) {
        out.write(bytes.length >> 24);
        out.write(bytes.length >> 16);
        out.write(bytes.length >> 8);
        out.write(bytes.length);
        out.write(bytes, 0, bytes.length);
    }
}
