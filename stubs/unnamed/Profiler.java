package unnamed;

/** Stand-in for the game's profiler: keeps the name of the section last started. */
public class Profiler {
    public String section;

    public void a(String name) {
        section = name;
    }
}
