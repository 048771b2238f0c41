package eu.dorderia.mod.installer.json;

import java.io.IOException;
import java.io.Writer;

/**
 * Lets a value write its JSON text straight to a Writer instead of building one string.
 */
public interface JSONStreamAware {

	/**
	 * Write JSON text to out.
	 */
	void writeJSONString(Writer out) throws IOException;
}
