package unnamed;

/**
 * Keeps its own text, cursor and selection state in addition to what the base class holds.
 */
public class CustomTextField extends bcd {
    private final bbu fontRenderer;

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
        this.fontRenderer = fontRenderer;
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
        String result = "";
        // start and end are the lower and upper ends of the cursor/selection range.
        String filtered = t.a(textToWrite);
        int start = this.cursorPosition < this.selectionEnd ? this.cursorPosition : this.selectionEnd;
        int end = this.cursorPosition < this.selectionEnd ? this.selectionEnd : this.cursorPosition;
        // Room left for the insert. For example, with max 64, text length 6, cursor 2 and
        // selectionEnd 4: room = 64 - 6 - (2 - 4) = 60.
        int room = maxStringLength - text.length() - (start - selectionEnd);

        if (text.length() > 0) {
            result = result + text.substring(0, start);
        }

        int inserted;

        // Input longer than room is cut to its first room characters; inserted records how many
        // were actually inserted.
        if (room < filtered.length()) {
            result = result + filtered.substring(0, room);
            inserted = room;
        } else {
            result = result + filtered;
            inserted = filtered.length();
        }

        // Text from end onward is kept, so anything between start and end is replaced by the
        // insert.
        if (text.length() > 0 && end < text.length()) {
            result = result + text.substring(end);
        }

        text = result;
        cursorPosition = selectionEnd = start + inserted;
    }
}
