/*
 * Drives the mod's two options pages and its toggle key, checking button labels, the live config
 * and the config file. press() triggers a button by id. saved() builds a new config manager, so
 * its values come from the file and prove each change was written. The tests share one running
 * game, so the cape flag set by one test is cleared after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

public class OptionsTest extends ModTest {
    /**
     * The screen the options pages go back to when button 200 is pressed.
     */
    private final bdw last = new bdw();

    @After
    public void noCape() {
        // ModTest resets the config before each test but not the profile, so a cape left on would
        // unlock the colour buttons in later tests.
        The5zigMod.getDataManager().getProfile().setCape(false);
    }

    static The5zigModConfig saved() {
        return new The5zigModConfigManager().getConfig();
    }

    @Test
    public void page1ChangesSettingLabelAndFile() {
        game.a(new The5zigModGui(last));
        press(1);
        // Button 1 flips Show Mod; the label, the live config and the file must all agree.
        assertEquals("Show Mod: OFF", button(game.n, 1).j);
        assertFalse(config().showMod());
        assertFalse(saved().showMod());
        press(9);
        // Each press moves the location one step along the cycle; from the default Top Left it
        // lands on Top Right.
        assertEquals("Mod Location: Top Right", button(game.n, 9).j);
        assertEquals(The5zigModConfig.Location.TOP_RIGHT, saved().getModLocation());
        press(7);
        assertEquals("MCPvP Auto Tag: ON", button(game.n, 7).j);
        // without a cape the colour and label buttons do nothing
        for (int id : new int[] { 3, 4, 5, 6, 8 }) {
            press(id);
        }
        assertEquals("&f", saved().getMainColor());
        assertTrue(saved().showModLabel());
        press(14);
        assertTrue(game.n instanceof The5zigModGui2);
        // Button 14 opens page 2, and button 200 returns to the screen given to the constructor.
        press(200);
        assertSame(last, game.n);
    }

    @Test
    public void colourButtonsStepWithACapeAndTheHudTakesTheColour() {
        The5zigMod.getDataManager().getProfile().setCape(true);
        game.a(new The5zigModGui(last));
        // From the defaults, one press each moves the main colour from &f to &1, its prefix to &l,
        // and the prefix colour to &7.
        press(6);
        press(4);
        press(5);
        assertEquals("Main Color: &1", button(game.n, 6).j);
        assertEquals("Prefix of Main Color: &l", button(game.n, 4).j);
        assertEquals("&7", saved().getPrefixColor());
        game.a(null);
        // The HUD then draws the label in §7 and the value in §1 with §l bold, matching the three
        // presses above.
        assertTrue(drawn("[IP]").text.contains("§7IP§7] §1§lplay"));
    }

    @Test
    public void page2TogglesBindsTheKeyAndResets() {
        game.a(new The5zigModGui2(last));
        press(1);
        assertEquals("Show Coordinates: OFF", button(game.n, 1).j);
        assertFalse(saved().showCoords());
        bdw page = game.n;
        // a click on the key button listens, a key press binds that key
        page.onMouseClicked(page.l / 2 + 6, page.m / 6 + 67, 0);
        assertEquals(">> Listening for input <<", button(page, 8).j);
        page.onKeyTyped('a', Keyboard.KEY_A);
        assertEquals("Toggle Mod Key: A", button(page, 8).j);
        assertEquals(Keyboard.KEY_A, saved().getToggleGuiKey());
        page.onMouseClicked(page.l / 2 + 6, page.m / 6 + 67, 0);
        page.onMouseClicked(1, 1, 1);
        assertEquals("Toggle Mod Key: BUTTON1", button(page, 8).j);
        assertEquals(-1, saved().getToggleGuiKey());
        assertEquals(1, saved().getToggleGuiMouse());
        page.onMouseClicked(page.l / 2 + 6, page.m / 6 + 67, 0);
        page.onKeyTyped((char) 0, Keyboard.KEY_ESCAPE);
        assertEquals("Toggle Mod Key: NONE", button(page, 8).j);
        assertEquals(-1, saved().getToggleGuiMouse());
        assertSame(page, game.n);
        // Button 12 resets page 2, bringing Show Coordinates back on, and button 13 returns to
        // page 1.
        press(12);
        assertTrue(saved().showCoords());
        assertEquals("Show Coordinates: ON", button(game.n, 1).j);
        press(13);
        assertTrue(game.n instanceof The5zigModGui);
        game.a(new The5zigModGui2(last));
        press(200);
        assertSame(last, game.n);
    }

    @Test
    public void theToggleKeyFlipsShowModOnce() throws Exception {
        config().setToggleGuiKey(Keyboard.KEY_F6);
        Robot robot = new Robot();
        // The pointer is moved onto the game window first, so the Robot's key and mouse events
        // reach the game.
        robot.mouseMove(Display.getX() + 100, Display.getY() + 100);
        framesFor(robot);
        robot.keyPress(KeyEvent.VK_F6);
        framesFor(robot);
        // Holding F6 over ten frames flips Show Mod only once, and releasing it does not flip it
        // back.
        assertFalse(saved().showMod());
        robot.keyRelease(KeyEvent.VK_F6);
        framesFor(robot);
        assertFalse(config().showMod());
        assertFalse(frame().contains("The 5zig Mod v2.1.1"));
        config().setToggleGuiKey(-1);
        config().setToggleGuiMouse(1);
        // Mouse button 1 is the right button, which AWT presses as BUTTON3.
        robot.mousePress(InputEvent.BUTTON3_DOWN_MASK);
        framesFor(robot);
        robot.mouseRelease(InputEvent.BUTTON3_DOWN_MASK);
        assertTrue(saved().showMod());
    }

    private static void framesFor(Robot robot) {
        // Ten frames 30 ms apart give the system time to deliver the Robot's events to the window.
        for (int i = 0; i < 10; i++) {
            game.runFrame();
            robot.delay(30);
        }
    }

    @Test
    public void settingsSurviveARestart() {
        config().setShowFPS(false);
        config().setArmorLocation(The5zigModConfig.Location.TOP_LEFT);
        // The values are read back from a new manager, so only what save() wrote counts.
        The5zigMod.getConfigManager().save();
        assertFalse(saved().showFPS());
        assertEquals(The5zigModConfig.Location.TOP_LEFT, saved().getArmorLocation());
    }

    @Test
    public void locationsAndTagsCycleAndWrap() {
        The5zigModConfig.Location location = The5zigModConfig.Location.TOP_LEFT;
        // Five steps from TOP_LEFT reach BOTTOM_RIGHT and a sixth wraps back, so Location has six
        // values; MCPvPTag cycles between two.
        for (int i = 0; i < 5; i++) {
            location = location.getNext();
        }
        assertEquals(The5zigModConfig.Location.BOTTOM_RIGHT, location);
        assertEquals(The5zigModConfig.Location.TOP_LEFT, location.getNext());
        assertEquals(The5zigModConfig.MCPvPTag.OFF, The5zigModConfig.MCPvPTag.ON.getNext());
    }
}
