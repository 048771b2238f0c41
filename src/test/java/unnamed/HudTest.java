/*
 * Renders frames of the running game through ModTest and checks the texts, positions and colours
 * of the mod's HUD. Each test changes the player, the connected server or the config, then calls
 * frame() or drawn() again, because each call renders a new frame and only then shows the change.
 * The position checks rely on a scaled screen of 427 by 240.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class HudTest extends ModTest {

    @Test
    public void hudShowsModRowsInItsLocation() {
        join("play.example.com:25570");
        game.netHandler.players.add("Bob");
        game.player.posX = 1.5;
        game.player.rotationYaw = 90;
        // With a yaw of 90 the facing row reads 1.0 with the X- axis, and the position row shows
        // posX as 1.5.
        List<String> texts = frame();
        assertTrue(texts.contains("The 5zig Mod v2.1.1"));
        assertTrue(texts.contains("[X] 1.5"));
        assertTrue(texts.contains("[F] 1.0 [X-]"));
        assertTrue(texts.contains("[IP] play.example.com:25570"));
        assertTrue(frame().contains("[Players] 1"));
        // The FPS value changes between frames, so only the label is checked, on the joined text.
        assertTrue(texts.toString().contains("[FPS] "));
        config().setShowIP(false);
        assertFalse(frame().contains("[IP] play.example.com:25570"));
        // Port 25565 is left out of the IP row, so the expected row is the host alone, while 25570
        // above is shown in full.
        join("play.example.com:25565");
        config().setShowIP(true);
        assertTrue(frame().contains("[IP] play.example.com"));
    }

    @Test
    public void eachLocationPutsTheBlockInItsCorner() {
        config().setShowFPS(false);
        config().setShowCoords(false);
        config().setShowIP(false);
        config().setShowPlayers(false);
        // width 427, height 240; the label row is 12 high and 19 characters (114) wide
        int[][] places = { { 2, 2 }, { 311, 2 }, { 2, 114 }, { 311, 114 }, { 2, 226 }, { 311, 226 } };
        for (The5zigModConfig.Location location : The5zigModConfig.Location.values()) {
            config().setModLocation(location);
            FontRenderer.Text label = drawn("The 5zig Mod");
            assertEquals(location.getName(), places[location.ordinal()][0], label.x);
            assertEquals(location.getName(), places[location.ordinal()][1], label.y);
        }
    }

    @Test
    public void armorAndPotionEffectsShowDurabilityAndTimeLeft() {
        // Durability is shown as maximum minus damage. The sword gives 1561/1561 and the helmet
        // gives 240 - 40 = 200 of 240. The stone, with a maximum of 0, gets no row at all.
        game.player.itemInUse = new ItemStack("Sword", 0, 1561, ItemStack.Rarity.COMMON);
        game.player.inventory.armor[3] = new ItemStack("Helmet", 40, 240, ItemStack.Rarity.COMMON);
        game.player.inventory.armor[0] = new ItemStack("Stone", 0, 0, ItemStack.Rarity.COMMON);
        // 1500 ticks at 20 per second make 75 seconds, shown as 1:15; amplifier 1 is shown as
        // level 2.
        game.player.potionEffects.add(new PotionEffect("potion.moveSpeed", 1500, 1));
        config().setArmorLocation(The5zigModConfig.Location.BOTTOM_LEFT);
        List<String> texts = frame();
        assertTrue(texts.contains("Armor HUD"));
        assertTrue(texts.contains("1561/1561"));
        assertEquals(20, drawn("200/240").x);
        assertFalse(texts.contains("0/0"));
        assertTrue(texts.contains("Speed 2 - 1:15"));
        // The potion block sits on the right half while the armor block is at the bottom left.
        assertTrue(drawn("Active potion effects").x > 200);
        config().setRenderArmor(false);
        config().setRenderPotionEffects(false);
        assertFalse(frame().contains("Armor HUD"));
        assertFalse(frame().contains("Active potion effects"));
    }

    @Test
    public void serverStatsShowTimersFeastsAndTheInvincibilityBanner() throws Exception {
        The5zigModServerCustom custom = new The5zigModServerCustom("play.example.com", 25565);
        The5zigMod.getDataManager().setServer(custom);
        // The zero-second timer is already over and is dropped while the frame is drawn, which the
        // size check of 1 confirms. The 60-second timer still rounds up to 60s.
        custom.startTimer(new Timer(2, "Over", 0));
        custom.startTimer(new Timer(1, "Round", 60));
        List<String> texts = frame();
        assertTrue(texts.contains("Your Server Stats"));
        assertTrue(texts.contains("[Round] 60s"));
        // Kills stays -1 on a new custom server, so no Kills row is drawn.
        assertFalse(texts.toString().contains("[Kills]"));
        assertEquals(1, custom.getTimers().size());
        The5zigModServerHG hg = new The5zigModServerHG("hg.mcpvp.com", 25565);
        The5zigMod.getDataManager().setServer(hg);
        // 500 ms of the 120 s remain, which the banner rounds up to 1 second.
        hg.setTimeStarted(System.currentTimeMillis() - 119500);
        hg.setFeast(new The5zigModFeast("10, 64, -20", 0));
        texts = frame();
        assertTrue(texts.contains("Invincibility wears off in 1 seconds"));
        assertTrue(texts.contains("[Feast] 10, 64, -20"));
        assertFalse(texts.toString().contains("Killstreak"));
        // At exactly 120000 ms the elapsed time is no longer below the limit, so the banner
        // disappears.
        hg.setTimeStarted(System.currentTimeMillis() - 120000);
        assertFalse(frame().toString().contains("Invincibility"));
        hg.setTimeStarted(System.currentTimeMillis());
        config().setShowInvincibilityWearsOffTime(false);
        assertFalse(frame().toString().contains("Invincibility"));
        config().setShowServerStats(false);
        assertFalse(frame().contains("Your HG Stats"));
        assertNull(drawn("[Feast]"));
    }
}
