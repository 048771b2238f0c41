/*
 * Lets the base handler process each packet first, then passes gr packets to the mod listener as
 * custom payloads and reports hd packets as a server join.
 */
package unnamed;

public class CustomNetHandlerPlayClient extends bjb {
    public CustomNetHandlerPlayClient(bao game, bdw screen, ej networkManager) {
        super(game, screen, networkManager);
    }

    @Override
    public void a(gr packet) {
        super.a(packet);
        The5zigMod.getListener().handleCustomPayloadPacket(packet, bao.B());
    }

    @Override
    public void a(hd packet) {
        super.a(packet);
        The5zigMod.getListener().onServerJoin();
    }
}
