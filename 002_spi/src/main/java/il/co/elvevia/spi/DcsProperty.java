/*
 * Twelve property keys with codes 1 through 12 (0x0001 to 0x000c). val carries the code to native
 * calls, and getByCode maps a code back, returning null for any code outside that range.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum DcsProperty {

	DcsProperty_RetailerNumber(0x0001),
	DcsProperty_Token(0x0002),
	DcsProperty_NayaxSN(0x0003),
	DcsProperty_ActivationError(0x0004),
	DcsProperty_Parameters(0x0005),
	DcsProperty_PaymentMethods(0x0006),
	DcsProperty_EMVProvider(0x0007),
	DcsProperty_CibusEnabled(0x0008),
	DcsProperty_CibusRestaurantId(0x0009),
	DcsProperty_CibusPosId(0x000a),
	DcsProperty_MultipassEnabled(0x000b),
	DcsProperty_MultipassPosId(0x000c);

	final public int val;
	static Map<Integer, DcsProperty> map;
	static
	{
	    map = new HashMap<Integer, DcsProperty>();
	    for(DcsProperty v : values())
	    {
	        map.put(v.val, v);
	    }
	}

    private DcsProperty(int val)
    {
        this.val = val;
    }

    public static DcsProperty getByCode(int val) { return map.get(val); }
}
