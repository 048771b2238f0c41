package unnamed;

/**
 * Stand-in for the game's network manager as the mod names it. There is no real server: a packet
 * the server sends travels through its bytes into a fresh packet, which the handler processes.
 */
public class ej {
    private fb handler;

    public void setHandler(fb handler) {
        this.handler = handler;
    }

    public void receive(ft packet) {
        et out = new et();
        packet.b(out);
        try {
            ft received = packet.getClass().newInstance();
            received.a(new et(out.toBytes()));
            received.a(handler);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
