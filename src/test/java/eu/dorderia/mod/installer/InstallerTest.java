/*
 * Checks the installer against a .minecraft folder built inside a JUnit temporary folder. setUp
 * points the user.home property at that folder, and each test lays down a base 1.7.10 version with
 * base(), runs Installer.install() and reads back what was written with read() and json(). zip()
 * writes archives whose entry contents name their source, so the source that wins each merged
 * entry can be seen.
 */
package eu.dorderia.mod.installer;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.zip.*;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class InstallerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private String home;
	private File mc;

	@Before
	public void setUp() {
		// The real home is kept before it is overwritten, so tearDown can put it back for later
		// tests in the same JVM.
		home = System.getProperty("user.home");
		System.setProperty("user.home", tmp.getRoot().getPath());
		mc = new File(tmp.getRoot(), ".minecraft");
	}

	@After
	public void tearDown() {
		System.setProperty("user.home", home);
	}

	@Test
	public void mergesArchivesIntoNewVersion() throws Exception {
		// Entries a and b come from the game jar, b and c from OptiFine, and c and d from the
		// other mod. The expected jar shows the later archive winning: b holds optifine over game,
		// and c holds other over optifine.
		base(true);
		Installer installer = new Installer();
		installer.optifineFile = zip(tmp.newFile("of.zip"), "b.class", "optifine", "c.class", "optifine");
		installer.otherModFile = zip(tmp.newFile("other.jar"), "c.class", "other", "d.class", "other");
		installer.install();
		File dir = new File(mc, "versions/1.7.10-mod");
		JSONObject json = json(new File(dir, "1.7.10-mod.json"));
		assertEquals("1.7.10-mod", json.get("id"));
		assertEquals("Main", json.get("mainClass"));
		Map<String, String> jar = read(new File(dir, "1.7.10-mod.jar"));
		assertEquals("game", jar.get("a.class"));
		assertEquals("optifine", jar.get("b.class"));
		assertEquals("other", jar.get("c.class"));
		assertEquals("other", jar.get("d.class"));
		// Checking the joined key list catches a META-INF/ entry under any name, such as the base
		// jar's MANIFEST.MF.
		assertFalse(jar.keySet().toString().contains("META-INF/"));
		// the mod's classes come from the build's classes folder; the game stand-in must not
		File mod = new File(new File(Installer.class.getProtectionDomain().getCodeSource().getLocation().toURI()), "unnamed");
		assertTrue(mod.list().length > 0);
		for (String name : mod.list()) {
			// Every file directly in the folder must appear under unnamed/; subfolders are skipped
			// rather than matched.
			assertTrue(name, jar.containsKey("unnamed/" + name) || new File(mod, name).isDirectory());
		}
		assertFalse(jar.containsKey("unnamed/bao.class"));
	}

	@Test
	public void failsAndWritesNothingWithoutBaseVersion() throws Exception {
		base(false);
		try {
			new Installer().install();
			fail();
		} catch (IllegalStateException e) {
			assertTrue(e.getMessage().contains("1.7.10"));
		}
		// Only the base version's folder may exist, so the failed run left no 1.7.10-mod folder
		// behind.
		assertEquals(Arrays.asList("1.7.10"), Arrays.asList(new File(mc, "versions").list()));
		assertFalse(new File(mc, "launcher_profiles.json").exists());
	}

	@Test
	public void addsProfileBesideExistingOnes() throws Exception {
		base(true);
		File file = new File(mc, "launcher_profiles.json");
		// An existing profile is selected, so the test can see that the installer adds its own
		// profile without changing the selection.
		write(file, "{\"profiles\":{\"Old\":{\"name\":\"Old\"}},\"selectedProfile\":\"Old\"}");
		new Installer().install();
		JSONObject root = json(file);
		assertEquals("Old", root.get("selectedProfile"));
		JSONObject profiles = (JSONObject) root.get("profiles");
		assertTrue(profiles.containsKey("Old"));
		assertEquals("1.7.10-mod", ((JSONObject) profiles.get("1.7.10-mod")).get("lastVersionId"));
	}

	private void base(boolean withJar) throws IOException {
		File dir = new File(mc, "versions/1.7.10");
		// mkdirs returns false if the folder already exists, so this also proves the temporary
		// folder started empty.
		assertTrue(dir.mkdirs());
		write(new File(dir, "1.7.10.json"), "{\"id\":\"1.7.10\",\"mainClass\":\"Main\"}");
		if (withJar) {
			zip(new File(dir, "1.7.10.jar"), "a.class", "game", "b.class", "game", "META-INF/MANIFEST.MF", "x");
		}
	}

	private static void write(File file, String text) throws IOException {
		Files.write(file.toPath(), text.getBytes("UTF-8"));
	}

	private static File zip(File file, String... pairs) throws IOException {
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
			// Arguments come as name and content pairs; an odd count makes pairs[i + 1] throw
			// ArrayIndexOutOfBoundsException.
			for (int i = 0; i < pairs.length; i += 2) {
				out.putNextEntry(new ZipEntry(pairs[i]));
				out.write(pairs[i + 1].getBytes("UTF-8"));
			}
		}
		return file;
	}

	private static Map<String, String> read(File file) throws IOException {
		Map<String, String> entries = new HashMap<String, String>();
		try (ZipFile zip = new ZipFile(file)) {
			for (ZipEntry e : Collections.list(zip.entries())) {
				// The \A delimiter makes next() return the whole entry as one token; an empty
				// entry would make it throw NoSuchElementException.
				entries.put(e.getName(), new Scanner(zip.getInputStream(e), "UTF-8").useDelimiter("\\A").next());
			}
		}
		return entries;
	}

	private static JSONObject json(File file) throws Exception {
		// The cast assumes the top level of the file is a JSON object.
		return (JSONObject) new JSONParser().parse(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
	}
}
