/*
 * Solek constants with explicit int codes, looked up by code through a map filled once at class
 * load.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum Solek {

	Solek_Isracard(1),
	Solek_Cal(2),
	Solek_LeumiCard(6),
	Solek_Cardcom(7);

	public final int val;

	static Map<Integer, Solek> map = new HashMap<Integer, Solek>();
	static {
		for (Solek type : Solek.values()) {
			map.put(type.val, type);
		}
	}

	Solek(int val) {
		this.val = val;
	}

	/**
	 * The codes skip 3 to 5, so getByCode(3) returns null rather than a constant.
	 */
	public static Solek getByCode(int code) {
		Solek val = map.get(code);
		return val;
	}

}
