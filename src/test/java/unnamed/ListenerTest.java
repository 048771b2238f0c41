/*
 * Feeds the game chat lines and plugin messages through ModTest and checks the HUD rows they
 * produce. join() picks the server type from the host, chat() delivers a chat packet, and
 * payload() delivers a custom payload packet on a named channel. Each assertion renders a fresh
 * frame. The steps in each test depend on their order, because stats build up on the server object
 * made by the last join.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class ListenerTest extends ModTest {
    static final String CHANNEL = The5zigModListener.CHANNEL;

    @Test
    public void theHostDecidesTheServerAndItsStats() {
        // The hg and ctf hosts on mcpvp.com get their own stats, and a port given with the host is
        // kept in the IP row. raid.mcpvp.com falls back to the generic server stats.
        join("eu.hg.mcpvp.com");
        assertTrue(frame().contains("[IP] eu.hg.mcpvp.com"));
        assertTrue(frame().contains("Your HG Stats"));
        join("ctf.mcpvp.com:25566");
        assertTrue(frame().contains("[IP] ctf.mcpvp.com:25566"));
        assertTrue(frame().contains("Your CTF Stats"));
        join("raid.mcpvp.com");
        assertTrue(frame().contains("Your Server Stats"));
    }

    @Test
    public void chatLinesFillHgThenCtfStats() {
        join("hg.mcpvp.com");
        // Colour codes are stripped from the kit name, and the CTF flag line has no effect on an
        // HG server.
        chat("§aYour kit is now §6Archer");
        chat("You stole the Red flag");
        assertTrue(frame().contains("[Kit] Archer"));
        // No Kills row is shown until the games have begun.
        assertFalse(frame().toString().contains("[Kills]"));
        chat("The games have begun!");
        chat("You killed §cBob");
        chat("You killed Ann");
        chat("You were killed by Eve");
        // Three kills, with a death after the second, give 3 kills and a killstreak of 1, because
        // the death resets the streak.
        chat("You killed Tom");
        chat("The feast will begin at (10, 64, -20) in 5 minutes");
        chat("A mini feast has appeared at (1, 60, 2)");
        List<String> texts = frame();
        assertTrue(texts.contains("[Kills] 3"));
        assertTrue(texts.contains("[Killstreak] 1"));
        // "in 5 minutes" becomes a countdown of 5:00; once the feast has begun, the row drops the
        // time.
        assertTrue(texts.contains("[Feast] 10, 64, -20 - 5:00"));
        assertTrue(texts.contains("[Minifeast] 1, 60, 2"));
        chat("The feast has begun!");
        assertTrue(frame().contains("[Feast] 10, 64, -20"));

        join("ctf.mcpvp.com");
        chat("You joined the Red team");
        chat("Your class is now Ninja");
        chat("You killed Bob");
        chat("You were killed by Eve");
        chat("You killed Ann");
        chat("You stole the Blue flag");
        chat("You captured the Blue flag");
        // Recovering the own flag sets the row to Home. The Blue flag belongs to the other team,
        // so its being taken leaves Home in place, while the Red flag being dropped below changes
        // it.
        chat("You recovered your flag");
        chat("The Blue flag has been taken");
        assertTrue(frame().contains("[Flag] Home"));
        chat("The Red flag has been dropped");
        texts = frame();
        // "2 (1)" means two kills and a streak of 1 from the kill after the death.
        for (String row : new String[] { "[Team] Red", "[Class] Ninja", "[Kills] 2 (1)", "[Deaths] 1", "[Steals] 1",
                "[Captures] 1", "[Recovers] 1", "[Flag] Dropped" }) {
            assertTrue(row, texts.contains(row));
        }
    }

    @Test
    public void serverMessagesShowCustomStatsTimersAndHotbarText() throws Exception {
        join("play.example.com");
        payload(CHANNEL, "kit Tank");
        payload(CHANNEL, "kills 4");
        payload(CHANNEL, "money 250");
        // A count that is not a number and a message on another channel are both ignored, so no
        // Deaths row appears.
        payload(CHANNEL, "deaths two");
        payload("Other", "deaths 9");
        // A timer message gives the id, then the seconds, then a name that may contain spaces.
        payload(CHANNEL, "timer 7 1 Next round");
        payload(CHANNEL, "hotbar Welcome!");
        List<String> texts = frame();
        assertTrue(texts.contains("[Kit] Tank"));
        assertTrue(texts.contains("[Kills] 4"));
        assertTrue(texts.contains("[Money] 250"));
        assertFalse(texts.toString().contains("[Deaths]"));
        assertTrue(texts.contains("[Next round] 1s"));
        assertEquals(13843770 + (255 << 24), drawn("Welcome!").color);
        assertTrue(game.z.sections.isEmpty());
        // Waiting 1.1 s passes the 1-second timer, so its row is gone.
        Thread.sleep(1100);
        assertFalse(frame().toString().contains("Next round"));
        // The hotbar text keeps its colour while its alpha drops from 255 to 128 after 595 ticks,
        // and after 600 ticks it is no longer drawn.
        for (int i = 0; i < 595; i++) {
            game.runTick();
        }
        assertEquals(13843770 + (128 << 24), drawn("Welcome!").color);
        for (int i = 0; i < 5; i++) {
            game.runTick();
        }
        assertNull(drawn("Welcome!"));
    }

    @Test
    public void aNewerApiOrABanOpensAScreenThatStays() {
        // An api level of 1 opens nothing, and level 2 opens The5zigModGuiOutdated. Neither that
        // screen nor the ban screen closes on Escape.
        payload(CHANNEL, "api 1");
        assertNull(game.n);
        payload(CHANNEL, "api 2");
        assertTrue(game.n instanceof The5zigModGuiOutdated);
        game.n.onKeyTyped((char) 0, Keyboard.KEY_ESCAPE);
        assertTrue(game.n instanceof The5zigModGuiOutdated);
        payload(CHANNEL, "ban Cheating");
        bdw banned = game.n;
        banned.onKeyTyped((char) 0, Keyboard.KEY_ESCAPE);
        assertSame(banned, game.n);
        // The ban reason sent in the message is drawn on its screen.
        assertTrue(frame().contains("Cheating"));
    }
}
