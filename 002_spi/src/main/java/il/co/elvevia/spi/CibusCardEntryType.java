/*
 * Three card entry modes coded 1 to 3; CibusTransaction.GetCardEntryType maps the native int
 * through getByCode, which gives null for any other code.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum CibusCardEntryType {
	
	CibusCardEntryType_Manual(0x0001),
	CibusCardEntryType_Swipe(0x0002),
	CibusCardEntryType_Mifare(0x0003);
	
	final public int val;
	static Map<Integer, CibusCardEntryType> map;
	static
	{
	    map = new HashMap<Integer, CibusCardEntryType>();
	    for(CibusCardEntryType v : values())
	    {
	        map.put(v.val, v);
	    }
	}

    private CibusCardEntryType(int val)
    {
        this.val = val;
    }

    public static CibusCardEntryType getByCode(int val) { return map.get(val); }
    
}
