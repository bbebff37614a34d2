/*
 * Two acquirers coded 1 and 2; CibusTransaction.SetAcquirer sends val to native code, and
 * GetAcquirer maps the native int back through getByCode, which gives null for an unknown code.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum CibusAcquirer {
	CibusAcquirer_Cibus(0x0001),
	CibusAcquirer_TavZahav(0x0002);

	final public int val;
	static Map<Integer, CibusAcquirer> map;
	static
	{
	    map = new HashMap<Integer, CibusAcquirer>();
	    for(CibusAcquirer v : values())
	    {
	        map.put(v.val, v);
	    }
	}

    private CibusAcquirer(int val)
    {
        this.val = val;
    }

    public static CibusAcquirer getByCode(int val) { return map.get(val); }
}
