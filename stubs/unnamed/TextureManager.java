package unnamed;

/** Stand-in for the game's texture manager: keeps the texture last bound. */
public class TextureManager {
    public String bound;

    public void bind(String texture) {
        bound = texture;
    }
}
