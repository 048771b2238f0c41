package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's play handler of the client (NetHandlerPlayClient) as the mod names it. */
public class bjb implements fv {
    protected final bao game;
    public final ej network;
    /** The names of the players online on the server. */
    public final List<String> players = new ArrayList<String>();

    public bjb(bao game, bdw screen, ej network) {
        this.game = game;
        this.network = network;
    }

    /** Puts the player in a world and closes the screen. */
    @Override
    public void a(hd packet) {
        game.world = new World();
        game.player = new Player();
        game.a((bdw) null);
    }

    /** Shows the chat line. */
    @Override
    public void a(gj packet) {
        game.chatLines.add(packet.c().d());
    }

    /** The game's own channels play no part in this stand-in. */
    @Override
    public void a(gr packet) {
    }
}
