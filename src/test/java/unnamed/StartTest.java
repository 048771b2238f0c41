/*
 * Checks that joining a server installs CustomGuiIngame and CustomGuiAchievement, creates
 * mod/config.json under the game directory and draws the mod's version text.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class StartTest extends ModTest {
    @Test
    public void joiningAServerStartsTheMod() {
        join("play.example.com");
        assertTrue(game.r instanceof CustomGuiIngame);
        assertTrue(game.q instanceof CustomGuiAchievement);
        assertTrue(new File(game.gameDir, "mod/config.json").isFile());
        assertTrue(frame().contains("The 5zig Mod v2.1.1"));
    }
}
