/*
 * Base for GUI screens: holds a list of widgets and overlays, turns raw mouse and keyboard events
 * into screen-space callbacks, and offers drawing helpers for tooltips and backgrounds. A screen
 * must get setup before input or drawing, since that call stores the game, font renderer and size,
 * then runs the subclass's init. handleInput drains each pending mouse event, then each key event,
 * turning them into click, release, drag and key hooks that subclasses override. Mouse clicks go
 * to widgets, and the widget that accepted the press is remembered so the matching release reaches
 * it.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class BaseScreen extends Screen {
    /**
     * Static, so every screen shares one item renderer; drawHoveringText changes its zLevel and
     * must set it back.
     */
    protected static ItemRenderer itemRenderer = new ItemRenderer();
    protected Game game;
    public int width;
    public int height;
    protected List widgets = new ArrayList();
    protected List overlays = new ArrayList();
    public boolean active;
    protected FontRenderer fontRenderer;
    /**
     * Last widget that accepted a left press; cleared when the left button is released.
     */
    private Widget pressedWidget;
    /**
     * Button held down for drag reporting, or -1 once it is released.
     */
    private int mouseButton;
    private long clickTime;
    /**
     * Count of buttons held while the multipleClicks option is on; it stays unchanged when the
     * option is off.
     */
    private int clickCount;

    public void drawWidgets(int mouseX, int mouseY, float partialTicks) {
        for (int i = 0; i < this.widgets.size(); ++i) {
            ((Widget) this.widgets.get(i)).render(this.game, mouseX, mouseY);
        }

        for (int i = 0; i < this.overlays.size(); ++i) {
            ((Overlay) this.overlays.get(i)).render(this.game, mouseX, mouseY);
        }

    }

    protected void onKeyTyped(char typedChar, int keyCode) {
        // Escape closes the screen
        if (keyCode == Keyboard.KEY_ESCAPE) {
            // The screen is cleared before the mouse is grabbed again, so escape hands input back
            // to the game.
            this.game.setScreen(null);
            this.game.grabMouse();
        }

    }

    public static String getClipboardText() {
        try {
            Transferable contents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
            if (contents != null && contents.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                return (String) contents.getTransferData(DataFlavor.stringFlavor);
            }
        } catch (Exception e) {
        }

        // Reached when the clipboard is empty, holds no text, or throws, so callers never get
        // null.
        return "";
    }

    public static void setClipboardText(String text) {
        try {
            StringSelection selection = new StringSelection(text);
            // A null owner means no callback runs when another program takes the clipboard.
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, null);
        } catch (Exception e) {
        }

    }

    protected void drawItemTooltip(ItemStack stack, int mouseX, int mouseY) {
        List tooltip = stack.getTooltip(this.game.player, this.game.options.advancedTooltips);

        for (int i = 0; i < tooltip.size(); ++i) {
            if (i == 0) {
                // The first line is prefixed with the stack's rarity color; the list returned by
                // getTooltip is changed in place.
                tooltip.set(i, stack.getRarity().color + tooltip.get(i));
            } else {
                tooltip.set(i, "\u00a77" + tooltip.get(i));
            }
        }

        this.drawHoveringText(tooltip, mouseX, mouseY);
    }

    protected void drawTooltip(String text, int mouseX, int mouseY) {
        this.drawHoveringText(Arrays.asList(text), mouseX, mouseY);
    }

    protected void drawHoveringText(List<String> lines, int mouseX, int mouseY) {
        if (!lines.isEmpty()) {
            // GL state changed here is put back in reverse order at the end of the method, so
            // callers see no change.
            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
            GlStateManager.pushAttrib();
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            int maxWidth = 0;
            Iterator lineIterator = lines.iterator();

            while (lineIterator.hasNext()) {
                String line = (String) lineIterator.next();
                int lineWidth = this.fontRenderer.getStringWidth(line);
                if (lineWidth > maxWidth) {
                    maxWidth = lineWidth;
                }
            }

            int x = mouseX + 12;
            int y = mouseY - 12;
            int boxHeight = 8;
            if (lines.size() > 1) {
                boxHeight += 2 + (lines.size() - 1) * 10;
            }

            if (x + maxWidth > this.width) {
                // Flips the box to the left of the cursor: mouseX 300, maxWidth 50, width 320
                // gives x 312, and 362 > 320, so x becomes 234 and the text ends 16 pixels left of
                // the cursor.
                x -= 28 + maxWidth;
            }

            if (y + boxHeight + 6 > this.height) {
                // Pulls the box up so its lower edge plus border stays inside the screen height.
                y = this.height - boxHeight - 6;
            }

            // Both this screen and the shared item renderer use depth 300 while the tooltip draws;
            // both are reset to 0 afterwards.
            this.zLevel = 300.0F;
            itemRenderer.zLevel = 300.0F;
            int backgroundColor = -267386864;
            // Five rectangles build the filled background with one pixel cut from each corner.
            this.drawRect(x - 3, y - 4, x + maxWidth + 3, y - 3, backgroundColor, backgroundColor);
            this.drawRect(x - 3, y + boxHeight + 3, x + maxWidth + 3, y + boxHeight + 4, backgroundColor, backgroundColor);
            this.drawRect(x - 3, y - 3, x + maxWidth + 3, y + boxHeight + 3, backgroundColor, backgroundColor);
            this.drawRect(x - 4, y - 3, x - 3, y + boxHeight + 3, backgroundColor, backgroundColor);
            this.drawRect(x + maxWidth + 3, y - 3, x + maxWidth + 4, y + boxHeight + 3, backgroundColor, backgroundColor);
            int borderColorTop = 1347420415;
            // Halve each RGB channel, keep alpha
            int borderColorBottom = (borderColorTop & 16711422) >> 1 | borderColorTop & -16777216;
            // Side borders run from the top color to the darker bottom color; the top and bottom
            // edges use one color each.
            this.drawRect(x - 3, y - 3 + 1, x - 3 + 1, y + boxHeight + 3 - 1, borderColorTop, borderColorBottom);
            this.drawRect(x + maxWidth + 2, y - 3 + 1, x + maxWidth + 3, y + boxHeight + 3 - 1, borderColorTop, borderColorBottom);
            this.drawRect(x - 3, y - 3, x + maxWidth + 3, y - 3 + 1, borderColorTop, borderColorTop);
            this.drawRect(x - 3, y + boxHeight + 2, x + maxWidth + 3, y + boxHeight + 3, borderColorBottom, borderColorBottom);

            for (int i = 0; i < lines.size(); ++i) {
                String line = lines.get(i);
                this.fontRenderer.drawString(line, x, y, -1);
                if (i == 0) {
                    y += 2;
                }

                y += 10;
            }

            this.zLevel = 0.0F;
            itemRenderer.zLevel = 0.0F;
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GlStateManager.popAttrib();
            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        }
    }

    protected void onMouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton == 0) {
            for (int i = 0; i < this.widgets.size(); ++i) {
                Widget widget = (Widget) this.widgets.get(i);
                // Every widget is asked, so overlapping widgets can all react; pressedWidget ends
                // as the last one that accepted.
                if (widget.mousePressed(this.game, mouseX, mouseY)) {
                    this.pressedWidget = widget;
                    widget.playPressSound(this.game.getSoundManager());
                    this.onWidgetPressed(widget);
                }
            }
        }

    }

    protected void onMouseReleased(int mouseX, int mouseY, int mouseButton) {
        // Only a left release reaches the widget; other buttons leave pressedWidget set.
        if (this.pressedWidget != null && mouseButton == 0) {
            this.pressedWidget.mouseReleased(mouseX, mouseY);
            this.pressedWidget = null;
        }

    }

    protected void onMouseClickMove(int mouseX, int mouseY, int mouseButton, long timeSinceClick) {
    }

    protected void onWidgetPressed(Widget widget) {
    }

    public void setup(Game game, int width, int height) {
        this.game = game;
        this.fontRenderer = game.fontRenderer;
        this.width = width;
        this.height = height;
        // Only widgets are cleared; overlays persist across setup calls.
        this.widgets.clear();
        // init runs after game, font and size are set, so subclasses can lay out widgets from
        // them.
        this.init();
    }

    public void init() {
    }

    public void handleInput() {
        if (Mouse.isCreated()) {
            while (Mouse.next()) {
                this.handleMouseInput();
            }
        }

        if (Keyboard.isCreated()) {
            while (Keyboard.next()) {
                this.handleKeyboardInput();
            }
        }

    }

    public void handleMouseInput() {
        // Scales display pixels to screen units: width 320 over displayWidth 640 maps event x 100
        // to 50.
        int x = Mouse.getEventX() * this.width / this.game.displayWidth;
        // The event y grows upward, so it is flipped: height 240 over displayHeight 480 maps event
        // y 0 to row 239.
        int y = this.height - Mouse.getEventY() * this.height / this.game.displayHeight - 1;
        int button = Mouse.getEventButton();
        if (Mouse.getEventButtonState()) {
            // Only the first of overlapping presses counts when this option is set
            if (this.game.options.multipleClicks && this.clickCount++ > 0) {
                return;
            }

            this.mouseButton = button;
            this.clickTime = Game.getSystemTime();
            this.onMouseClicked(x, y, this.mouseButton);
        } else if (button != -1) {
            // The release is passed on only when the last held button comes up.
            if (this.game.options.multipleClicks && --this.clickCount > 0) {
                return;
            }

            this.mouseButton = -1;
            this.onMouseReleased(x, y, button);
        } else if (this.mouseButton != -1 && this.clickTime > 0L) {
            long elapsed = Game.getSystemTime() - this.clickTime;
            this.onMouseClickMove(x, y, this.mouseButton, elapsed);
        }

    }

    public void handleKeyboardInput() {
        if (Keyboard.getEventKeyState()) {
            // onKeyTyped fires only on key-down, but dispatchKeys below runs for every event,
            // releases included.
            this.onKeyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
        }

        this.game.dispatchKeys();
    }

    public void tick() {
    }

    public void onClose() {
    }

    public void drawBackground() {
        // Offset 0 starts the tiled texture at its top edge.
        this.drawBackgroundOverlay(0);
    }

    public void drawBackgroundOverlay(int offset) {
        // With a world loaded, a two-color rectangle is drawn over it; without one, the tiled
        // texture is used.
        if (this.game.world != null) {
            this.drawRect(0, 0, this.width, this.height, -1072689136, -804253680);
        } else {
            this.drawDirtBackground(offset);
        }

    }

    public void drawDirtBackground(int offset) {
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_FOG);
        Tessellator tessellator = Tessellator.INSTANCE;
        this.game.getTextureManager().bind(backgroundTexture);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        float scale = 32.0F;
        tessellator.begin();
        tessellator.setColorOpaque_I(4210752);
        // Texture coordinates are pixels divided by 32, so the texture repeats every 32 pixels: a
        // width of 320 tiles it 10 times across, and offset moves it vertically.
        tessellator.addVertexWithUV(0.0D, this.height, 0.0D, 0.0D, this.height / scale + offset);
        tessellator.addVertexWithUV(this.width, this.height, 0.0D, this.width / scale, this.height / scale + offset);
        tessellator.addVertexWithUV(this.width, 0.0D, 0.0D, this.width / scale, offset);
        tessellator.addVertexWithUV(0.0D, 0.0D, 0.0D, 0.0D, offset);
        tessellator.draw();
    }

    public boolean shouldPauseGame() {
        // Screens pause the game unless a subclass overrides this.
        return true;
    }

    public void onFocusChanged(boolean focused, int focusedIndex) {
    }

    public static boolean isCtrlDown() {
        return Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL);
    }

    public static boolean isShiftDown() {
        return Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
    }
}
