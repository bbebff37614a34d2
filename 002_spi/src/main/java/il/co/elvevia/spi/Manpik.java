/*
 * Thirteen constants with contiguous codes 0 through 12, starting at 0x00 rather than 1 as the
 * other enums here do; getByCode returns null for any code outside 0 to 12, for example 13.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum Manpik {
	Manpik_Tourist (0x00),
	Manpik_Isracard(0x01),
	Manpik_CAL(0x02),
	Manpik_3(0x03),
	Manpik_4(0x04),
	Manpik_5(0x05),
	Manpik_LeumiCard(0x06),
	Manpik_7(0x07),
	Manpik_8(0x08),
	Manpik_9(0x09),
	Manpik_10(0x0a),
	Manpik_11(0x0b),
	Manpik_12(0x0c);

	final public int val;
	static Map<Integer, Manpik> map;
	static
	{
	    map = new HashMap<Integer, Manpik>();
	    for(Manpik v : values())
	    {
	        map.put(v.val, v);
	    }
	}

    private Manpik(int val)
    {
        this.val = val;
    }

    public static Manpik getByCode(int val) { return map.get(val); }
}
