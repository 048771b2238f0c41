package eu.dorderia.mod.installer.json.parser;

import java.util.List;
import java.util.Map;

/**
 * Supplies the Map and List types the parser fills for JSON objects and arrays.
 */
public interface ContainerFactory {
	
	/**
	 * @return A Map instance to store JSON object.
	 */
	Map createObjectContainer();

	/**
	 * @return A List instance to store JSON array.
	 */
	List creatArrayContainer();
}
