package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/** Stand-in for the game's profiler: keeps the names of the sections started and not yet ended. */
public class Profiler {
    public final Deque<String> sections = new ArrayDeque<String>();

    public void a(String name) {
        // Pushes every name; the game's profiler keeps sections only while profiling is on.
        sections.push(name);
    }

    public void b() {
        sections.pop();
    }
}
