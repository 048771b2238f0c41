package unnamed;

/**
 * Keeps its own text, cursor and selection state in addition to what the base class holds.
 */
public class CustomTextField extends bcd {
    private final bbu parentScreen;

    private final int posX;
    private final int posY;
    private final int boxWidth;
    private final int boxHeight;
    private String text = "";
    private int maxStringLength = 64;
    private int lineScrollOffset;
    private boolean enableBackgroundDrawing = true;
    private boolean canLoseFocus = true;
    private boolean isFocused;
    private boolean isEnabled = true;
    private int cursorCounter;
    private int cursorPosition;
    private int selectionEnd;
    private boolean visible = true;

    public CustomTextField(bbu fontRenderer, int xPos, int yPos, int width, int height) {
        super(fontRenderer, xPos, yPos, width, height);
        this.parentScreen = fontRenderer;
        this.posX = xPos;
        this.posY = yPos;
        this.boxWidth = width;
        this.boxHeight = height;
    }

    @Override
    public String b() {
        return text;
    }

    // Inserts the filtered text at the selection, limited to the maximum length
    public void b(String textToWrite) {
        String s1 = "";
        // s2 is the filtered input; i and j are the lower and upper ends of the cursor/selection
        // range.
        String s2 = t.a(textToWrite);
        int i = this.cursorPosition < this.selectionEnd ? this.cursorPosition : this.selectionEnd;
        int j = this.cursorPosition < this.selectionEnd ? this.selectionEnd : this.cursorPosition;
        // Room left for the insert. For example, with max 64, text length 6, cursor 2 and
        // selectionEnd 4: k = 64 - 6 - (2 - 4) = 60.
        int k = maxStringLength - text.length() - (i - selectionEnd);
        boolean flag = false;

        if (text.length() > 0) {
            s1 = s1 + text.substring(0, i);
        }

        int l;

        // Input longer than k is cut to its first k characters; l records how many were actually
        // inserted.
        if (k < s2.length()) {
            s1 = s1 + s2.substring(0, k);
            l = k;
        } else {
            s1 = s1 + s2;
            l = s2.length();
        }

        // Text from j onward is kept, so anything between i and j is replaced by the insert.
        if (text.length() > 0 && j < text.length()) {
            s1 = s1 + text.substring(j);
        }

        text = s1;
        cursorPosition = selectionEnd = i + l;
    }
}
