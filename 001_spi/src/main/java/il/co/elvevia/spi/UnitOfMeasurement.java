/*
 * Units of measurement keyed by int code, with a static map from code to constant for reverse
 * lookup.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum UnitOfMeasurement {

	Measurement_Item(0);

	public final int val;

	static Map<Integer, UnitOfMeasurement> map = new HashMap<Integer, UnitOfMeasurement>();
	static {
		for (UnitOfMeasurement type : UnitOfMeasurement.values()) {
			map.put(type.val, type);
		}
	}

	UnitOfMeasurement(int val) {
		this.val = val;
	}

	/**
	 * Only code 0 maps to Measurement_Item; every other int returns null.
	 */
	public static UnitOfMeasurement getByCode(int code) {
		UnitOfMeasurement val = map.get(code);
		return val;
	}

}
