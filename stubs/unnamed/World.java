package unnamed;

/** Stand-in for the game's client world: the screens only ask whether there is one. */
public class World {
}
