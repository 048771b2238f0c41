package unnamed;

/** Stand-in for the game's packet handler (INetHandler) as the mod names it. */
public interface fb {
}
