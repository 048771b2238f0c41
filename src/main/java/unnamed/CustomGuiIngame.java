/*
 * Extends the base in-game overlay. Each render call first runs the base rendering. If the
 * configured key or mouse button has just been pressed, it flips the show-mod flag and saves the
 * config. It then draws the mod and ticks the listener unless minecraft.u.ax is set, and finally
 * draws a fading line of text above the hotbar. The key and mouse checks fire once per press by
 * remembering the last seen state in arrays. The tick override counts down the text timer that
 * showTextAboveHotbar starts.
 */
package unnamed;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * Extends the in-game GUI to add the toggle key and to render the mod.
 */
public class CustomGuiIngame extends bbv {

    private final bao minecraft;
    private int hoverTextTime;
    private String hoverText;
    /**
     * Indexed by button number, so only buttons 0 to 31 fit; keyStates likewise holds key codes 0
     * to 511.
     */
    private boolean[] mouseStates;
    private boolean[] keyStates;

    public CustomGuiIngame(bao minecraft) {

        super(minecraft);
        this.minecraft = minecraft;
        mouseStates = new boolean[32];
        keyStates = new boolean[512];
    }

    public boolean checkKey(int keyCode) {
        if (keyCode == -1)
            return false;
        // While minecraft.n is set, the stored state is not updated, so a key still held when it
        // clears counts as a new press.
        if (minecraft.n != null)
            return false;
    
        // Returns true only on the frame the key goes down; holding it for three frames gives
        // true, false, false, and the release frame also returns false.
        if (Keyboard.isKeyDown(keyCode) != keyStates[keyCode]) {
            return keyStates[keyCode] = !keyStates[keyCode];
        } else {
            return false;
        }
    }

    public boolean checkMouse(int button) {
        if (button == -1)
            return false;
        if (minecraft.n != null)
            return false;
        if (Mouse.isButtonDown(button) != mouseStates[button]) {
            return mouseStates[button] = !mouseStates[button];
        } else {
            return false;
        }
    }

    @Override
    public void a(float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
        super.a(partialTicks, hasScreen, mouseX, mouseY);

        // Because of the short-circuit, checkMouse is not called on a frame when the key fires, so
        // its state updates a frame later.
        if (checkKey(The5zigMod.getConfigManager().getConfig().getToggleGuiKey())
                || checkMouse(The5zigMod.getConfigManager().getConfig().getToggleGuiMouse())) {
            The5zigMod.getConfigManager().getConfig().setShowMod(!The5zigMod.getConfigManager().getConfig().showMod());
            The5zigMod.getConfigManager().save();
        }

        if(!minecraft.u.ax) {
            The5zigMod.getRenderer().renderMod();
            The5zigMod.getListener().onTick(minecraft);
        }
        renderTextAboveHotbar(partialTicks);
    }

    @Override
    public void a() {
        if (hoverTextTime > 0) {
            hoverTextTime--;
        }
        super.a();
    }

    private void renderTextAboveHotbar(float partialTicks) {
        bca scaledResolution = new bca(minecraft, minecraft.d, minecraft.e);
        int scaledWidth = scaledResolution.a();
        int scaledHeight = scaledResolution.b();
        if (hoverTextTime > 0) {
            minecraft.z.a("overlayMessage");
            // Full opacity until fewer than 10 ticks remain; for example, 5 ticks left gives alpha
            // 128.
            int alpha = (int) (hoverTextTime * 256.0F / 10.0F);
            if (alpha > 255) {
                alpha = 255;
            }
            GL11.glPushMatrix();
            GL11.glTranslatef(scaledWidth / 2, scaledHeight - 68, 0.0F);
            GL11.glEnable(GL11.GL_BLEND);
            buu.c(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
            // The alpha goes into the top byte of the colour, and the negative half-width centres
            // the text on the translated origin.
            minecraft.l.a(hoverText, -minecraft.l.a(hoverText) / 2, -4, 13843770 + (alpha << 24));
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
            minecraft.z.b();
        }
    }

    public void showTextAboveHotbar(String text) {
        hoverTextTime = 600;
        hoverText = text;
    }
}
