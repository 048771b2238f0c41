package unnamed;

public class The5zigModGuiOutdated extends bdw {

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        // Runs before the message and the parent drawing, so both are drawn on top of it.
        c();
        // The message is drawn centred horizontally at y = 15 in the colour value 16777215.
        a(q, "Your mod version is no longer supported!", l / 2, 15, 16777215);
        super.a(mouseX, mouseY, partialTicks);
    }

    // Swallows all key input, so the screen cannot be closed from the keyboard.
    @Override
    protected void a(char typedChar, int keyCode) {

    }
}
