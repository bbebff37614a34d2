/*
 * Fuel type codes run 0 to 12, then 14, 36 and 37, so getByCode returns null for 13 and for 15 to
 * 35.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum GasolineType {
	GasolinType_None(0), GasolinType_91(1), GasolinType_96(2), GasolinType_95Unleaded(3), GasolinType_Diesel(4), GasolinType_Motorcycle(
			5), GasolinType_MiliteryGasoline(6), GasolinType_MiliteryDiesel(7), GasolinType_Kerosene(8), GasolinType_Other(
					9), GasolinType_91Unleaded(10), GasolinType_98(11), GasolinType_98Unleaded(12), GasolinType_DieselUnleaded(
							14), GasolinType_LiquefiedPetroleumGas(36), GasolinType_Urea(37);

	public final int val;

	private GasolineType(final int val) {
		this.val = val;
	}

	/**
	 * Keyed by val. The static block fills it during class initialization, before getByCode can
	 * run.
	 */
	static Map<Integer, GasolineType> map = new HashMap<Integer, GasolineType>();

	static {
		for (GasolineType legEnum : GasolineType.values()) {
			map.put(legEnum.val, legEnum);
		}
	}

	public static GasolineType getByCode(final int val) {
		return map.get(val);
	}
}
