package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's sound manager: keeps the sounds it was asked to play. */
public class SoundManager {
    public final List<String> played = new ArrayList<String>();

    public void play(String sound) {
        played.add(sound);
    }
}
