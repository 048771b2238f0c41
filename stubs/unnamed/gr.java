package unnamed;

/** Stand-in for the game's custom payload packet from the server: a channel and its bytes. */
public class gr extends ft {
    private String channel;
    private byte[] data;

    public gr() {
    }

    public gr(String channel, byte[] data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public void a(et buffer) {
        channel = buffer.c(20);
        data = buffer.readBytes();
    }

    @Override
    public void b(et buffer) {
        buffer.a(channel);
        buffer.writeBytes(data);
    }

    @Override
    public void a(fb handler) {
        ((fv) handler).a(this);
    }
}
