package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import org.junit.Test;
import org.lwjgl.opengl.Display;

public class ScreenTest extends ModTest {

    @Test
    public void typingAppendsFiltersAndStopsAtTheMaximumLength() {
        CustomTextField field = new CustomTextField(game.l, 0, 0, 100, 20);
        field.b("a");
        field.b("b");
        field.b("§c\u0001d");
        assertEquals("abcd", field.b());
        field.b(new String(new char[70]).replace('\0', 'x'));
        assertEquals(64, field.b().length());
        assertTrue(field.b().startsWith("abcdx"));
    }

    @Test
    public void tooltipsStayOnTheScreen() {
        bdw screen = new bdw();
        game.a(screen);
        game.l.drawn.clear();
        screen.drawTooltip("Hello", 400, 239);
        // 427 x 240: the box flips left of the mouse and rises above the bottom edge
        assertEquals(400 - 16 - 30, game.l.drawn.get(0).x);
        assertEquals(240 - 8 - 6, game.l.drawn.get(0).y);
        game.l.drawn.clear();
        game.options.advancedTooltips = true;
        screen.drawItemTooltip(new ItemStack("Bow", 1, 384, ItemStack.Rarity.RARE), 10, 10);
        game.options.advancedTooltips = false;
        List<FontRenderer.Text> lines = game.l.drawn;
        assertEquals("§bBow", lines.get(0).text);
        assertEquals("§7Durability: 383 / 384", lines.get(1).text);
        assertEquals(22, lines.get(0).x);
    }

    @Test
    public void theGamesMouseAndKeysReachTheScreen() throws Exception {
        game.a(new The5zigModGui(null));
        Robot robot = new Robot();
        // the "Show Mod" button is at 58, 34 of 427 x 240, the display twice as large
        robot.mouseMove(Display.getX() + 130, Display.getY() + 80);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        for (int i = 0; i < 10 && config().showMod(); i++) {
            game.runFrame();
            robot.delay(30);
        }
        assertFalse(config().showMod());
        robot.keyPress(KeyEvent.VK_ESCAPE);
        robot.keyRelease(KeyEvent.VK_ESCAPE);
        for (int i = 0; i < 10 && game.n != null; i++) {
            game.runFrame();
            robot.delay(30);
        }
        assertNull(game.n);
    }
}
