/*
 * Card types coded 1 to 3, where code 3 is the constant named CibusAcquirer_TavZahav; getByCode
 * gives null for any other code.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum CibusCardType {
	CibusCardType_Unkown(0x0001),
	CibusCardType_Cibus(0x0002),
	CibusAcquirer_TavZahav(0x0003);

	final public int val;
	static Map<Integer, CibusCardType> map;
	static
	{
	    map = new HashMap<Integer, CibusCardType>();
	    for(CibusCardType v : values())
	    {
	        map.put(v.val, v);
	    }
	}

    private CibusCardType(int val)
    {
        this.val = val;
    }

    public static CibusCardType getByCode(int val) { return map.get(val); }
}
